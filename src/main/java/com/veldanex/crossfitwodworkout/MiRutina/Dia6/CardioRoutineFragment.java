/*
 * Shows a one-column scrolling list of thirteen cardio exercises above a bottom banner ad, and
 * opens a detail screen for the exercise the user taps. onCreateView builds the views, starts the
 * ad request, opens the "spWords" preferences and fills the list it handed to the adapter. The
 * adapter calls back into onItemClick with the tapped position. onItemClick copies that exercise's
 * fields into the preferences and then starts WordActivity, so the preferences are the only
 * channel between the two screens. The lifecycle overrides pass resume, pause and destroy on to
 * the banner.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia6;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.wordActivity.WordActivity;
import com.veldanex.crossfitwodworkout.MiRutina.Dia6.adapter.CardioAdapter;
import com.veldanex.crossfitwodworkout.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class CardioRoutineFragment extends Fragment implements CardioAdapter.CardioAdapterListener {

    private RecyclerView recyclerView;
    CardioAdapter adapter;
    private List<Exercise> exercises;
    /**
     * The other routine fragments open the same "spWords" file and write the same keys, so the
     * detail screen sees whichever item was tapped last in any of them.
     */
    private SharedPreferences preferences;
    /**
     * Kept as a field, but onItemClick takes a fresh editor on every tap.
     */
    private SharedPreferences.Editor editor;
    private AdView adView;
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate (R.layout.fragmento_mi_rutina, container, false);
        adView = rootView.findViewById(R.id.av_bottom_banner);
        // loadAd dereferences adView, so it must run after the lookup on the line above.
        loadAd();
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);


        // This list is given to the adapter and only filled afterwards by addExercises.
        // onItemClick looks up the tapped position in this same list, so items must stay in the
        // order the adapter shows them.
        exercises = new ArrayList<> ();
        recyclerView = rootView.findViewById (R.id.recicladort);
        adapter = new CardioAdapter (getContext(), exercises);
        recyclerView.setHasFixedSize (true);
        adapter.setListener(this);
        recyclerView.setItemAnimator (new DefaultItemAnimator ());
        // A grid with a span count of 1 lays the items out as a single column.
        recyclerView.setLayoutManager (new GridLayoutManager (getContext(), 1));
        recyclerView.setAdapter (adapter);

        addExercises ();
        return rootView;
    }
    @Override
    public void onItemClick (View v, int position) {

        // If the adapter reports a position outside 0 to 12, this throws
        // IndexOutOfBoundsException.
        Exercise exercise = exercises.get(position);
        int strValue = exercise.getWord();
        int posValue = exercise.getPos();
        int sourceValue = exercise.getImage();
        String gifValue = exercise.getGif();
        int texto = exercise.getTexto();

        // Each key below overwrites the value left by the previous tap. Nothing is cleared first,
        // so a field not written here would keep the earlier exercise's value.
        editor = preferences.edit();
        editor.putInt("word", strValue);
        editor.putInt("pos", posValue);

        editor.putInt("image", sourceValue);
        editor.putString("gif", gifValue);
        editor.putInt("texto",texto);

        final String reps = (exercise.getReps());
        final String series = (exercise.getSeries());
        final String peso = (exercise.getPeso());
        final String notas = (exercise.getNotas());

        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit writes synchronously, so the values are stored before WordActivity starts and
        // reads them.
        editor.commit();

        // Start the detail activity; it reads the exercise from the preferences saved above.
        Intent intent = new Intent (getContext(), WordActivity.class);
        startActivity(intent);

    }
    private void addExercises () {


        // The last four strings follow the pattern cardio6_<field>_<n>, where the fields are reps,
        // series, peso and notas and n is the item number from 1 to 13. This gives each exercise
        // its own set.
        Exercise item1 = new Exercise (R.string.cardio1, R.string.cardio,R.drawable.cardio1,"oDdkytliOqE", R.string.cardio1Desc, "cardio6_reps_1","cardio6_series_1","cardio6_peso_1","cardio6_notas_1");
        exercises.add (item1);
        Exercise item2 = new Exercise (R.string.cardio2, R.string.cardio,R.drawable.cardio2,"nkOGrY5O_vA", R.string.cardio2Desc, "cardio6_reps_2","cardio6_series_2","cardio6_peso_2","cardio6_notas_2");
        exercises.add (item2);
        Exercise item3 = new Exercise (R.string.cardio3, R.string.cardio, R.drawable.cardio3,"_g05NZ3rro8", R.string.cardio3Desc, "cardio6_reps_3","cardio6_series_3","cardio6_peso_3","cardio6_notas_3");
        exercises.add(item3);
        Exercise item4 = new Exercise (R.string.cardio4, R.string.cardio, R.drawable.cardio4, "jwc7K2uWU18", R.string.cardio4Desc, "cardio6_reps_4","cardio6_series_4","cardio6_peso_4","cardio6_notas_4");
        exercises.add (item4);
        Exercise item5 = new Exercise (R.string.cardio5, R.string.cardio,R.drawable.cardio5,"vabXxfxl7-k", R.string.cardio5Desc, "cardio6_reps_5","cardio6_series_5","cardio6_peso_5","cardio6_notas_5");
        exercises.add (item5);
        Exercise item6 = new Exercise (R.string.cardio6, R.string.cardio,R.drawable.cardio6,"GrWEZbhpkoA", R.string.cardio6Desc, "cardio6_reps_6","cardio6_series_6","cardio6_peso_6","cardio6_notas_6");
        exercises.add (item6);
        Exercise item7 = new Exercise (R.string.cardio7, R.string.cardio,R.drawable.cardio7,"iPnU7ooBMBw", R.string.cardio7Desc, "cardio6_reps_7","cardio6_series_7","cardio6_peso_7","cardio6_notas_7");
        exercises.add (item7);
        Exercise item8 = new Exercise (R.string.cardio8, R.string.cardio,R.drawable.cardio8,"DJH44Myxnqs", R.string.cardio8Desc, "cardio6_reps_8","cardio6_series_8","cardio6_peso_8","cardio6_notas_8");
        exercises.add (item8);
        Exercise item9 = new Exercise (R.string.cardio9, R.string.cardio,R.drawable.cardio9,"Q3LI4-HevLI", R.string.cardio9Desc, "cardio6_reps_9","cardio6_series_9","cardio6_peso_9","cardio6_notas_9");
        exercises.add (item9);
        Exercise item10 = new Exercise (R.string.cardio10, R.string.cardio,R.drawable.cardio10,"5mxYbg1bfqc", R.string.cardio10Desc, "cardio6_reps_10","cardio6_series_10","cardio6_peso_10","cardio6_notas_10");
        exercises.add (item10);
        Exercise item11 = new Exercise (R.string.cardio11, R.string.cardio,R.drawable.cardio11,"TU8QYVW0gDU", R.string.cardio11Desc, "cardio6_reps_11","cardio6_series_11","cardio6_peso_11","cardio6_notas_11");
        exercises.add(item11);
        Exercise item12 = new Exercise (R.string.cardio12, R.string.cardio,R.drawable.cardio12,"1J4hRICVjRo", R.string.cardio12Desc, "cardio6_reps_12","cardio6_series_12","cardio6_peso_12","cardio6_notas_12");
        exercises.add(item12);
        Exercise item13 = new Exercise (R.string.cardio13, R.string.cardio,R.drawable.cardio13,"iSSAk4XCsRA", R.string.cardio13Desc, "cardio6_reps_13","cardio6_series_13","cardio6_peso_13","cardio6_notas_13");
        exercises.add(item13);


    }
    // AdMob
    private void loadAd () {

        // Builds a request with one registered test device, loads it into the banner, then
        // attaches a listener.
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        adView.loadAd (adRequest);


        adView.setAdListener(new AdListener() {

            @Override
            public void a() {

            }
            @Override
            public void c() {

            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // adView is assigned only in onCreateView, so the check skips the banner when no view has
        // been created.
        if (adView != null) {
            adView.resume();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner is destroyed in onDestroy rather than onDestroyView, so it lives as long as
        // the fragment object does.
        if (adView != null) {
            adView.destroy();
        }
    }

}

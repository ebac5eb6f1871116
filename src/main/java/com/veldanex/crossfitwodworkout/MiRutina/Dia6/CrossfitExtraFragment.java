/*
 * Shows a one-column list of two extra crossfit exercises above a banner ad, and opens
 * WordActivity for the tapped one. onCreateView wires the views, starts the ad request and fills
 * the list the adapter holds. onItemClick, called by the adapter, writes the tapped exercise into
 * the shared "spWords" preferences and then starts the detail activity, which reads from them. The
 * lifecycle overrides pass resume, pause and destroy on to the banner.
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
import com.veldanex.crossfitwodworkout.MiRutina.Dia6.adapter.CrossfitExtraAdapter;
import com.veldanex.crossfitwodworkout.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class CrossfitExtraFragment extends Fragment implements CrossfitExtraAdapter.CrossfitExtraAdapterListener {

    private RecyclerView recyclerView;
    CrossfitExtraAdapter adapter;
    private List<Exercise> exercises;
    /**
     * The other routine fragments open this same "spWords" file and write the same keys, so the
     * last tap in any of them wins.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private AdView adView;
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate (R.layout.fragmento_mi_rutina, container, false);
        adView = rootView.findViewById(R.id.av_bottom_banner);
        // adView must be assigned before this call, because loadAd uses it directly.
        loadAd();
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);


        // The list is handed to the adapter first and filled afterwards. onItemClick indexes it by
        // the tapped position, so its order must match what the adapter shows.
        exercises = new ArrayList<> ();
        recyclerView = rootView.findViewById (R.id.recicladort);
        adapter = new CrossfitExtraAdapter(getContext(), exercises);
        recyclerView.setHasFixedSize (true);
        adapter.setListener(this);
        recyclerView.setItemAnimator (new DefaultItemAnimator ());
        recyclerView.setLayoutManager (new GridLayoutManager (getContext(), 1));
        recyclerView.setAdapter (adapter);
        
        addExercises ();
        return rootView;
    }
    @Override
    public void onItemClick (View v, int position) {

        // The only valid positions are 0 and 1; any other throws IndexOutOfBoundsException.
        Exercise exercise = exercises.get(position);
        int strValue = exercise.getWord();
        int posValue = exercise.getPos();
        int sourceValue = exercise.getImage();
        String gifValue = exercise.getGif();
        int texto = exercise.getTexto();


        // Every key written below replaces the previous selection's value; no key is removed.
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

        // commit stores the values synchronously, before WordActivity starts and reads them.
        editor.commit();

        // Start the detail activity; it reads the exercise from the preferences saved above.
        Intent intent = new Intent (getContext(), WordActivity.class);
        startActivity(intent);

    }
    private void addExercises () {


        // The same string resource is passed as both the first and the fifth argument. The last
        // four strings use the prefix D6_M3 and are numbered 2 and 3.
        Exercise item1 = new Exercise (R.string.cross_p35, R.string.espacio,R.drawable.cross_p35,"-tF3hUsPZAI", R.string.cross_p35, "D6_M3_reps_2","D6_M3_series_2","D6_M3_peso_2","D6_M3_notas_2");
        exercises.add (item1);

        Exercise item2 = new Exercise (R.string.cross_p36, R.string.espacio,R.drawable.cross_p36,"J-VJrce4YWM", R.string.cross_p36, "D6_M3_reps_3","D6_M3_series_3","D6_M3_peso_3","D6_M3_notas_3");
        exercises.add (item2);

        

    }
    // AdMob
    private void loadAd () {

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
        // adView is set only in onCreateView, so this skips the banner when no view exists.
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
        // Releases the banner when the fragment itself is destroyed.
        if (adView != null) {
            adView.destroy();
        }
    }

}

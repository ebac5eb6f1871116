/*
 * Shows a one-column list of two crossfit routine exercises above a banner ad, and opens
 * WordActivity for the tapped one. onCreateView inflates the layout, starts the ad request and
 * fills the list shared with the adapter. onItemClick, which the adapter calls with the tapped
 * position, saves that exercise into the "spWords" preferences and then starts the detail
 * activity, which reads them back. The lifecycle overrides pass resume, pause and destroy on to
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
import com.veldanex.crossfitwodworkout.MiRutina.Dia6.adapter.CrossfitAdapter;
import com.veldanex.crossfitwodworkout.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class CrossfitRoutineFragment extends Fragment implements CrossfitAdapter.CrossfitAdapterListener {

    private RecyclerView recyclerView;
    CrossfitAdapter adapter;
    private List<Exercise> exercises;
    /**
     * This file and its keys are shared with the other routine fragments, so the most recent tap
     * in any of them decides what WordActivity shows.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private AdView adView;
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate (R.layout.fragmento_mi_rutina, container, false);
        adView = rootView.findViewById(R.id.av_bottom_banner);
        loadAd();
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);


        // The adapter gets this list before addExercises fills it. onItemClick reads the same list
        // by position, so the two orders must agree.
        exercises = new ArrayList<> ();
        recyclerView = rootView.findViewById (R.id.recicladort);
        adapter = new CrossfitAdapter (getContext(), exercises);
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

        // Positions other than 0 and 1 throw IndexOutOfBoundsException.
        Exercise exercise = exercises.get(position);
        int strValue = exercise.getWord();
        int posValue = exercise.getPos();
        int sourceValue = exercise.getImage();
        String gifValue = exercise.getGif();
        int texto = exercise.getTexto();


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

        // commit blocks until the values are written, so they are in place when WordActivity
        // starts.
        editor.commit();

        // Start the detail activity; it reads the exercise from the preferences saved above.
        Intent intent = new Intent (getContext(), WordActivity.class);
        startActivity(intent);

    }
    private void addExercises () {


        // The last four strings use the prefix D6_M2 with capitalised field names (Reps, Series,
        // Peso, Notas) and are numbered 1 and 2. This casing differs from the D6_M3 strings in the
        // extra fragment.
        Exercise item1 = new Exercise (R.string.cross_p23, R.string.espacio,R.drawable.cross_p23,"qFE7pgOrj5w", R.string.cross_p23, "D6_M2_Reps_1","D6_M2_Series_1","D6_M2_Peso_1","D6_M2_Notas_1");
        exercises.add (item1);

        Exercise item2 = new Exercise (R.string.cross_p28, R.string.espacio, R.drawable.cross_p28, "rfr-Tw3Pxh8", R.string.cross_p28, "D6_M2_Reps_2","D6_M2_Series_2","D6_M2_Peso_2","D6_M2_Notas_2");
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
        // adView is assigned only in onCreateView, so the check skips the banner when no view was
        // created.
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
        // The banner is released only when the fragment itself is destroyed.
        if (adView != null) {
            adView.destroy();
        }
    }

}

/*
 * Lists a fixed set of six exercises under a banner ad and, on a tap, commits the chosen
 * exercise's fields to the "spWords" preferences before opening WordActivity. onCreateView sets up
 * the ad, preferences and adapter in that order and then fills the adapter's list, and the ad view
 * follows the fragment's resume, pause and destroy.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.veldanex.crossfitwodworkout.R;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.wordActivity.WordActivity;
import com.veldanex.crossfitwodworkout.MiRutina.Dia2.adapter.RoutineM5Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's listener interface, so row taps call onItemClick with the tapped
 * position.
 */
@SuppressLint("NewApi")
public class RoutineM5Fragment extends android.support.v4.app.Fragment implements RoutineM5Adapter.RoutineM5ItemListener {

    private RecyclerView recycler;
    RoutineM5Adapter adapter;
    /**
     * Order of additions in loadExercises fixes which exercise each adapter position refers to.
     */
    private List<Exercise> exercises;

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    private AdView adView;
    /**
     * Needs adView already assigned from the layout; the listener's callbacks are left empty, so
     * loading results are not acted on here.
     */
    private void setupAds() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("906FB8606332A5E071BAD74C4253C7BC")
                .build();

        adView.loadAd(adRequest);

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        adView = root.findViewById(R.id.av_bottom_banner);
        setupAds();

        // Same "spWords" file for every tap, so each tap overwrites the values the previous tap
        // stored.
        prefs =  getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();

        recycler = root.findViewById(R.id.recicladort);


        // The still-empty list goes to the adapter first; loadExercises adds the entries further
        // down in this method.
        adapter = new RoutineM5Adapter(getContext(), exercises);
        recycler.setHasFixedSize(true);
        adapter.setItemListener(this);
        recycler.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 gives one column, so the grid behaves as a plain vertical list.
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recycler.setAdapter(adapter);

        loadExercises();

        return root;
    }

    /**
     * Six entries, so valid positions are 0 to 5; the strings follow the "D2_M5_<field>_<n>" form,
     * e.g. "D2_M5_reps_56" for the first.
     */
    private void loadExercises() {

        Exercise exercise1 = new Exercise(R.string.cross_p18, R.string.espacio, R.drawable.cross_p18, "Vt0lO4jpIDo", R.string.cross_p18, "D2_M5_reps_56", "D2_M5_series_56", "D2_M5_peso_56", "D2_M5_notas_56");
        exercises.add(exercise1);

        Exercise exercise3 = new Exercise(R.string.cross_p19, R.string.espacio, R.drawable.cross_p19, "kD6Czv0RrhE", R.string.cross_p19, "D2_M5_reps_57", "D2_M5_series_57", "D2_M5_peso_57", "D2_M5_notas_57");
        exercises.add(exercise3);

        Exercise exercise4 = new Exercise(R.string.cross_p20, R.string.espacio, R.drawable.cross_p20, "aKGBqvhZ8hU", R.string.cross_p20, "D2_M5_reps_58", "D2_M5_series_58", "D2_M5_peso_58", "D2_M5_notas_58");
        exercises.add(exercise4);

        Exercise exercise5 = new Exercise(R.string.cross_p21, R.string.espacio, R.drawable.cross_p21, "xhlReCpAE9k", R.string.cross_p21, "D2_M5_reps_59", "D2_M5_series_59", "D2_M5_peso_59", "D2_M5_notas_59");
        exercises.add(exercise5);

        Exercise exercise7 = new Exercise(R.string.cross_p22, R.string.espacio, R.drawable.cross_p22, "UXt12AILeHI", R.string.cross_p22, "D2_M5_reps_60", "D2_M5_series_60", "D2_M5_peso_60", "D2_M5_notas_60");
        exercises.add(exercise7);

        Exercise exercise13 = new Exercise(R.string.cross_p34, R.string.espacio, R.drawable.cross_p34, "FRiiZRhapeU", R.string.cross_p34, "D2_M5_reps_72", "D2_M5_series_72", "D2_M5_peso_72", "D2_M5_notas_72");
        exercises.add(exercise13);
    }

    @Override
    public void onItemClick(View v, int pos) {
        // An out-of-range pos would throw from get(), so the adapter must report positions within
        // the six entries.
        Exercise exercise = exercises.get(pos);
        int word = exercise.getWord();
        int posi = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // The ids, gif and texto are stored as given, and reps, series, peso and notas are stored
        // as the entry's own strings, not as numbers.
        editor = prefs.edit();
        editor.putInt("word", word);
        editor.putInt("pos", posi);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();

        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // Synchronous commit makes sure the values are saved before the activity launch that
        // follows.
        editor.commit();

        // Nothing is put in the intent, so WordActivity gets this exercise only through the values
        // just committed.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Pauses the banner while the fragment is not in the foreground; the null check covers the
     * case where onCreateView never ran.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Frees the banner only when the whole fragment is destroyed.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }
}

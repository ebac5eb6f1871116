/*
 * Shows a fixed list of 27 exercises in a single-column RecyclerView with a banner ad below, and
 * opens a detail screen when a row is tapped. onCreateView inflates the layout, starts the ad,
 * opens the "spWords" preferences, wires the adapter with this fragment as its click listener and
 * then fills the exercise list. On a tap, onItemClick copies every field of the chosen Exercise
 * into "spWords" under fixed keys and starts WordActivity with an Intent that carries no extras.
 * The lifecycle overrides forward resume, pause and destroy to the AdView.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia7;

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
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.wordActivity.WordActivity;
import com.veldanex.crossfitwodworkout.MiRutina.Dia7.adapter.RutinaAdapter;
import com.veldanex.crossfitwodworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint's NewApi check is switched off for the whole class, so calls above the minimum API level
 * are not flagged here.
 */
@SuppressLint("NewApi")

public class RutinaDia7Fragment extends android.support.v4.app.Fragment implements RutinaAdapter.RutinaAdapterListener {

    /**
     * Holds the rows in display order; a row position from the adapter indexes straight into this
     * list in onItemClick.
     */
    private List<Exercise> exercises;
    RutinaAdapter adapter;
    private AdView adView;
    private RecyclerView recyclerView;

    /**
     * Opened in onCreateView; onItemClick depends on it being set, which holds because the
     * listener is only registered after this assignment.
     */
    private SharedPreferences prefs;
    /**
     * Reassigned from prefs.edit() on every tap rather than kept across taps.
     */
    private SharedPreferences.Editor editor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // Stays null if the layout has no view with this id; the lifecycle overrides check for
        // that before touching it.
        adView = view.findViewById(R.id.av_bottom_banner);

        loadAd();

        // MODE_PRIVATE keeps the "spWords" file readable only by this app; onItemClick writes the
        // selected exercise into it.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        exercises = new ArrayList<>();

        recyclerView = view.findViewById(R.id.recicladort);

        // The list is still empty here; it is filled by loadExercises only after the adapter is
        // attached, and no change notification is sent afterward.
        adapter = new RutinaAdapter(getContext(), exercises);

        recyclerView.setHasFixedSize(true);
        adapter.setListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column, so each exercise takes a full row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Runs after setAdapter, so the row count the RecyclerView gets depends on this list being
        // filled before its first layout pass.
        loadExercises();

        return view;
    }
    /**
     * Builds an ad request that marks one device as a test device, loads it into the banner, and
     * only then attaches a listener.
     */
    private void loadAd() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("906FB8606332A5E071BAD74C4253C7BC")
                .build();

        adView.loadAd(adRequest);

        // Both overridden callbacks have empty bodies, so ad events cause no action in this
        // fragment.
        adView.setAdListener(new AdListener() {

            @Override
            public void c() {
            }

            @Override
            public void a() {
            }

        });
    }

    /**
     * Adds 27 entries in a fixed order. Each entry uses one resource index n for its title, its
     * extra text and its drawable. Its four preference key strings follow the pattern
     * "D7_M7_<field>_n", so the keys follow the resource number, not the entry variable's number.
     * For example, entry6 uses cross_9 and "D7_M7_reps_9". The second argument is always
     * R.string.espacio, and each entry also gets its own video id string.
     */
    private void loadExercises() {

        Exercise entry1 = new Exercise(R.string.cross_1, R.string.espacio, R.drawable.cross_1, "k_HVVrGXBTs", R.string.cross_1, "D7_M7_reps_1", "D7_M7_series_1", "D7_M7_peso_1", "D7_M7_notas_1");
        exercises.add(entry1);

        Exercise entry2 = new Exercise(R.string.cross_2, R.string.espacio, R.drawable.cross_2, "FtJloWrUXZo", R.string.cross_2, "D7_M7_reps_2", "D7_M7_series_2", "D7_M7_peso_2", "D7_M7_notas_2");
        exercises.add(entry2);

        Exercise entry3 = new Exercise(R.string.cross_3, R.string.espacio, R.drawable.cross_3, "_vryoGcsso4", R.string.cross_3, "D7_M7_reps_3", "D7_M7_series_3", "D7_M7_peso_3", "D7_M7_notas_3");
        exercises.add(entry3);

        Exercise entry4 = new Exercise(R.string.cross_4, R.string.espacio, R.drawable.cross_4, "rwMorlCDtis", R.string.cross_4, "D7_M7_reps_4", "D7_M7_series_4", "D7_M7_peso_4", "D7_M7_notas_4");
        exercises.add(entry4);

        Exercise entry5 = new Exercise(R.string.cross_5, R.string.espacio, R.drawable.cross_5, "op9kVnSso6Q", R.string.cross_5, "D7_M7_reps_5", "D7_M7_series_5", "D7_M7_peso_5", "D7_M7_notas_5");
        exercises.add(entry5);

        Exercise entry6 = new Exercise(R.string.cross_9, R.string.espacio, R.drawable.cross_9, "TjTEOme9fvw", R.string.cross_9, "D7_M7_reps_9", "D7_M7_series_9", "D7_M7_peso_9", "D7_M7_notas_9");
        exercises.add(entry6);

        Exercise entry7 = new Exercise(R.string.cross_16, R.string.espacio, R.drawable.cross_16, "jQ-r8bbPhdA", R.string.cross_16, "D7_M7_reps_16", "D7_M7_series_16", "D7_M7_peso_16", "D7_M7_notas_16");
        exercises.add(entry7);

        Exercise entry8 = new Exercise(R.string.cross_17, R.string.espacio, R.drawable.cross_17, "m4ytaCJZpl0", R.string.cross_17, "D7_M7_reps_17", "D7_M7_series_17", "D7_M7_peso_17", "D7_M7_notas_17");
        exercises.add(entry8);

        Exercise entry9 = new Exercise(R.string.cross_18, R.string.espacio, R.drawable.cross_18, "4c_kEio2y8o", R.string.cross_18, "D7_M7_reps_18", "D7_M7_series_18", "D7_M7_peso_18", "D7_M7_notas_18");
        exercises.add(entry9);

        Exercise entry10 = new Exercise(R.string.cross_19, R.string.espacio, R.drawable.cross_19, "5nyasj1quW0", R.string.cross_19, "D7_M7_reps_19", "D7_M7_series_19", "D7_M7_peso_19", "D7_M7_notas_19");
        exercises.add(entry10);

        Exercise entry11 = new Exercise(R.string.cross_20, R.string.espacio, R.drawable.cross_20, "vy-4yChc7-k", R.string.cross_20, "D7_M7_reps_20", "D7_M7_series_20", "D7_M7_peso_20", "D7_M7_notas_20");
        exercises.add(entry11);

        Exercise entry12 = new Exercise(R.string.cross_21, R.string.espacio, R.drawable.cross_21, "TP0fh70I0Jo", R.string.cross_21, "D7_M7_reps_21", "D7_M7_series_21", "D7_M7_peso_21", "D7_M7_notas_21");
        exercises.add(entry12);

        Exercise entry13 = new Exercise(R.string.cross_22, R.string.espacio, R.drawable.cross_22, "V-hKuAfWNUw", R.string.cross_22, "D7_M7_reps_22", "D7_M7_series_22", "D7_M7_peso_22", "D7_M7_notas_22");
        exercises.add(entry13);

        Exercise entry14 = new Exercise(R.string.cross_24, R.string.espacio, R.drawable.cross_24, "DGhcc7yOs7I", R.string.cross_24, "D7_M7_reps_24", "D7_M7_series_24", "D7_M7_peso_24", "D7_M7_notas_24");
        exercises.add(entry14);

        Exercise entry15 = new Exercise(R.string.cross_25, R.string.espacio, R.drawable.cross_25, "m6MczOv_Ayg", R.string.cross_25, "D7_M7_reps_25", "D7_M7_series_25", "D7_M7_peso_25", "D7_M7_notas_25");
        exercises.add(entry15);

        Exercise entry16 = new Exercise(R.string.cross_26, R.string.espacio, R.drawable.cross_26, "GVt4uQ0sDJE", R.string.cross_26, "D7_M7_reps_26", "D7_M7_series_26", "D7_M7_peso_26", "D7_M7_notas_26");
        exercises.add(entry16);

        Exercise entry17 = new Exercise(R.string.cross_27, R.string.espacio, R.drawable.cross_27, "tuOiNeTvLJs", R.string.cross_27, "D7_M7_reps_27", "D7_M7_series_27", "D7_M7_peso_27", "D7_M7_notas_27");
        exercises.add(entry17);

        Exercise entry18 = new Exercise(R.string.cross_28, R.string.espacio, R.drawable.cross_28, "X6-DMh-t4nQ", R.string.cross_28, "D7_M7_reps_28", "D7_M7_series_28", "D7_M7_peso_28", "D7_M7_notas_28");
        exercises.add(entry18);

        Exercise entry19 = new Exercise(R.string.cross_29, R.string.espacio, R.drawable.cross_29, "xe19t2_6yis", R.string.cross_29, "D7_M7_reps_29", "D7_M7_series_29", "D7_M7_peso_29", "D7_M7_notas_29");
        exercises.add(entry19);

        Exercise entry20 = new Exercise(R.string.cross_30, R.string.espacio, R.drawable.cross_30, "V-hKuAfWNUw", R.string.cross_30, "D7_M7_reps_30", "D7_M7_series_30", "D7_M7_peso_30", "D7_M7_notas_30");
        exercises.add(entry20);

        Exercise entry21 = new Exercise(R.string.cross_31, R.string.espacio, R.drawable.cross_31, "XuFaD1sAVGI", R.string.cross_31, "D7_M7_reps_31", "D7_M7_series_31", "D7_M7_peso_31", "D7_M7_notas_31");
        exercises.add(entry21);

        Exercise entry22 = new Exercise(R.string.cross_32, R.string.espacio, R.drawable.cross_32, "cgtkHlQJlFE", R.string.cross_32, "D7_M7_reps_32", "D7_M7_series_32", "D7_M7_peso_32", "D7_M7_notas_32");
        exercises.add(entry22);

        Exercise entry23 = new Exercise(R.string.cross_33, R.string.espacio, R.drawable.cross_33, "7nt5dOoBSog", R.string.cross_33, "D7_M7_reps_33", "D7_M7_series_33", "D7_M7_peso_33", "D7_M7_notas_33");
        exercises.add(entry23);

        Exercise entry24 = new Exercise(R.string.cross_34, R.string.espacio, R.drawable.cross_34, "qHrYG3mOLRk", R.string.cross_34, "D7_M7_reps_34", "D7_M7_series_34", "D7_M7_peso_34", "D7_M7_notas_34");
        exercises.add(entry24);

        Exercise entry25 = new Exercise(R.string.cross_36, R.string.espacio, R.drawable.cross_36, "NpRZxd0aTvM", R.string.cross_36, "D7_M7_reps_36", "D7_M7_series_36", "D7_M7_peso_36", "D7_M7_notas_36");
        exercises.add(entry25);

        Exercise entry26 = new Exercise(R.string.cross_37, R.string.espacio, R.drawable.cross_37, "gZdnCATaZPc", R.string.cross_37, "D7_M7_reps_37", "D7_M7_series_37", "D7_M7_peso_37", "D7_M7_notas_37");
        exercises.add(entry26);

        Exercise entry27 = new Exercise(R.string.cross_38, R.string.espacio, R.drawable.cross_38, "gZdnCATaZPc", R.string.cross_38, "D7_M7__reps_38", "D7_M7__series_38", "D7_M7__peso_38", "D7_M7__notas_38");
        exercises.add(entry27);

    }

    // Stores the selected exercise in the preferences and opens its detail screen
    @Override
    public void onItemClick(View view, int position) {
        final Exercise exercise = exercises.get(position);

        // The int values are resource ids taken from the Exercise, not resolved text or images.
        final int entry1 = exercise.getWord();
        final int entry2 = exercise.getPos();
        final int entry3 = exercise.getImage();
        final String entry4 = exercise.getGif();
        final int entry5 = exercise.getTexto();

        // All nine values go into one edit and are saved together by the single commit below.
        editor =prefs.edit();
        editor.putInt("word", entry1);
        editor.putInt("pos", entry2);
        editor.putInt("image", entry3);
        editor.putString("gif", entry4);
        editor.putInt("texto", entry5);
        String e6 = exercise.getReps();
        String e7 = exercise.getSeries();
        String e8 = exercise.getPeso();
        String e9 = exercise.getNotas();

        editor.putString("reps", e6);
        editor.putString("series", e7);
        editor.putString("peso", e8);
        editor.putString("notas", e9);
        // commit writes synchronously, so the nine values are stored before startActivity runs.
        // Each tap overwrites the same keys, so only the most recent selection is kept.
        editor.commit();

        // The Intent carries no extras; the selected exercise's data is only in the "spWords"
        // values written above.
        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against a null banner, for example when the view was never created or the layout
        // lacks the view.
        if (adView != null) {
            adView.resume();
        }
    }
    @Override
    public void onPause() {
        super.onPause();

        // Pausing the banner while the fragment is not in the foreground matches the resume call
        // in onResume.
        if (adView != null) {
            adView.pause();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroy is tied to onDestroy, not onDestroyView, so the banner is released only when the
        // fragment itself is destroyed.
        if (adView != null) {
            adView.destroy();
        }
    }

}

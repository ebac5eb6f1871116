/*
 * Shows a single-column list of 27 fixed exercises with a banner ad below it, and hands the tapped
 * exercise to WordActivity through shared preferences. onCreateView builds the view, starts the
 * ad, and creates the list and adapter, then loadExercises fills that same list. When a row is
 * tapped, onItemClick copies the chosen Exercise's values into the "spWords" preferences, commits
 * them and starts WordActivity. The lifecycle overrides pass resume, pause and destroy on to the
 * banner.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia4;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.wordActivity.WordActivity;
import com.veldanex.crossfitwodworkout.MiRutina.Dia4.adapter.ExerciseAdapter2;
import com.veldanex.crossfitwodworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment registers itself with ExerciseAdapter2 as the row-click listener, so taps come back
 * to onItemClick with the row's adapter position.
 */
@SuppressLint("NewApi")
public class RoutineDay4Fragment extends Fragment implements
        ExerciseAdapter2.OnItemClickListener {
    /**
     * Built over the exercises list, so an adapter position is also an index into that list.
     */
    ExerciseAdapter2 adapter;
    /**
     * Stays null until onCreateView runs, which is why the lifecycle overrides check it before
     * use.
     */
    private AdView adView;
    /**
     * Assigned in onCreateView; onItemClick relies on it, so clicks are only expected after the
     * view exists.
     */
    private SharedPreferences preferences;
    /**
     * Replaced with a fresh editor on every click rather than reused.
     */
    private SharedPreferences.Editor editor;
    /**
     * Recreated on every onCreateView, so rebuilding the view refills a new list instead of
     * appending 27 more entries to the old one.
     */
    private List<Exercise> exercises;
    private RecyclerView recyclerView;

    /**
     * Loads a banner into adView, so it must only be called after adView has been found in the
     * inflated layout.
     */
    private void setupAds() {
        // The request is tagged with a test device ID via addTestDevice before build() produces
        // it.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        // The listener is attached after loadAd has already been called on the same request.
        adView.loadAd(adRequest);

        // Both overrides below have empty bodies, so the listener adds no behaviour to the
        // fragment.
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void a() {
            }

            @Override
            public void c() {
            }
        }
        );
    }

    /**
     * Order matters here: adView must be looked up before setupAds, and preferences must be set
     * before any click can reach onItemClick.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {

// Hacemos referencia al contenido del xml "fragmento_mi_rutina"

        View rootview = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        //Obtenemos la referencia al AdView del anuncio
        adView = rootview.findViewById(R.id.av_bottom_banner);

        //Carga el anuncio.
        setupAds();

        // MODE_PRIVATE keeps "spWords" private to this app, and WordActivity is started after
        // values are written here.
        preferences = getActivity()
                .getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // An empty list is handed to the adapter first; loadExercises fills this same instance
        // later in this method.
        exercises = new ArrayList<Exercise>();

        recyclerView = rootview.findViewById(R.id.recicladort);
        // getContext() is non-null here because onCreateView only runs while the fragment is
        // attached.
        adapter = new ExerciseAdapter2(getContext(),
                exercises);

        // setHasFixedSize tells RecyclerView that item changes won't alter its own size, so it can
        // skip re-measuring itself.
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a single column, one exercise per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Runs after setAdapter, filling the list object the adapter was built with.
        loadExercises();
        return rootview;

    }

    /**
     * Appends 27 exercises in display order; the list index of each becomes the position reported
     * by clicks. Most entries use a matching string and drawable such as cross_1, the numbers are
     * not contiguous (6, 7, 8 and others are skipped), and each carries four name strings built
     * from the D4_M7 prefix, a field word and the exercise number.
     */
    private void loadExercises() {

        Exercise word1;
        // Constructor arguments, in order: title string, a second string (espacio here), drawable,
        // video ID string, the title string again, then the four reps, series, peso and notas name
        // strings.
        word1 = new Exercise(R.string.cross_1,
                R.string.espacio, R.drawable.cross_1, "k_HVVrGXBTs",
                R.string.cross_1, "D4_M7_reps_1", "D4_M7_series_1","D4_M7_peso_1","D4_M7_notas_1");
        exercises.add(word1);
        Exercise word2;
        word2 = new Exercise(R.string.cross_2,
                R.string.espacio, R.drawable.cross_2, "FtJloWrUXZo",
                R.string.cross_2, "D4_M7_reps_2", "D4_M7_series_2","D4_M7_peso_2","D4_M7_notas_2");
        exercises.add(word2);
        Exercise word3;
        word3 = new Exercise(R.string.cross_3,
                R.string.espacio, R.drawable.cross_3, "_vryoGcsso4",
                R.string.cross_3, "D4_M7_reps_3", "D4_M7_series_3", "D4_M7_peso_3","D4_M7_notas_3");
        exercises.add(word3);
        Exercise word4;
        word4 = new Exercise(R.string.cross_4,
                R.string.espacio, R.drawable.cross_4, "rwMorlCDtis",
                R.string.cross_4, "D4_M7_reps_4", "D4_M7_series_4","D4_M7_peso_4","D4_M7_notas_4");
        exercises.add(word4);
        Exercise word5;
        word5 = new Exercise(R.string.cross_5,
                R.string.espacio, R.drawable.cross_5, "op9kVnSso6Q",
                R.string.cross_5, "D4_M7_reps_5", "D4_M7_series_5","D4_M7_peso_5","D4_M7_notas_5");
        exercises.add(word5);
        Exercise word6;
        word6 = new Exercise(R.string.cross_9,
                R.string.espacio, R.drawable.cross_9, "TjTEOme9fvw",
                R.string.cross_9, "D4_M7_reps_9", "D4_M7_series_9","D4_M7_peso_9","D4_M7_notas_9");
        exercises.add(word6);
        Exercise word7;
        word7 = new Exercise(R.string.cross_16,
                R.string.espacio, R.drawable.cross_16, "jQ-r8bbPhdA",
                R.string.cross_16, "D4_M7_reps_16", "D4_M7_series_16","D4_M7_peso_16","D4_M7_notas_16");
        exercises.add(word7);
        Exercise word8;
        word8 = new Exercise(R.string.cross_17,
                R.string.espacio, R.drawable.cross_17, "m4ytaCJZpl0",
                R.string.cross_17, "D4_M7_reps_17", "D4_M7_series_17","D4_M7_peso_17","D4_M7_notas_17");
        exercises.add(word8);
        Exercise word9;
        word9 = new Exercise(R.string.cross_18,
                R.string.espacio, R.drawable.cross_18, "4c_kEio2y8o",
                R.string.cross_18, "D4_M7_reps_18", "D4_M7_series_18","D4_M7_peso_18","D4_M7_notas_18");
        exercises.add(word9);
        Exercise word10;
        word10 = new Exercise(R.string.cross_19,
                R.string.espacio, R.drawable.cross_19, "5nyasj1quW0",
                R.string.cross_19, "D4_M7_reps_19", "D4_M7_series_19","D4_M7_peso_19","D4_M7_notas_19");
        exercises.add(word10);
        Exercise word11;
        word11 = new Exercise(R.string.cross_20,
                R.string.espacio, R.drawable.cross_20, "vy-4yChc7-k",
                R.string.cross_20, "D4_M7_reps_20", "D4_M7_series_20","D4_M7_peso_20","D4_M7_notas_20");
        exercises.add(word11);
        Exercise word12;
        word12 = new Exercise(R.string.cross_21,
                R.string.espacio, R.drawable.cross_21, "TP0fh70I0Jo",
                R.string.cross_21, "D4_M7_reps_21", "D4_M7_series_21","D4_M7_peso_21","D4_M7_notas_21");
        exercises.add(word12);
        Exercise word13;
        word13 = new Exercise(R.string.cross_22,
                R.string.espacio, R.drawable.cross_22, "V-hKuAfWNUw",
                R.string.cross_22, "D4_M7_reps_22", "D4_M7_series_22","D4_M7_peso_22","D4_M7_notas_22");
        exercises.add(word13);
        Exercise word14;
        word14 = new Exercise(R.string.cross_24,
                R.string.espacio, R.drawable.cross_24, "DGhcc7yOs7I",
                R.string.cross_24, "D4_M7_reps_24", "D4_M7_series_24","D4_M7_peso_24","D4_M7_notas_24");
        exercises.add(word14);
        Exercise word15;
        word15 = new Exercise(R.string.cross_25,
                R.string.espacio, R.drawable.cross_25, "m6MczOv_Ayg",
                R.string.cross_25, "D4_M7_reps_25", "D4_M7_series_25","D4_M7_peso_25","D4_M7_notas_25");
        exercises.add(word15);
        Exercise word16;
        word16 = new Exercise(R.string.cross_26,
                R.string.espacio, R.drawable.cross_26, "GVt4uQ0sDJE",
                R.string.cross_26, "D4_M7_reps_26", "D4_M7_series_26","D4_M7_peso_26","D4_M7_notas_26");
        exercises.add(word16);
        Exercise word17;
        word17 = new Exercise(R.string.cross_27,
                R.string.espacio, R.drawable.cross_27, "tuOiNeTvLJs",
                R.string.cross_27, "D4_M7_reps_27", "D4_M7_series_27","D4_M7_peso_27","D4_M7_notas_27");
        exercises.add(word17);
        Exercise word18;
        word18 = new Exercise(R.string.cross_28,
                R.string.espacio, R.drawable.cross_28, "X6-DMh-t4nQ",
                R.string.cross_28, "D4_M7_reps_28", "D4_M7_series_28","D4_M7_peso_28","D4_M7_notas_28");
        exercises.add(word18);
        Exercise word19;
        word19 = new Exercise(R.string.cross_29,
                R.string.espacio, R.drawable.cross_29, "xe19t2_6yis",
                R.string.cross_29, "D4_M7_reps_29", "D4_M7_series_29","D4_M7_peso_29","D4_M7_notas_29");
        exercises.add(word19);
        Exercise word20;
        word20 = new Exercise(R.string.cross_30,
                R.string.espacio, R.drawable.cross_30, "V-hKuAfWNUw",
                R.string.cross_30, "D4_M7_reps_30", "D4_M7_series_30","D4_M7_peso_30","D4_M7_notas_30");
        exercises.add(word20);
        Exercise word21;
        word21 = new Exercise(R.string.cross_31,
                R.string.espacio, R.drawable.cross_31, "XuFaD1sAVGI",
                R.string.cross_31, "D4_M7_reps_31", "D4_M7_series_31","D4_M7_peso_31","D4_M7_notas_31");
        exercises.add(word21);Exercise word22;
        word22 = new Exercise(R.string.cross_32,
                R.string.espacio, R.drawable.cross_32, "cgtkHlQJlFE",
                R.string.cross_32, "D4_M7_reps_32", "D4_M7_series_32","D4_M7_peso_32","D4_M7_notas_32");
        exercises.add(word22);Exercise word23;
        word23 = new Exercise(R.string.cross_33,
                R.string.espacio, R.drawable.cross_33, "7nt5dOoBSog",
                R.string.cross_33, "D4_M7_reps_33", "D4_M7_series_33","D4_M7_peso_33","D4_M7_notas_33");
        exercises.add(word23);Exercise word24;
        word24 = new Exercise(R.string.cross_34,
                R.string.espacio, R.drawable.cross_34, "qHrYG3mOLRk",
                R.string.cross_34, "D4_M7_reps_34", "D4_M7_series_34","D4_M7_peso_34","D4_M7_notas_34");
        exercises.add(word24);

        Exercise word25;
        word25 = new Exercise(R.string.cross_36,
                R.string.espacio, R.drawable.cross_36, "NpRZxd0aTvM",
                R.string.cross_36, "D4_M7_reps_36", "D4_M7_series_36","D4_M7_peso_36","D4_M7_notas_36");
        exercises.add(word25);Exercise word26;
        word26 = new Exercise(R.string.cross_37,
                R.string.espacio, R.drawable.cross_37, "gZdnCATaZPc",
                R.string.cross_37, "D4_M7_reps_37", "D4_M7_series_37","D4_M7_peso_37","D4_M7_notas_37");
        exercises.add(word26);Exercise word27;
        // This entry's four name strings use the D4_M7___ prefix with three underscores, unlike
        // the D4_M7_ prefix of the other entries.
        word27 = new Exercise(R.string.cross_38,
                R.string.espacio, R.drawable.cross_38, "gZdnCATaZPc",
                R.string.cross_38, "D4_M7___reps_38", "D4_M7___series_38","D4_M7___peso_38","D4_M7___notas_38");
        exercises.add(word27);


    }

    /**
     * position indexes the exercises list directly; for example, tapping the third row gives
     * position 2, which is word3 with drawable cross_3.
     */
    @Override
    public void onItemClick(View view, int position) {

        Exercise word;

        word = exercises.get(position);

        int id = word.getWord();
        int pos = word.getPos();
        int image = word.getImage();
        String gif = word.getGif();
        int texto = word.getTexto();

        // Each click overwrites the same fixed keys, so the preferences only ever hold the most
        // recently tapped exercise.
        editor = preferences.edit();

        editor.putInt("word", id);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        // Read from the same Exercise and stored below under the reps, series, peso and notas
        // keys.
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();
        String notas = word.getNotas();

        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit() writes synchronously and returns only after the write, so the values are stored
        // before WordActivity is started.
        editor.commit();

        // No extras are put on the Intent; the selected exercise is passed only through the
        // preferences written above.
        Intent intent = new Intent(getContext(),
                WordActivity.class);
        startActivity(intent);


    }

    /**
     * Resumes the banner together with the fragment; the null check covers the case where
     * onCreateView has not run.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Pauses the banner when the fragment pauses, matching the resume above.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * Destroys the banner when the fragment is destroyed; this fragment never reloads adView after
     * destroy().
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }
}

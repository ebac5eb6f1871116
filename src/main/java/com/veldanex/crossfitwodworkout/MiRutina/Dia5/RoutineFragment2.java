/*
 * Shows a fixed list of 27 exercises in a single-column RecyclerView with a banner ad below, and
 * opens WordActivity when one is tapped. onCreateView inflates the layout, starts the ad load,
 * opens the "spWords" preferences, builds the adapter around an empty list and then fills that
 * list through loadExercises. When the adapter reports a tap, onItemClick looks the exercise up by
 * position, writes its fields into the "spWords" preferences and then starts WordActivity, so the
 * data is handed over through the preferences file rather than Intent extras. The lifecycle
 * methods forward resume, pause and destroy to the AdView once it exists.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia5;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.veldanex.crossfitwodworkout.MiRutina.Dia5.adapter.ExerciseAdapter4;
import com.veldanex.crossfitwodworkout.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RoutineFragment2 extends android.support.v4.app.Fragment implements ExerciseAdapter4.ExerciseClickListener {
    private RecyclerView recyclerView;
    ExerciseAdapter4 adapter;
    /**
     * The same list object is given to ExerciseAdapter4 and indexed by onItemClick, so the
     * adapter's positions are taken as indexes into this list.
     */
    private List<Exercise> exercises;
    private SharedPreferences preferences;
    /**
     * Replaced with a fresh editor on every tap in onItemClick.
     */
    private SharedPreferences.Editor editor;
    private AdView adView;

    /**
     * Requires adView to be set already, which is why onCreateView calls this right after
     * findViewById; the request registers one test device before it is built.
     */
    private void loadAd() {
        AdRequest adRequest2 = new AdRequest.Builder()
                .addTestDevice("906FB8606332A5E071BAD74C4253C7BC")
                .build();
        adView.loadAd(adRequest2);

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
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // Must be assigned before loadAd() on the next line, because loadAd dereferences adView
        // without a null check.
        adView = view.findViewById(R.id.av_bottom_banner);
        loadAd();

        // Opened in private mode; onItemClick writes the tapped exercise into this file, so it
        // must be set before any tap can arrive.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new list on each call means a recreated view starts empty, so the 27 entries are not
        // added a second time.
        exercises = new ArrayList<>();

        recyclerView = view.findViewById(R.id.recicladort);
        // The adapter is built while the list is still empty; loadExercises fills it at the end of
        // this method, before the view is returned.
        adapter = new ExerciseAdapter4(getContext(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(RoutineFragment2.this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        loadExercises();

        return view;
    }

    /**
     * Appends one Exercise per item in display order, and that order fixes adapter positions:
     * position 0 is the cross_1 entry, and position 5 is exercise6, built from cross_9 because
     * numbers such as 6 to 8 are not used. Each call passes two string resources, a drawable, a
     * string code, the first string resource again and four preference-key strings, which
     * onItemClick later reads back through the getters.
     */
    private void loadExercises() {
        Exercise exercise = new Exercise(R.string.cross_1, R.string.espacio, R.drawable.cross_1, "k_HVVrGXBTs", R.string.cross_1, "D5_M7_reps_1", "D5_M7_series_1", "D5_M7_peso_1", "D5_M7_notas_1");
        exercises.add(exercise);

        Exercise exercise2 = new Exercise(R.string.cross_2, R.string.espacio, R.drawable.cross_2, "FtJloWrUXZo", R.string.cross_2, "D5_M7_reps_2", "D5_M7_series_2", "D5_M7_peso_2", "D5_M7_notas_2");
        exercises.add(exercise2);

        Exercise exercise3 = new Exercise(R.string.cross_3, R.string.espacio, R.drawable.cross_3, "_vryoGcsso4", R.string.cross_3, "D5_M7_reps_3", "D5_M7_series_3", "D5_M7_peso_3", "D5_M7_notas_3");
        exercises.add(exercise3);

        Exercise exercise4 = new Exercise(R.string.cross_4, R.string.espacio, R.drawable.cross_4, "rwMorlCDtis", R.string.cross_4, "D5_M7_reps_4", "D5_M7_series_4", "D5_M7_peso_4", "D5_M7_notas_4");
        exercises.add(exercise4);

        Exercise exercise5 = new Exercise(R.string.cross_5, R.string.espacio, R.drawable.cross_5, "op9kVnSso6Q", R.string.cross_5, "D5_M7_reps_5", "D5_M7_series_5", "D5_M7_peso_5", "D5_M7_notas_5");
        exercises.add(exercise5);

        Exercise exercise6 = new Exercise(R.string.cross_9, R.string.espacio, R.drawable.cross_9, "TjTEOme9fvw", R.string.cross_9, "D5_M7_reps_9", "D5_M7_series_9", "D5_M7_peso_9", "D5_M7_notas_9");
        exercises.add(exercise6);

        Exercise exercise7 = new Exercise(R.string.cross_16, R.string.espacio, R.drawable.cross_16, "jQ-r8bbPhdA", R.string.cross_16, "D5_M7_reps_16", "D5_M7_series_16", "D5_M7_peso_16", "D5_M7_notas_16");
        exercises.add(exercise7);

        Exercise exercise8 = new Exercise(R.string.cross_17, R.string.espacio, R.drawable.cross_17, "m4ytaCJZpl0", R.string.cross_17, "D5_M7_reps_17", "D5_M7_series_17", "D5_M7_peso_17", "D5_M7_notas_17");
        exercises.add(exercise8);

        Exercise exercise9 = new Exercise(R.string.cross_18, R.string.espacio, R.drawable.cross_18, "4c_kEio2y8o", R.string.cross_18, "D5_M7_reps_18", "D5_M7_series_18", "D5_M7_peso_18", "D5_M7_notas_18");
        exercises.add(exercise9);

        Exercise exercise10 = new Exercise(R.string.cross_19, R.string.espacio, R.drawable.cross_19, "5nyasj1quW0", R.string.cross_19, "D5_M7_reps_19", "D5_M7_series_19", "D5_M7_peso_19", "D5_M7_notas_19");
        exercises.add(exercise10);

        Exercise exercise11 = new Exercise(R.string.cross_20, R.string.espacio, R.drawable.cross_20, "vy-4yChc7-k", R.string.cross_20, "D5_M7_reps_20", "D5_M7_series_20", "D5_M7_peso_20", "D5_M7_notas_20");
        exercises.add(exercise11);

        Exercise exercise12 = new Exercise(R.string.cross_21, R.string.espacio, R.drawable.cross_21, "TP0fh70I0Jo", R.string.cross_21, "D5_M7_reps_21", "D5_M7_series_21", "D5_M7_peso_21", "D5_M7_notas_21");
        exercises.add(exercise12);

        Exercise exercise13 = new Exercise(R.string.cross_22, R.string.espacio, R.drawable.cross_22, "V-hKuAfWNUw", R.string.cross_22, "D5_M7_reps_22", "D5_M7_series_22", "D5_M7_peso_22", "D5_M7_notas_22");
        exercises.add(exercise13);

        Exercise exercise14 = new Exercise(R.string.cross_24, R.string.espacio, R.drawable.cross_24, "DGhcc7yOs7I", R.string.cross_24, "D5_M7_reps_24", "D5_M7_series_24", "D5_M7_peso_24", "D5_M7_notas_24");
        exercises.add(exercise14);

        Exercise exercise15 = new Exercise(R.string.cross_25, R.string.espacio, R.drawable.cross_25, "m6MczOv_Ayg", R.string.cross_25, "D5_M7_reps_25", "D5_M7_series_25", "D5_M7_peso_25", "D5_M7_notas_25");
        exercises.add(exercise15);

        Exercise exercise16 = new Exercise(R.string.cross_26, R.string.espacio, R.drawable.cross_26, "GVt4uQ0sDJE", R.string.cross_26, "D5_M7_reps_26", "D5_M7_series_26", "D5_M7_peso_26", "D5_M7_notas_26");
        exercises.add(exercise16);

        Exercise exercise17 = new Exercise(R.string.cross_27, R.string.espacio, R.drawable.cross_27, "tuOiNeTvLJs", R.string.cross_27, "D5_M7_reps_27", "D5_M7_series_27", "D5_M7_peso_27", "D5_M7_notas_27");
        exercises.add(exercise17);

        Exercise exercise18 = new Exercise(R.string.cross_28, R.string.espacio, R.drawable.cross_28, "X6-DMh-t4nQ", R.string.cross_28, "D5_M7_reps_28", "D5_M7_series_28", "D5_M7_peso_28", "D5_M7_notas_28");
        exercises.add(exercise18);

        Exercise exercise19 = new Exercise(R.string.cross_29, R.string.espacio, R.drawable.cross_29, "xe19t2_6yis", R.string.cross_29, "D5_M7_reps_29", "D5_M7_series_29", "D5_M7_peso_29", "D5_M7_notas_29");
        exercises.add(exercise19);

        Exercise exercise20 = new Exercise(R.string.cross_30, R.string.espacio, R.drawable.cross_30, "V-hKuAfWNUw", R.string.cross_30, "D5_M7_reps_30", "D5_M7_series_30", "D5_M7_peso_30", "D5_M7_notas_30");
        exercises.add(exercise20);

        Exercise exercise21 = new Exercise(R.string.cross_31, R.string.espacio, R.drawable.cross_31, "XuFaD1sAVGI", R.string.cross_31, "D5_M7_reps_31", "D5_M7_series_31", "D5_M7_peso_31", "D5_M7_notas_31");
        exercises.add(exercise21);

        Exercise exercise22 = new Exercise(R.string.cross_32, R.string.espacio, R.drawable.cross_32, "cgtkHlQJlFE", R.string.cross_32, "D5_M7_reps_32", "D5_M7_series_32", "D5_M7_peso_32", "D5_M7_notas_32");
        exercises.add(exercise22);

        Exercise exercise23 = new Exercise(R.string.cross_33, R.string.espacio, R.drawable.cross_33, "7nt5dOoBSog", R.string.cross_33, "D5_M7_reps_33", "D5_M7_series_33", "D5_M7_peso_33", "D5_M7_notas_33");
        exercises.add(exercise23);

        Exercise exercise24 = new Exercise(R.string.cross_34, R.string.espacio, R.drawable.cross_34, "qHrYG3mOLRk", R.string.cross_34, "D5_M7_reps_34", "D5_M7_series_34", "D5_M7_peso_34", "D5_M7_notas_34");
        exercises.add(exercise24);

        Exercise exercise25 = new Exercise(R.string.cross_36, R.string.espacio, R.drawable.cross_36, "NpRZxd0aTvM", R.string.cross_36, "D5_M7_reps_36", "D5_M7_series_36", "D5_M7_peso_36", "D5_M7_notas_36");
        exercises.add(exercise25);

        Exercise exercise26 = new Exercise(R.string.cross_37, R.string.espacio, R.drawable.cross_37, "gZdnCATaZPc", R.string.cross_37, "D5_M7_reps_37", "D5_M7_series_37", "D5_M7_peso_37", "D5_M7_notas_37");
        exercises.add(exercise26);

        Exercise exercise27 = new Exercise(R.string.cross_38, R.string.espacio, R.drawable.cross_38, "gZdnCATaZPc", R.string.cross_38, "D5_M7___reps_38", "D5_M7___series_38", "D5_M7___peso_38", "D5_M7___notas_38");
        exercises.add(exercise27);


    }


    /**
     * Called by ExerciseAdapter4 with the tapped row's position; a position outside 0 to 26 would
     * make exercises.get throw IndexOutOfBoundsException.
     */
    @Override
    public void onItemClick(View p, int position) {
        Exercise exercise = exercises.get(position);

        // The first three values and texto are resource ids and are stored as ints; gif is stored
        // as a string.
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // The five values above and the four string keys below all go into one edit, so they are
        // written together by the single commit().
        editor = preferences.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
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
        // commit() writes synchronously, so the values are already saved when startActivity runs
        // on the next line; WordActivity does not receive them any other way.
        editor.commit();

        // Uses getContext(), which is non-null only while the fragment is attached; taps come from
        // the RecyclerView built in onCreateView, so the fragment is attached at that point.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // adView is assigned only in onCreateView. If this callback runs before the view has been
        // created, the null check skips the ad call.
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Pauses the banner ad together with the fragment
     */
    @Override
    public void onPause() {
        super.onPause();
        // Same guard as in onResume(): adView stays null until onCreateView has run.
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * Releases the banner ad when the fragment is destroyed
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same guard as in onResume() and onPause(): adView stays null until onCreateView has run.
        if (adView != null) {
            adView.destroy();
        }
    }

}

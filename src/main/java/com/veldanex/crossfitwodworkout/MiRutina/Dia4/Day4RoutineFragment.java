/*
 * Shows one day's routine as a single-column list of thirteen fixed exercises with a banner ad at
 * the bottom, and opens WordActivity for whichever exercise is tapped. onCreateView finds the
 * views, starts the ad load, opens the "spWords" preferences, wires the adapter to the exercises
 * list and then fills that list. onItemClick reads the tapped exercise from that same list and
 * copies its fields into the preferences before starting WordActivity, so it relies on
 * onCreateView having run first. The lifecycle overrides pass resume, pause and destroy on to the
 * ad view.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.wordActivity.WordActivity;
import com.veldanex.crossfitwodworkout.MiRutina.Dia4.adapter.ExerciseAdapter;
import com.veldanex.crossfitwodworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns off lint's API-level check for every member of this class.
 */
@SuppressLint("NewApi")
public class Day4RoutineFragment extends Fragment implements ExerciseAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    /**
     * The adapter is given this same list object, so a clicked adapter position indexes straight
     * into it.
     */
    private List<Exercise> exercises; // Store a collection of Exercise objects
    ExerciseAdapter adapter;

    /**
     * Assigned in onCreateView; onItemClick uses it, so clicks depend on the view having been
     * created.
     */
    private SharedPreferences prefs;
    /**
     * A new editor is taken from prefs on every click.
     */
    private SharedPreferences.Editor editor;

    private AdView adView;

    /**
     * Builds a request that names one test device, starts loading it into the banner, then
     * attaches a listener; both listener overrides have empty bodies, so ad events trigger nothing
     * here.
     */
    private void loadAd() {

        AdRequest adRequest;

        adRequest = new AdRequest.Builder().addTestDevice("90F7571BD35A8779DEA586669D495918").build();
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

        //Finding the root view
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        //Initializing the reference to the adview
        adView = rootView.findViewById(R.id.av_bottom_banner);
        // Must follow the findViewById above, because loadAd dereferences adView.
        loadAd();


        //Setup shared preferences
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Create a list of exercises
        exercises = new ArrayList<Exercise>();
        // Obteniendo el recylcerView
        recyclerView = rootView.findViewById(R.id.recicladort);
        // Create an {@link ExerciseAdapter}, whose data source is a list of {@link Exercise}s. The
        // adapter knows how to create list item views for each item in the list.
        adapter = new ExerciseAdapter(getContext(), exercises);
        // Configurando el tamaño del recyclerView como fijo
        recyclerView.setHasFixedSize(true);
        // Poniendo una instancia de la clase OnItemClickListener
        adapter.setOnItemClickListener(this);
        // Activando las animaciones
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Configurando el tipo de layout a usar en el recycler view
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // The list is still empty here; loadExercises fills the same list before the
        // RecyclerView's first layout pass, so no change notification is needed.
        recyclerView.setAdapter(adapter);
        //Load the exercises
        loadExercises();

        return rootView;
    }

    /**
     * Copies every field of the tapped exercise into "spWords" under fixed keys, for example
     * position 0 writes exercise6's values. Each key is overwritten on every tap, so only the last
     * tapped exercise is stored.
     */
    @Override
    public void onItemClick(View v, int position) {

        // Obtenemos el objeto con el Id
        Exercise exercise = exercises.get(position);

        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        // The getTexto value is stored under the key "texto".
        int da = exercise.getTexto();

        //Initializing the preferences
        editor = prefs.edit();

        // The three ints and the gif string are staged in the editor; nothing is written until
        // commit below.
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", da);

        //Reps, series etc
        String reps = exercise.getReps();
        // These four strings are the per-exercise keys set in loadExercises, such as
        // "D4_M6_series_6", stored as plain values.
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();

        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit writes synchronously before startActivity, so the values are saved before
        // WordActivity is launched; its boolean result is ignored.
        editor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * Appends thirteen hard-coded exercises. Each uses its cross_N string id as both the first and
     * fifth argument, R.string.espacio second, the cross_N drawable third, a literal string
     * fourth, and four strings that join "D4_M6_" with reps, series, peso or notas and the number
     * N. onCreateView makes a new list before each call, so recreating the view never duplicates
     * entries.
     */
    private void loadExercises() {

        //Adding the exercises to the list
        Exercise exercise6 = new Exercise(R.string.cross_6,
                R.string.espacio, R.drawable.cross_6,
                "MphLX-qsb5U", R.string.cross_6,
                "D4_M6_reps_6", "D4_M6_series_6",
                "D4_M6_peso_6", "D4_M6_notas_6");
        // Insertion order is display order: exercise6 is position 0.
        exercises.add(exercise6);

        Exercise exercise7 = new Exercise(R.string.cross_7,
                R.string.espacio, R.drawable.cross_7,
                "Lipjz5NyeUA", R.string.cross_7,
                "D4_M6_reps_7", "D4_M6_series_7",
                "D4_M6_peso_7", "D4_M6_notas_7");
        exercises.add(exercise7);

        Exercise exercise8 = new Exercise(R.string.cross_8,
                R.string.espacio, R.drawable.cross_8,
                "ClBu8ZacbLg", R.string.cross_8,
                "D4_M6_reps_8", "D4_M6_series_8",
                "D4_M6_peso_8", "D4_M6_notas_8");
        exercises.add(exercise8);

        Exercise exercise10 = new Exercise(R.string.cross_10,
                R.string.espacio, R.drawable.cross_10,
                "QhvxG1YWe_o", R.string.cross_10,
                "D4_M6_reps_10", "D4_M6_series_10",
                "D4_M6_peso_10", "D4_M6_notas_10");
        exercises.add(exercise10);

        Exercise exercise11 = new Exercise(R.string.cross_11,
                R.string.espacio, R.drawable.cross_11,
                "MqvN10OF5fo", R.string.cross_11,
                "D4_M6_reps_11", "D4_M6_series_11",
                "D4_M6_peso_11", "D4_M6_notas_11");
        exercises.add(exercise11);

        Exercise exercise12 = new Exercise(R.string.cross_12,
                R.string.espacio, R.drawable.cross_12,
                "CUaxieWW0tw", R.string.cross_12,
                "D4_M6_reps_12", "D4_M6_series_12",
                "D4_M6_peso_12", "D4_M6_notas_12");
        exercises.add(exercise12);

        Exercise exercise13 = new Exercise(R.string.cross_13,
                R.string.espacio, R.drawable.cross_13,
                "YrAMUfOu7p8", R.string.cross_13,
                "D4_M6_reps_13", "D4_M6_series_13",
                "D4_M6_peso_13", "D4_M6_notas_13");
        exercises.add(exercise13);

        Exercise exercise14 = new Exercise(R.string.cross_14,
                R.string.espacio, R.drawable.cross_14,
                "M5gEwLTtWbg", R.string.cross_14,
                "D4_M6_reps_14", "D4_M6_series_14",
                "D4_M6_peso_14", "D4_M6_notas_14");
        exercises.add(exercise14);

        Exercise exercise15 = new Exercise(R.string.cross_15,
                R.string.espacio, R.drawable.cross_15,
                "6iD-O2_KL5c", R.string.cross_15,
                "D4_M6_reps_15", "D4_M6_series_15",
                "D4_M6_peso_15", "D4_M6_notas_15");
        exercises.add(exercise15);

        Exercise exercise23 = new Exercise(R.string.cross_23,
                R.string.espacio, R.drawable.cross_23,
                "R0mhHuVrLHA", R.string.cross_23,
                "D4_M6_reps_23", "D4_M6_series_23",
                "D4_M6_peso_23", "D4_M6_notas_23");
        exercises.add(exercise23);

        Exercise exercise35 = new Exercise(R.string.cross_35,
                R.string.espacio, R.drawable.cross_35,
                "1gmEBdZTUxM", R.string.cross_35,
                "D4_M6_reps_35", "D4_M6_series_35",
                "D4_M6_peso_35", "D4_M6_notas_35");
        exercises.add(exercise35);

        Exercise exercise39 = new Exercise(R.string.cross_39,
                R.string.espacio, R.drawable.cross_39,
                "RhrwR4ytFdc", R.string.cross_39,
                "D4_M6_reps_39", "D4_M6_series_39",
                "D4_M6_peso_39", "D4_M6_notas_39");
        exercises.add(exercise39);

        Exercise exercise40 = new Exercise(R.string.cross_40,
                R.string.espacio, R.drawable.cross_40,
                "9520DJiFmvE", R.string.cross_40,
                "D4_M6_reps_40", "D4_M6_series_40",
                "D4_M6_peso_40", "D4_M6_notas_40");
        // The last entry, position 12; a tap there reads exercises.get(12).
        exercises.add(exercise40);
    }

    @Override
    public void onResume() {
        super.onResume();
        // adView stays null if the view was never created, and this check avoids a crash in that
        // case.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        // Pauses the banner while the fragment is not in the foreground; onResume resumes it.
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            // Releases the banner when the fragment itself is destroyed, not when only its view is
            // torn down.
            adView.destroy();
        }
    }
}

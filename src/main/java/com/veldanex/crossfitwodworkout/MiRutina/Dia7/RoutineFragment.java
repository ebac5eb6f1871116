/*
 * Shows a single-column list of thirteen fixed exercises plus a banner ad, and opens WordActivity
 * when an exercise is tapped. onCreateView sets up the ad, the "spWords" preferences file, the
 * adapter and the list view, then fills the list. The click callback copies the tapped exercise's
 * fields into those preferences before starting the activity. The banner's resume, pause and
 * destroy calls follow the fragment's own lifecycle callbacks.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia7;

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
import com.google.android.gms.ads.AdRequest;
import com.veldanex.crossfitwodworkout.R;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.wordActivity.WordActivity;
import com.veldanex.crossfitwodworkout.MiRutina.Dia7.adapter.ExerciseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint warnings about calls to APIs newer than the module's minimum SDK level.
 */
@SuppressLint("NewApi")
public class RoutineFragment extends android.support.v4.app.Fragment
        implements ExerciseAdapter.OnExerciseClickListener {
    /**
     * Handed to the adapter in onCreateView, so positions reported by click callbacks index
     * straight into this list.
     */
    private List<Exercise> exercises;
    private AdView adView;
    private RecyclerView recyclerView;
    ExerciseAdapter exerciseAdapter;
    /**
     * Assigned in onCreateView, so onItemClick relies on the view having been created first;
     * clicks can only come from that view.
     */
    private SharedPreferences prefs;
    /**
     * Replaced with a fresh editor on every click.
     */
    private SharedPreferences.Editor editor;

    /**
     * Builds a request that registers one test device string, then starts loading the banner into
     * the view found in onCreateView.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adView.loadAd(adRequest);
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void a() {
            }

            @Override
            public void c() {
            }
        });
    }

    /**
     * Appends entries in a fixed order, and that order is the order the list shows. In each entry
     * the four trailing strings follow the pattern D7_M6_<field>_<n>, where n matches the
     * drawable's number; for example, cross_23 pairs with "D7_M6_reps_23". A second call would add
     * all thirteen entries again as duplicates.
     */
    private void loadExercises() {
        Exercise exercise = new Exercise(R.string.cross_6, R.string.espacio, R.drawable.cross_6,
                "MphLX-qsb5U", R.string.cross_6,
                "D7_M6_reps_6", "D7_M6_series_6", "D7_M6_peso_6", "D7_M6_notas_6");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_7, R.string.espacio, R.drawable.cross_7,
                "Lipjz5NyeUA", R.string.cross_7,
                "D7_M6_reps_7", "D7_M6_series_7",
                "D7_M6_peso_7", "D7_M6_notas_7");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_8, R.string.espacio, R.drawable.cross_8,
                "ClBu8ZacbLg", R.string.cross_8,
                "D7_M6_reps_8", "D7_M6_series_8",
                "D7_M6_peso_8", "D7_M6_notas_8");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_10, R.string.espacio, R.drawable.cross_10,
                "QhvxG1YWe_o", R.string.cross_10,
                "D7_M6_reps_10", "D7_M6_series_10",
                "D7_M6_peso_10", "D7_M6_notas_10");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_11, R.string.espacio, R.drawable.cross_11,
                "MqvN10OF5fo", R.string.cross_11,
                "D7_M6_reps_11", "D7_M6_series_11",
                "D7_M6_peso_11", "D7_M6_notas_11");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_12, R.string.espacio, R.drawable.cross_12,
                "CUaxieWW0tw", R.string.cross_12,
                "D7_M6_reps_12", "D7_M6_series_12",
                "D7_M6_peso_12", "D7_M6_notas_12");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_13, R.string.espacio, R.drawable.cross_13,
                "YrAMUfOu7p8", R.string.cross_13,
                "D7_M6_reps_13", "D7_M6_series_13",
                "D7_M6_peso_13", "D7_M6_notas_13");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_14, R.string.espacio, R.drawable.cross_14,
                "M5gEwLTtWbg", R.string.cross_14,
                "D7_M6_reps_14", "D7_M6_series_14",
                "D7_M6_peso_14", "D7_M6_notas_14");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_15, R.string.espacio, R.drawable.cross_15,
                "6iD-O2_KL5c", R.string.cross_15,
                "D7_M6_reps_15", "D7_M6_series_15",
                "D7_M6_peso_15", "D7_M6_notas_15");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_23, R.string.espacio, R.drawable.cross_23,
                "R0mhHuVrLHA", R.string.cross_23,
                "D7_M6_reps_23", "D7_M6_series_23",
                "D7_M6_peso_23", "D7_M6_notas_23");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_35, R.string.espacio, R.drawable.cross_35,
                "1gmEBdZTUxM", R.string.cross_35,
                "D7_M6_reps_35", "D7_M6_series_35",
                "D7_M6_peso_35", "D7_M6_notas_35");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_39, R.string.espacio, R.drawable.cross_39,
                "RhrwR4ytFdc", R.string.cross_39,
                "D7_M6_reps_39", "D7_M6_series_39",
                "D7_M6_peso_39", "D7_M6_notas_39");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_40, R.string.espacio, R.drawable.cross_40,
                "9520DJiFmvE", R.string.cross_40,
                "D7_M6_reps_40", "D7_M6_series_40",
                "D7_M6_peso_40", "D7_M6_notas_40");
        exercises.add(exercise);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves attaching the returned view to the fragment
        // machinery.
        final View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        adView = rootView.findViewById(R.id.av_bottom_banner);
        loadAd();
        // MODE_PRIVATE keeps the file readable only by this app.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // Must exist before the adapter is built on the next lines, because its reference is
        // passed to the adapter, and before loadExercises, which adds to it.
        exercises = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.recicladort);
        exerciseAdapter = new ExerciseAdapter(getContext(), exercises);
        recyclerView.setHasFixedSize(true);
        exerciseAdapter.setOnExerciseClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(exerciseAdapter);
        // Fills the list after setAdapter without sending any change notification to the adapter.
        loadExercises();
        return rootView;
    }


    @Override
    public void onItemClick(View vista, int position) {
        // position is expected to fall within 0 to 12, the range of the thirteen loaded entries.
        Exercise exercise = exercises.get(position);
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();
        // Every value for the tapped exercise goes into one editor, so a single commit stores them
        // all together.
        editor = prefs.edit();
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
        // commit writes synchronously and returns only when the write is done, so the values are
        // already in the file when startActivity runs; apply would instead write in the
        // background.
        editor.commit();
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards the ad call in case the banner view has not been assigned yet.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the banner when the fragment pauses stops its work while the fragment is not in
        // the foreground.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            // Releases the banner's resources when the fragment is destroyed; the field still
            // holds the view at this point.
            adView.destroy();
        }
    }


}

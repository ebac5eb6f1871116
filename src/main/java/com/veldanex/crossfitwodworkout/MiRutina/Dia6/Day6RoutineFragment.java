/*
 * Shows a fixed list of exercises as a one-column list with a banner ad, and opens a detail screen
 * when an exercise is tapped. onCreateView inflates the layout, starts the ad load, opens the
 * "spWords" preferences and fills the list that the adapter was given. A tap copies the chosen
 * exercise's fields into those preferences and only then starts WordActivity. The lifecycle
 * overrides at the end pass resume, pause and destroy on to the banner.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia6;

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
import com.veldanex.crossfitwodworkout.R;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.wordActivity.WordActivity;
import com.veldanex.crossfitwodworkout.MiRutina.Dia6.adapter.ExerciseAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Day6RoutineFragment extends Fragment implements ExerciseAdapter.OnItemClickListener {

    ExerciseAdapter adapter;
    private AdView adView;
    /**
     * The same list instance is handed to the adapter and indexed by onItemClick. It is created
     * anew on every onCreateView, so rebuilding the view does not stack duplicate entries.
     */
    private List<Exercise> exercises;
    private SharedPreferences preferences;
    /**
     * Replaced on every tap, so it only ever holds the edit for the most recent click.
     */
    private SharedPreferences.Editor editor;
    private RecyclerView recyclerView;

    /**
     * Builds a request that registers one test device and loads it into the banner. The listener
     * is attached after loadAd, and both of its callbacks are empty, so ad events cause nothing
     * here.
     */
    private void loadAd() {
        AdRequest request = new AdRequest.Builder()
                .addTestDevice("TEST_DEVICE_ID_PLACEHOLDER")
                .build();
        adView.loadAd(request);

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
     * Appends thirteen exercises in a fixed order: 6, 7, 8, 10 to 15, 23, 35, 39 and 40. For each
     * one, the first and fifth arguments share the same string id and the drawable follows the
     * same number. The last four arguments are strings of the form D6_M6_<field>_<n>. The method
     * only appends, so calling it twice would duplicate every entry.
     */
    private void addExercises() {
        Exercise exercise6 = new Exercise(R.string.cross_6, R.string.espacio, R.drawable.cross_6, "MphLX-qsb5U", R.string.cross_6, "D6_M6_reps_6", "D6_M6_series_6", "D6_M6_peso_6", "D6_M6_notas_6");
        exercises.add(exercise6);

        Exercise exercise7 = new Exercise(R.string.cross_7, R.string.espacio, R.drawable.cross_7, "Lipjz5NyeUA", R.string.cross_7, "D6_M6_reps_7", "D6_M6_series_7", "D6_M6_peso_7", "D6_M6_notas_7");
        exercises.add(exercise7);

        Exercise exercise8 = new Exercise(R.string.cross_8, R.string.espacio, R.drawable.cross_8, "ClBu8ZacbLg", R.string.cross_8, "D6_M6_reps_8", "D6_M6_series_8", "D6_M6_peso_8", "D6_M6_notas_8");
        exercises.add(exercise8);

        Exercise exercise10 = new Exercise(R.string.cross_10, R.string.espacio, R.drawable.cross_10, "QhvxG1YWe_o", R.string.cross_10, "D6_M6_reps_10", "D6_M6_series_10", "D6_M6_peso_10", "D6_M6_notas_10");
        exercises.add(exercise10);

        Exercise exercise11 = new Exercise(R.string.cross_11, R.string.espacio, R.drawable.cross_11, "MqvN10OF5fo", R.string.cross_11, "D6_M6_reps_11", "D6_M6_series_11", "D6_M6_peso_11", "D6_M6_notas_11");
        exercises.add(exercise11);

        Exercise exercise12 = new Exercise(R.string.cross_12, R.string.espacio, R.drawable.cross_12, "CUaxieWW0tw", R.string.cross_12, "D6_M6_reps_12", "D6_M6_series_12", "D6_M6_peso_12", "D6_M6_notas_12");
        exercises.add(exercise12);

        Exercise exercise13 = new Exercise(R.string.cross_13, R.string.espacio, R.drawable.cross_13, "YrAMUfOu7p8", R.string.cross_13, "D6_M6_reps_13", "D6_M6_series_13", "D6_M6_peso_13", "D6_M6_notas_13");
        exercises.add(exercise13);

        Exercise exercise14 = new Exercise(R.string.cross_14, R.string.espacio, R.drawable.cross_14, "M5gEwLTtWbg", R.string.cross_14, "D6_M6_reps_14", "D6_M6_series_14", "D6_M6_peso_14", "D6_M6_notas_14");
        exercises.add(exercise14);

        Exercise exercise15 = new Exercise(R.string.cross_15, R.string.espacio, R.drawable.cross_15, "6iD-O2_KL5c", R.string.cross_15, "D6_M6_reps_15", "D6_M6_series_15", "D6_M6_peso_15", "D6_M6_notas_15");
        exercises.add(exercise15);

        Exercise exercise23 = new Exercise(R.string.cross_23, R.string.espacio, R.drawable.cross_23, "R0mhHuVrLHA", R.string.cross_23, "D6_M6_reps_23", "D6_M6_series_23", "D6_M6_peso_23", "D6_M6_notas_23");
        exercises.add(exercise23);

        Exercise exercise35 = new Exercise(R.string.cross_35, R.string.espacio, R.drawable.cross_35, "1gmEBdZTUxM", R.string.cross_35, "D6_M6_reps_35", "D6_M6_series_35", "D6_M6_peso_35", "D6_M6_notas_35");
        exercises.add(exercise35);

        Exercise exercise39 = new Exercise(R.string.cross_39, R.string.espacio, R.drawable.cross_39, "RhrwR4ytFdc", R.string.cross_39, "D6_M6_reps_39", "D6_M6_series_39", "D6_M6_peso_39", "D6_M6_notas_39");
        exercises.add(exercise39);

        Exercise exercise40 = new Exercise(R.string.cross_40, R.string.espacio, R.drawable.cross_40, "9520DJiFmvE", R.string.cross_40, "D6_M6_reps_40", "D6_M6_series_40", "D6_M6_peso_40", "D6_M6_notas_40");
        exercises.add(exercise40);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup contenedor, Bundle savedInstanceState) {

        // The view is inflated first, because the banner and the RecyclerView are looked up inside
        // it.
        View vista = inflater.inflate(R.layout.fragmento_mi_rutina, contenedor, false);
        adView = vista.findViewById(R.id.av_bottom_banner);
        loadAd();

        // Must be opened before any tap, since onItemClick writes to this field without a null
        // check.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();
        recyclerView = vista.findViewById(R.id.recicladort);
        adapter = new ExerciseAdapter(getContext(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 makes the grid a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Runs after the adapter is attached, filling the very list instance that was passed to
        // the adapter's constructor.
        addExercises();

        return vista;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position is used directly as an index into exercises. An out-of-range value throws
        // IndexOutOfBoundsException.
        Exercise exercise = exercises.get(position);

        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // Word, pos, image, gif and texto are stored under fixed keys. A later tap overwrites
        // them, because the keys do not depend on the exercise.
        editor = preferences.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        String vreps = exercise.getReps();
        String vseries = exercise.getSeries();
        String vpeso = exercise.getPeso();
        String vnotas = exercise.getNotas();

        editor.putString("reps", vreps);
        editor.putString("series", vseries);
        editor.putString("peso", vpeso);
        editor.putString("notas", vnotas);

        // commit writes synchronously, unlike apply. The values are therefore stored before
        // startActivity launches the next screen.
        editor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    @Override
    public void onResume() {

        super.onResume();
        // The guard lets these lifecycle calls pass harmlessly if the banner was never assigned.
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

        // The banner is released here, when the fragment is destroyed.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }
}

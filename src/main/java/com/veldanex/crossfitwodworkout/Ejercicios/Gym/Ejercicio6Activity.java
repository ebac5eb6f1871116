/*
 * Shows a fixed list of thirteen exercises in a one-column RecyclerView with a bottom banner ad.
 * The list is built in code by populateExercises and handed to ExerciseAdapter, which reports taps
 * back through onItemClick. On a tap, the chosen exercise's fields are written into the "spWords"
 * shared preferences and WordActivity is started. The ad view follows the fragment's resume, pause
 * and destroy callbacks.
 */
package com.veldanex.crossfitwodworkout.Ejercicios.Gym;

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
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.wordActivity.WordActivity;
import com.veldanex.crossfitwodworkout.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Ejercicio6Activity extends Fragment implements ExerciseAdapter.OnItemClickListener{


    private RecyclerView recyclerView;
    /**
     * Filled in the fixed order of populateExercises, so the adapter position passed to
     * onItemClick indexes straight into it.
     */
    private List<Exercise> items;
    ExerciseAdapter adapter;
    private SharedPreferences preferences;
    /**
     * Replaced by a fresh editor on each tap rather than kept open between taps.
     */
    private SharedPreferences.Editor editor;
    private AdView adView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {


        View rootView = inflater.inflate(R.layout.fragmento_ejercicios, container,  false );

        // Must be assigned before loadAd runs, because loadAd uses adView with no null check.
        adView = rootView.findViewById(R.id.av_bottom_banner);
        loadAd();
        // Set here because onItemClick calls preferences.edit() with no null check, so a tap
        // relies on this fragment's view having been created.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        items = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.recicladort);
        // The adapter receives the list while it is still empty; populateExercises later adds to
        // this same list object.
        adapter = new ExerciseAdapter(getContext(), items);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        // Single-column grid
        GridLayoutManager lLayout = new GridLayoutManager(getContext(), 1);

        recyclerView.setLayoutManager(lLayout);

        recyclerView.setAdapter(adapter);
        // Fills items only after the adapter, click listener and layout manager are wired up, all
        // within this one call.
        populateExercises();

        return rootView;
    }

    /**
     * Builds a request with one registered test device, starts loading it, and then attaches a
     * listener whose two overridden callbacks do nothing.
     */
    private void loadAd(){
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

    /**
     * Each entry uses one string resource as both its first and fifth arguments, the
     * R.string.espacio resource, a drawable, a literal string, and four key strings of the form
     * "E1_<field>_<n>", where n matches the resource suffix. The suffixes skip numbers, so
     * position 3 holds cross_10 and position 12 holds cross_40.
     */
    private void populateExercises(){

        Exercise i = new Exercise(R.string.cross_6, R.string.espacio, R.drawable.cross_6, "MphLX-qsb5U", R.string.cross_6,
              "E1_reps_6", "E1_series_6", "E1_peso_6", "E1_notas_6");

        items.add(i);

        i = new Exercise(R.string.cross_7, R.string.espacio, R.drawable.cross_7, "Lipjz5NyeUA", R.string.cross_7,
                "E1_reps_7", "E1_series_7", "E1_peso_7", "E1_notas_7");
        items.add(i);

        i = new Exercise(R.string.cross_8, R.string.espacio, R.drawable.cross_8, "ClBu8ZacbLg", R.string.cross_8,
                "E1_reps_8", "E1_series_8", "E1_peso_8", "E1_notas_8");
        items.add(i);

        i = new Exercise(R.string.cross_10, R.string.espacio, R.drawable.cross_10, "QhvxG1YWe_o", R.string.cross_10,
                "E1_reps_10", "E1_series_10", "E1_peso_10", "E1_notas_10");
        items.add(i);

        i = new Exercise(R.string.cross_11, R.string.espacio, R.drawable.cross_11, "MqvN10OF5fo", R.string.cross_11,
                "E1_reps_11", "E1_series_11", "E1_peso_11", "E1_notas_11");
        items.add(i);

        i = new Exercise(R.string.cross_12, R.string.espacio, R.drawable.cross_12, "CUaxieWW0tw", R.string.cross_12,
                "E1_reps_12", "E1_series_12", "E1_peso_12", "E1_notas_12");
        items.add(i);

        i = new Exercise(R.string.cross_13, R.string.espacio, R.drawable.cross_13, "YrAMUfOu7p8", R.string.cross_13,
                "E1_reps_13", "E1_series_13", "E1_peso_13", "E1_notas_13");
        items.add(i);

        i = new Exercise(R.string.cross_14, R.string.espacio, R.drawable.cross_14, "M5gEwLTtWbg", R.string.cross_14,
                "E1_reps_14", "E1_series_14", "E1_peso_14", "E1_notas_14");
        items.add(i);

        i = new Exercise(R.string.cross_15, R.string.espacio, R.drawable.cross_15, "6iD-O2_KL5c", R.string.cross_15,
                "E1_reps_15", "E1_series_15", "E1_peso_15", "E1_notas_15");
        items.add(i);

        i = new Exercise(R.string.cross_23, R.string.espacio, R.drawable.cross_23, "R0mhHuVrLHA", R.string.cross_23,
                "E1_reps_23", "E1_series_23", "E1_peso_23", "E1_notas_23");
        items.add(i);

        i = new Exercise(R.string.cross_35, R.string.espacio, R.drawable.cross_35, "1gmEBdZTUxM", R.string.cross_35,
                "E1_reps_35", "E1_series_35", "E1_peso_35", "E1_notas_35");
        items.add(i);

        i = new Exercise(R.string.cross_39, R.string.espacio, R.drawable.cross_39, "RhrwR4ytFdc", R.string.cross_39,
                "E1_reps_39", "E1_series_39", "E1_peso_39", "E1_notas_39");
        items.add(i);

        i = new Exercise(R.string.cross_40, R.string.espacio, R.drawable.cross_40, "9520DJiFmvE", R.string.cross_40,
                "E1_reps_40", "E1_series_40", "E1_peso_40", "E1_notas_40");
        items.add(i);

    }

    @Override
    public void onItemClick(View view, int position) {
        // A position outside 0 to 12 would make List.get throw IndexOutOfBoundsException.
        Exercise i = items.get(position);
        int textViewId = i.getWord();
        int position2 = i.getPos();

        int imageResourceId = i.getImage();
        String url = i.getGif();
        int gif = i.getTexto();

        // All nine values go into a single edit, so the target activity reads one consistent set
        // for the tapped exercise.
        editor = preferences.edit();
        editor.putInt("word", textViewId);
        editor.putInt("pos", position2);
        editor.putInt("image", imageResourceId);
        // Names differ from keys here: "gif" receives getGif() and "texto" receives getTexto(),
        // held in the local named gif.
        editor.putString("gif", url);
        editor.putInt("texto", gif);

        String reps = i.getReps();
        String series = i.getSeries();
        String peso = i.getPeso();
        String notas = i.getNotas();

        // These four are stored as strings, unlike the resource ids above, which are stored as
        // ints.
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);
        // commit writes synchronously, so the values are on disk before startActivity runs on the
        // next line.
        editor.commit();
        // Only a bare Intent is sent, so the tapped exercise's data travels solely through the
        // preferences written above.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards the ad view in case the fragment's view was never created.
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
        if (adView != null) {
            // Releases the ad view when the fragment itself is destroyed, not when only its view
            // goes away.
            adView.destroy();
        }
    }

}

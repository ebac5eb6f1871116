/*
 * Builds a one-column list of thirteen fixed exercise entries and shows a bottom banner ad. When
 * an entry is tapped, its fields are written into the "spWords" shared preferences and
 * WordActivity is started, so the chosen exercise is passed by preferences rather than Intent
 * extras. onCreateView must run first, because it sets the ad view, the preferences and the list
 * that the click and lifecycle methods rely on.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia3;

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
import com.veldanex.crossfitwodworkout.MiRutina.Dia3.adapters.RoutineAdapter;
import com.veldanex.crossfitwodworkout.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RoutineFragment extends android.support.v4.app.Fragment implements RoutineAdapter.OnItemClickListener {

    /**
     * Receives the same list object as the exercises field, so entries added to that list are the
     * ones it displays.
     */
    RoutineAdapter adapter;
    private RecyclerView recyclerView;
    private List<Exercise> exercises;
    /**
     * Opened in onCreateView; onItemClick writes into it, so it is only usable after the view has
     * been created.
     */
    private SharedPreferences prefs;
    /**
     * Replaced with a fresh editor on every click rather than reused.
     */
    private SharedPreferences.Editor editor;

    private AdView adView;


    /**
     * Builds a request with a test-device entry, starts loading into the banner and then attaches
     * a listener whose callbacks do nothing.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("906FB8606332A5E071BAD74C4253C7BC")
                .build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener(){
            @Override
            public void a() {

            }

            @Override
            public void c() {

            }
        });


    }

    /**
     * Appends to a list already handed to the adapter. Each entry uses the same string resource
     * for the first and fifth arguments, plus a text id, a picture, a short id string and four
     * preference key names with a D3_M6 prefix and the exercise number as suffix. Numbers are
     * skipped, for example 9 and 16 to 22, so list position 3 holds exercise 10, not 9.
     */
    private void loadExercises() {

        Exercise exercise6 = new Exercise(R.string.cross_6,R.string.espacio,R.drawable.cross_6,"MphLX-qsb5U",R.string.cross_6,"D3_M6_reps_6","D3_M6_series_6","D3_M6_peso_6","D3_M6_notas_6");
        exercises.add(exercise6);

        Exercise exercise7 = new Exercise(R.string.cross_7,R.string.espacio,R.drawable.cross_7,"Lipjz5NyeUA",R.string.cross_7,"D3_M6_reps_7","D3_M6_series_7","D3_M6_peso_7","D3_M6_notas_7");
        exercises.add(exercise7);

        Exercise exercise8 = new Exercise(R.string.cross_8,R.string.espacio,R.drawable.cross_8,"ClBu8ZacbLg",R.string.cross_8,"D3_M6_reps_8","D3_M6_series_8","D3_M6_peso_8","D3_M6_notas_8");
        exercises.add(exercise8);

        Exercise exercise10 = new Exercise(R.string.cross_10,R.string.espacio,R.drawable.cross_10,"QhvxG1YWe_o",R.string.cross_10,"D3_M6_reps_10","D3_M6_series_10","D3_M6_peso_10","D3_M6_notas_10");
        exercises.add(exercise10);

        Exercise exercise11 = new Exercise(R.string.cross_11,R.string.espacio,R.drawable.cross_11,"MqvN10OF5fo",R.string.cross_11,"D3_M6_reps_11","D3_M6_series_11","D3_M6_peso_11","D3_M6_notas_11");
        exercises.add(exercise11);

        Exercise exercise12 = new Exercise(R.string.cross_12,R.string.espacio,R.drawable.cross_12,"CUaxieWW0tw",R.string.cross_12,"D3_M6_reps_12","D3_M6_series_12","D3_M6_peso_12","D3_M6_notas_12");
        exercises.add(exercise12);

        Exercise exercise13 = new Exercise(R.string.cross_13,R.string.espacio,R.drawable.cross_13,"YrAMUfOu7p8",R.string.cross_13,"D3_M6_reps_13","D3_M6_series_13","D3_M6_peso_13","D3_M6_notas_13");
        exercises.add(exercise13);

        Exercise exercise14 = new Exercise(R.string.cross_14,R.string.espacio,R.drawable.cross_14,"M5gEwLTtWbg",R.string.cross_14,"D3_M6_reps_14","D3_M6_series_14","D3_M6_peso_14","D3_M6_notas_14");
        exercises.add(exercise14);

        Exercise exercise15 = new Exercise(R.string.cross_15,R.string.espacio,R.drawable.cross_15,"6iD-O2_KL5c",R.string.cross_15,"D3_M6_reps_15","D3_M6_series_15","D3_M6_peso_15","D3_M6_notas_15");
        exercises.add(exercise15);

        Exercise exercise23 = new Exercise(R.string.cross_23,R.string.espacio,R.drawable.cross_23,"R0mhHuVrLHA",R.string.cross_23,"D3_M6_reps_23","D3_M6_series_23","D3_M6_peso_23","D3_M6_notas_23");
        exercises.add(exercise23);

        Exercise exercise35 = new Exercise(R.string.cross_35,R.string.espacio,R.drawable.cross_35,"1gmEBdZTUxM",R.string.cross_35,"D3_M6_reps_35","D3_M6_series_35","D3_M6_peso_35","D3_M6_notas_35");
        exercises.add(exercise35);

        Exercise exercise39 = new Exercise(R.string.cross_39,R.string.espacio,R.drawable.cross_39,"RhrwR4ytFdc",R.string.cross_39,"D3_M6_reps_39","D3_M6_series_39","D3_M6_peso_39","D3_M6_notas_39");
        exercises.add(exercise39);

        Exercise exercise40 = new Exercise(R.string.cross_40,R.string.espacio,R.drawable.cross_40,"9520DJiFmvE",R.string.cross_40,"D3_M6_reps_40","D3_M6_series_40","D3_M6_peso_40","D3_M6_notas_40");
        exercises.add(exercise40);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, which Fragment requires
        // because the framework adds the returned view itself.
        View root = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        adView = root.findViewById(R.id.av_bottom_banner);
        loadAd();

        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Created before the adapter, so the adapter and this fragment share the list object.
        exercises = new ArrayList<>();
        recyclerView = root.findViewById(R.id.recicladort);
        adapter = new RoutineAdapter(getContext(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with span count 1 lays items out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Filled after setAdapter but before the view is returned, so the entries are present by
        // the time the list is first laid out.
        loadExercises();
        return root;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position comes from the adapter and indexes the same list, so position 0 is exercise
        // 6.
        Exercise exercise = exercises.get(position);
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();
        editor = prefs.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        // These four values are key names such as "D3_M6_reps_6", not counts or weights. The fixed
        // keys "reps", "series", "peso" and "notas" therefore hold names of other preference
        // entries.
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit writes synchronously, so all nine values are stored before the next activity
        // starts.
        editor.commit();

        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check guards against callbacks that arrive when onCreateView has not assigned
        // the banner.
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
            // Releases the banner after the fragment's final lifecycle step; pause and resume
            // above keep it in step with the fragment's visibility.
            adView.destroy();
        }
    }



}

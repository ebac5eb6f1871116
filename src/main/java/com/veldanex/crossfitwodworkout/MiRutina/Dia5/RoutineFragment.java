/*
 * Builds a one-column list of thirteen fixed exercises and shows a bottom banner ad. Tapping a row
 * copies that exercise's fields into the "spWords" shared preferences, then starts WordActivity.
 * The click handler reads the `preferences` field, so `onCreateView` must run before any tap. The
 * banner's resume, pause and destroy calls follow the fragment's own lifecycle callbacks.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia5;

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
import com.veldanex.crossfitwodworkout.MiRutina.Dia5.adapter.ExerciseAdapter3;
import com.veldanex.crossfitwodworkout.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RoutineFragment extends Fragment
        implements ExerciseAdapter3.OnItemClickListener {


    /**
     * Backing data for the adapter, filled once by addExercises; a row's adapter position is used
     * directly as an index into it.
     */
    private List<Exercise> exercises;
    ExerciseAdapter3 adapter;
    private RecyclerView recyclerView;

    private SharedPreferences preferences;
    /**
     * Created fresh on each click and committed there; it holds no state between clicks.
     */
    private SharedPreferences.Editor editor;

    // google ads:
    private AdView adView;



    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflates without attaching (false) because the fragment manager adds the returned view
        // to `container` itself.
        final View v = inflater.inflate(
                R.layout.fragmento_mi_rutina, container, false);


        // google ads:
        adView = v.findViewById(R.id.av_bottom_banner);
        setupAds();

        // MODE_PRIVATE keeps this file readable only by this app; all click data goes into this
        // one "spWords" file.
        preferences = getActivity().getSharedPreferences("spWords",
                Context.MODE_PRIVATE);


        // region SETUP LIST:
        exercises = new ArrayList<>();
        recyclerView = v.findViewById(R.id.recicladort);
        // The adapter gets the same list instance that addExercises fills a few lines later, after
        // setAdapter, with no notify call in between.
        adapter = new ExerciseAdapter3(getContext(), exercises);
        // Declares that adapter changes never change the RecyclerView's own size, so it can skip
        // re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays items out as a single vertical column, like a linear
        // list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        // Adds the thirteen fixed exercises; their order here is the on-screen order and sets each
        // row's position.
        addExercises();
        // endregion


        return v;
    }


    /**
     * Needs `adView` assigned first, because it calls loadAd and setAdListener on it directly.
     */
    private void setupAds(){
        // google ads:
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("906FB8606332A5E071BAD74C4253C7BC")
                .build();
        // Starts the request; the listener is attached just after this call, and both overrides in
        // it are empty.
        adView.loadAd(adRequest);

        // handle events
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
    public void onItemClick(View view, int position) {
        // `position` comes from the adapter's click callback, so it must be in range for
        // `exercises` or get throws.
        Exercise exercise = exercises.get(position);
        int word  = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // Each tap overwrites the same fixed keys, so only the most recently tapped exercise is
        // kept in the file.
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

        // commit writes synchronously, so the values are on disk before the next line starts the
        // activity; apply would write in the background.
        editor.commit();

        // No extras are put on the intent; the tapped exercise's data reaches WordActivity only
        // through the "spWords" file.
        startActivity(new Intent(getContext(), WordActivity.class));
    }



    /**
     * Every entry follows one pattern: the same number for the name string, drawable and text
     * string, plus four strings ending in that number for reps, series, weight and notes. For
     * example, exercise6 uses cross_6 and "D5_M6_reps_6".
     */
    private void addExercises(){

        // region MOV 6 ---------------------------------------------------------------
        Exercise exercise6 = new Exercise(R.string.cross_6,
                R.string.espacio, R.drawable.cross_6,
                "MphLX-qsb5U", R.string.cross_6,
                "D5_M6_reps_6", "D5_M6_series_6", "D5_M6_peso_6"
                , "D5_M6_notas_6");
        exercises.add(exercise6);

        Exercise exercise7 = new Exercise(R.string.cross_7,
                R.string.espacio, R.drawable.cross_7,
                "Lipjz5NyeUA", R.string.cross_7,
                "D5_M6_reps_7", "D5_M6_series_7", "D5_M6_peso_7"
                , "D5_M6_notas_7");
        exercises.add(exercise7);

        Exercise exercise8 = new Exercise(R.string.cross_8,
                R.string.espacio, R.drawable.cross_8,
                "ClBu8ZacbLg", R.string.cross_8,
                "D5_M6_reps_8", "D5_M6_series_8", "D5_M6_peso_8"
                , "D5_M6_notas_8");
        exercises.add(exercise8);

        Exercise exercise10 = new Exercise(R.string.cross_10,
                R.string.espacio, R.drawable.cross_10,
                "QhvxG1YWe_o", R.string.cross_10,
                "D5_M6_reps_10", "D5_M6_series_10", "D5_M6_peso_10"
                , "D5_M6_notas_10");
        exercises.add(exercise10);

        Exercise exercise11 = new Exercise(R.string.cross_11,
                R.string.espacio, R.drawable.cross_11,
                "MqvN10OF5fo", R.string.cross_11,
                "D5_M6_reps_11", "D5_M6_series_11", "D5_M6_peso_11"
                , "D5_M6_notas_11");
        exercises.add(exercise11);

        Exercise exercise12 = new Exercise(R.string.cross_12,
                R.string.espacio, R.drawable.cross_12,
                "CUaxieWW0tw", R.string.cross_12,
                "D5_M6_reps_12", "D5_M6_series_12", "D5_M6_peso_12"
                , "D5_M6_notas_12");
        exercises.add(exercise12);

        Exercise exercise13 = new Exercise(R.string.cross_13,
                R.string.espacio, R.drawable.cross_13,
                "YrAMUfOu7p8", R.string.cross_13,
                "D5_M6_reps_13", "D5_M6_series_13", "D5_M6_peso_13"
                , "D5_M6_notas_13");
        exercises.add(exercise13);

        Exercise exercise14 = new Exercise(R.string.cross_14,
                R.string.espacio, R.drawable.cross_14,
                "M5gEwLTtWbg", R.string.cross_14,
                "D5_M6_reps_14", "D5_M6_series_14", "D5_M6_peso_14"
                , "D5_M6_notas_14");
        exercises.add(exercise14);

        Exercise exercise15 = new Exercise(R.string.cross_15,
                R.string.espacio, R.drawable.cross_15,
                "6iD-O2_KL5c", R.string.cross_15,
                "D5_M6_reps_15", "D5_M6_series_15", "D5_M6_peso_15"
                , "D5_M6_notas_15");
        exercises.add(exercise15);

        Exercise exercise23 = new Exercise(R.string.cross_23,
                R.string.espacio, R.drawable.cross_23,
                "R0mhHuVrLHA", R.string.cross_23,
                "D5_M6_reps_23", "D5_M6_series_23", "D5_M6_peso_23"
                , "D5_M6_notas_23");
        exercises.add(exercise23);

        Exercise exercise35 = new Exercise(R.string.cross_35,
                R.string.espacio, R.drawable.cross_35,
                "1gmEBdZTUxM", R.string.cross_35,
                "D5_M6_reps_35", "D5_M6_series_35", "D5_M6_peso_35"
                , "D5_M6_notas_35");
        exercises.add(exercise35);

        Exercise exercise39 = new Exercise(R.string.cross_39,
                R.string.espacio, R.drawable.cross_39,
                "RhrwR4ytFdc", R.string.cross_39,
                "D5_M6_reps_39", "D5_M6_series_39", "D5_M6_peso_39"
                , "D5_M6_notas_39");
        exercises.add(exercise39);

        Exercise exercise40 = new Exercise(R.string.cross_40,
                R.string.espacio, R.drawable.cross_40,
                "9520DJiFmvE", R.string.cross_40,
                "D5_M6_reps_40", "D5_M6_series_40", "D5_M6_peso_40"
                , "D5_M6_notas_40");
        exercises.add(exercise40);

        // endregion ---------------------------------------------------------------------------------------


    }


    /**
     * Calls super first, then resumes the banner; the null check covers a lifecycle in which
     * onCreateView never assigned `adView`.
     */
    @Override
    public void onResume(){
        super.onResume();

        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Pauses the banner whenever the fragment pauses, mirroring onResume.
     */
    @Override
    public void onPause(){
        super.onPause();

        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * Destroys the banner in onDestroy, not onDestroyView, so `adView` outlives the fragment's
     * view until the fragment itself is destroyed.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();

        if (adView != null) {
            adView.destroy();
        }
    }



}

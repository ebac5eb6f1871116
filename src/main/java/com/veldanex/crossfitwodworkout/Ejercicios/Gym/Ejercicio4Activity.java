/*
 * Shows a fixed list of gym exercises in a single-column RecyclerView with a banner ad, and hands
 * the tapped exercise to WordActivity through shared preferences. onCreateView inflates the
 * layout, starts the banner load, opens the "spWords" preferences, binds an empty list to an
 * ExerciseAdapter and then fills that list with populateExercises. When the adapter reports a tap,
 * onItemClick looks up the exercise by position, writes its fields under fixed keys such as
 * "word", "gif" and "reps", commits, and starts WordActivity with an Intent that carries no
 * extras. The remaining lifecycle callbacks pass resume, pause and destroy on to the banner.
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

/**
 * This fragment lists a set of exercises and opens the detail screen of the selected one
 */
@SuppressLint("NewApi")
public class Ejercicio4Activity extends Fragment implements ExerciseAdapter.OnItemClickListener {

    // The adapter that stores the data and inflates the views
    ExerciseAdapter adapter;

    // The recycler view that will store the views
    private RecyclerView recyclerView;

    // List of the exercises shown
    private List<Exercise> exercises;
    /**
     * Private-mode "spWords" file, assigned in onCreateView; the selected exercise's fields are
     * written here just before WordActivity is started.
     */
    private SharedPreferences prefs;
    /**
     * A fresh editor is taken from prefs on every click, and each click rewrites all nine keys, so
     * nothing from an earlier selection survives in the file.
     */
    private SharedPreferences.Editor editor;

    //AdView
    private AdView mAdView;

    /**
     * Create a new {@link Ejercicio4Activity} object
     */
    public Ejercicio4Activity() {
        // Required empty public constructor
    }

    /**
     * Dereferences mAdView, so it must run only after onCreateView has looked the banner up;
     * called earlier, mAdView would still be null. The test-device entry is passed to the builder
     * as written.
     */
    private void loadAd() {

        // Build the ad request for the banner
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

            // The listener is attached after the load is issued; both overridden callbacks below
            // are empty, so they take no action on the screen.
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void a() {

                }

                @Override
                public void c() {

                }
            });

    }

    /**
     * Appends entries in display order, so a list index equals the position onItemClick later
     * receives. It only appends and never clears, so a second call on the same list would show
     * every entry twice; onCreateView avoids this by creating a new list just before calling it.
     */
    private void populateExercises() {

        // Every entry follows this pattern: the same string resource in the first and fifth
        // arguments, R.string.espacio second, a drawable, one string literal, then four strings
        // whose numeric suffix differs from entry to entry within this list.
        final Exercise exercicio1 = new Exercise(
                R.string.cross_p1,
                R.string.espacio,
                R.drawable.cross_p1,
                "C_VtOYc6j5c",
                R.string.cross_p1, "E1__reps_38", "E1__series_38", "E1__peso_38", "E1__notas_38");
        // Being added first, this entry sits at position 0.
        exercises.add(exercicio1);

        final Exercise exercicio2 = new Exercise(
                R.string.cross_p2,
                R.string.espacio,
                R.drawable.cross_p2,
                "xMyFXMZ6Ch0",
                R.string.cross_p2, "E1__reps_39", "E1__series_39", "E1__peso_39", "E1__notas_39");
        exercises.add(exercicio2);

        final Exercise exercicio4 = new Exercise(
                R.string.cross_p4,
                R.string.espacio,
                R.drawable.cross_p4,
                "MwiI72uFzNI",
                R.string.cross_p4, "E1_reps_41", "E1_series_41", "E1_peso_41", "E1_notas_41");
        exercises.add(exercicio4);

        final Exercise exercicio5 = new Exercise(
                R.string.cross_p5,
                R.string.espacio,
                R.drawable.cross_p5,
                "TU8QYVW0gDU",
                R.string.cross_p5, "E1_reps_42", "E1_series_42", "E1_peso_42", "E1_notas_42");
        exercises.add(exercicio5);

        final Exercise exercicio7 = new Exercise(
                R.string.cross_p7,
                R.string.espacio,
                R.drawable.cross_p7,
                "cKHVSB6j3uE",
                R.string.cross_p7, "E1_reps_44", "E1_series_44", "E1_peso_44", "E1_notas_44");
        exercises.add(exercicio7);

        final Exercise exercicio8 = new Exercise(
                R.string.cross_p8,
                R.string.espacio,
                R.drawable.cross_p8,
                "1pbZ8mX2D1U",
                R.string.cross_p8, "E1_reps_45", "E1_series_45", "E1_peso_45", "E1_notas_45");
        exercises.add(exercicio8);

        final Exercise exercicio9 = new Exercise(
                R.string.cross_p9,
                R.string.espacio,
                R.drawable.cross_p9,
                "hvoQiF0kBI8",
                R.string.cross_p9, "E1_reps_46", "E1_series_46", "E1_peso_46", "E1_notas_46");
        exercises.add(exercicio9);

        final Exercise exercicio10 = new Exercise(
                R.string.cross_p10,
                R.string.espacio,
                R.drawable.cross_p10,
                "InRvHNUOlSs",
                R.string.cross_p10, "E1_reps_47", "E1_series_47", "E1_peso_47", "E1_notas_47");
        exercises.add(exercicio10);

        final Exercise exercicio11 = new Exercise(
                R.string.cross_p11,
                R.string.espacio,
                R.drawable.cross_p11,
                "mHjude_kmDE",
                R.string.cross_p11, "E1_reps_48", "E1_series_48", "E1_peso_48", "E1_notas_48");
        exercises.add(exercicio11);

        final Exercise exercicio12 = new Exercise(
                R.string.cross_p12,
                R.string.espacio,
                R.drawable.cross_p12,
                "5htwPbyi5GM",
                R.string.cross_p12, "E1_reps_49", "E1_series_49", "E1_peso_49", "E1_notas_49");
        exercises.add(exercicio12);

        final Exercise exercicio16 = new Exercise(
                R.string.cross_p16,
                R.string.espacio,
                R.drawable.cross_p16,
                "qYx7nyTfICs",
                R.string.cross_p16, "E1_reps_54", "E1_series_54", "E1_peso_54", "E1_notas_54");
        exercises.add(exercicio16);

        final Exercise exercicio17 = new Exercise(
                R.string.cross_p17,
                R.string.espacio,
                R.drawable.cross_p17,
                "v2-ltbaTGtE",
                R.string.cross_p17, "E1_reps_55", "E1_series_55", "E1_peso_55", "E1_notas_55");
        exercises.add(exercicio17);

        final Exercise exercicio24 = new Exercise(
                R.string.cross_p24,
                R.string.espacio,
                R.drawable.cross_p24,
                "_HDZODOx7Zw",
                R.string.cross_p24, "E1_reps_62", "E1_series_62", "E1_peso_62", "E1_notas_62");
        exercises.add(exercicio24);

        final Exercise exercicio25 = new Exercise(
                R.string.cross_p25,
                R.string.espacio,
                R.drawable.cross_p25,
                "p7j02V1fIzU",
                R.string.cross_p25, "E1_reps_63", "E1_series_63", "E1_peso_63", "E1_notas_63");
        exercises.add(exercicio25);

        final Exercise exercicio26 = new Exercise(
                R.string.cross_p26,
                R.string.espacio,
                R.drawable.cross_p26,
                "Mk4zCq9b6hU",
                R.string.cross_p26, "E1_reps_64", "E1_series_64", "E1_peso_64", "E1_notas_64");
        exercises.add(exercicio26);

        final Exercise exercicio30 = new Exercise(
                R.string.cross_p30,
                R.string.espacio,
                R.drawable.cross_p30,
                "87vRn9w5NGU",
                R.string.cross_p30, "E1_reps_68", "E1_series_68", "E1_peso_68", "E1_notas_68");
        exercises.add(exercicio30);

        final Exercise exercicio31 = new Exercise(
                R.string.cross_p31,
                R.string.espacio,
                R.drawable.cross_p31,
                "qDcniqddTeE",
                R.string.cross_p31, "E1_reps_69", "E1_series_69", "E1_peso_69", "E1_notas_69");
        exercises.add(exercicio31);

        final Exercise exercicio32 = new Exercise(
                R.string.cross_p32,
                R.string.espacio,
                R.drawable.cross_p32,
                "L8fvypPrzzs",
                R.string.cross_p32, "E1_reps_70", "E1_series_70", "E1_peso_70", "E1_notas_70");
        exercises.add(exercicio32);

        final Exercise exercicio33 = new Exercise(
                R.string.cross_p33,
                R.string.espacio,
                R.drawable.cross_p33,
                "eLJMmITuOhQ",
                R.string.cross_p33, "E1_reps_71", "E1_series_71", "E1_peso_71", "E1_notas_71");
        exercises.add(exercicio33);

        final Exercise exercicio37 = new Exercise(
                R.string.cross_p37,
                R.string.espacio,
                R.drawable.cross_p37,
                "fpUD0mcFp_0",
                R.string.cross_p37, "E1__reps_72", "E1__series_72", "E1__peso_72", "E1__notas_72");
        exercises.add(exercicio37);

        final Exercise exercicio38 = new Exercise(
                R.string.cross_p38,
                R.string.espacio,
                R.drawable.cross_p38,
                "xMyFXMZ6Ch0",
                R.string.cross_p38, "E1_reps_721", "E1_series_721", "E1_peso_721", "E1_notas_721");
        // This is the 21st and last entry, so valid click positions run from 0 to 20.
        exercises.add(exercicio38);

        }

        /**
         * Runs each time the fragment's view is created; because it builds a new list and a new
         * adapter every time, a recreated view starts from an empty list and gets exactly one copy
         * of each entry.
         */
        @Override
        public View onCreateView (LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState){
        // Inflate the layout
            View rootView = inflater.inflate(R.layout.fragmento_ejercicios, container, false);

            //Banner
            mAdView = rootView.findViewById(R.id.av_bottom_banner);
            // Must follow the findViewById above, since loadAd uses mAdView directly.
            loadAd();

            // Initialize shared preference
            prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

            // Create a new {@link ArrayList} of the exercises
            this.exercises = new ArrayList<Exercise>();

            // Lookup the recyclerview in activity layout
            recyclerView = rootView.findViewById(R.id.recicladort);

            // Create an adapter that knows which data to use to fill the views
            adapter = new ExerciseAdapter(getContext(), exercises);

            // Size of RecyclerView will not change
            recyclerView.setHasFixedSize(true);

            // Set the item click listener
            adapter.setOnItemClickListener(this);

            // Set the default item animator
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            // Use a single-column grid layout manager
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            // The list is still empty when the adapter is attached and is filled on the next
            // statement with no notify call afterwards; this works only because the RecyclerView
            // reads the adapter's items at its first layout, which happens after onCreateView
            // returns.
            recyclerView.setAdapter(adapter);

            // Populate the exercise list
            populateExercises();

            // mAdView and recyclerView both point into this returned view.
            return rootView;
        }

        /**
         * position indexes straight into exercises, so it must come from this same list; for
         * example, tapping the third row gives position 2, which selects exercicio4 since
         * exercicio3 is never added.
         */
        @Override
        public void onItemClick (View view,int position){

        // Get the clicked Exercise
        final Exercise exercise = exercises.get(position);

        // Get all the necessary data
        final int word = exercise.getWord();
        // Three of these are resource ids and are stored as plain ints, so they are only
        // meaningful to code that resolves them against this app's resources.
        final int pos = exercise.getPos();
        final int image = exercise.getImage();
        final String gif = exercise.getGif();
        final int texto = exercise.getTexto();

        // Open the SharedPreferences Editor
        editor = prefs.edit();

        // Store all the data in the editor
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

            // These four per-exercise strings are stored as values under the fixed names reps,
            // series, peso and notas, so every exercise uses the same preference names and only
            // the values change.
            final String reps = exercise.getReps();
            final String series = exercise.getSeries();
            final String peso = exercise.getPeso();
            final String notas = exercise.getNotas();
            editor.putString("reps", reps);
            editor.putString("series", series);
            editor.putString("peso", peso);
            // The commit below writes synchronously before startActivity, so the values are in the
            // file by the time WordActivity is launched; the Intent itself carries no data.
            editor.putString("notas", notas);

        // Commit the edits
        editor.commit();

        // start the new activity
        startActivity(new Intent(getContext(), WordActivity.class));
        }

    // Forward the fragment lifecycle to the banner
    @Override
    public void onResume() {
        // super runs first, then the banner resumes; the null check covers a fragment whose view
        // was never created, leaving mAdView unassigned.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }
    @Override
    public void onPause() {
        // The banner is paused alongside the fragment, with the same null guard as onResume.
        super.onPause();
        if (mAdView != null) {
            mAdView.pause();
        }
    }
    @Override
    public void onDestroy() {
        // Releases the banner when the fragment itself is destroyed; the null check covers the
        // case where onCreateView never ran.
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
    }
    }

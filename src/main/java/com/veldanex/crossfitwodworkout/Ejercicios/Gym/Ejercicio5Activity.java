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
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.WorkoutAdapter;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.wordActivity.WordActivity;
import com.veldanex.crossfitwodworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * This fragment lists a set of exercises and opens the detail screen of the selected one
 */
@SuppressLint("NewApi")
public class Ejercicio5Activity extends Fragment implements WorkoutAdapter.WorkoutClickListener {

    // The adapter that stores the data and inflates the views
    WorkoutAdapter adapter;

    // The recycler view that will store the views
    private RecyclerView recyclerView;

    // List of the exercises shown
    private List<Exercise> exercises;
    /**
     * Assigned in onCreateView before the click listener is attached, so onItemClick always finds
     * it set.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    //AdView
    private AdView mAdView;

    /**
     * Create a new {@link Ejercicio5Activity} object
     */
    public Ejercicio5Activity() {
        // Required empty public constructor
    }

    /**
     * Requires mAdView to be assigned from the inflated layout first, otherwise this throws a
     * NullPointerException.
     */
    private void loadAd() {

        // Build the ad request for the banner
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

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
     * Six entries. Positions follow the add order: exercicio18 is 0 and exercicio34 is 5.
     */
    private void populateExercises() {

        // The four trailing strings carry a suffix 38 above the variable number (exercicio18
        // carries 56). onItemClick stores them verbatim.
        final Exercise exercicio18 = new Exercise(
                R.string.cross_p18,
                R.string.espacio,
                R.drawable.cross_p18,
                "Vt0lO4jpIDo",
                R.string.cross_p18, "E1_reps_56", "E1_series_56", "E1_peso_56", "E1_notas_56");
        exercises.add(exercicio18);

        final Exercise exercicio19 = new Exercise(
                R.string.cross_p19,
                R.string.espacio,
                R.drawable.cross_p19,
                "kD6Czv0RrhE",
                R.string.cross_p19, "E1_reps_57", "E1_series_57", "E1_peso_57", "E1_notas_57");
        exercises.add(exercicio19);

        final Exercise exercicio20 = new Exercise(
                R.string.cross_p20,
                R.string.espacio,
                R.drawable.cross_p20,
                "aKGBqvhZ8hU",
                R.string.cross_p20, "E1_reps_58", "E1_series_58", "E1_peso_58", "E1_notas_58");
        exercises.add(exercicio20);

        final Exercise exercicio21 = new Exercise(
                R.string.cross_p21,
                R.string.espacio,
                R.drawable.cross_p21,
                "xhlReCpAE9k",
                R.string.cross_p21, "E1_reps_59", "E1_series_59", "E1_peso_59", "E1_notas_59");
        exercises.add(exercicio21);

        final Exercise exercicio22 = new Exercise(
                R.string.cross_p22,
                R.string.espacio,
                R.drawable.cross_p22,
                "UXt12AILeHI",
                R.string.cross_p22, "E1_reps_60", "E1_series_60", "E1_peso_60", "E1_notas_60");
        exercises.add(exercicio22);

        final Exercise exercicio34 = new Exercise(
                R.string.cross_p34,
                R.string.espacio,
                R.drawable.cross_p34,
                "FRiiZRhapeU",
                R.string.cross_p34, "E1_reps_72", "E1_series_72", "E1_peso_72", "E1_notas_72");
        exercises.add(exercicio34);

        }

        /**
         * The list must be created before the adapter receives it and before populateExercises
         * fills it. prefs must be set before clicks are enabled.
         */
        @Override
        public View onCreateView (LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState){
        // Inflate the layout
            View rootView = inflater.inflate(R.layout.fragmento_ejercicios, container, false);

            //Banner
            mAdView = rootView.findViewById(R.id.av_bottom_banner);
            // Must stay after the findViewById above, because loadAd dereferences mAdView.
            loadAd();

            // Initialize shared preference
            prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

            // Create a new {@link ArrayList} of the exercises
            this.exercises = new ArrayList<Exercise>();

            // Lookup the recyclerview in activity layout
            recyclerView = rootView.findViewById(R.id.recicladort);

            // Create an adapter that knows which data to use to fill the views
            adapter = new WorkoutAdapter(getContext(), exercises);

            // Size of RecyclerView will not change
            recyclerView.setHasFixedSize(true);

            // Set the item click listener
            adapter.setClickListener(this);

            // Set the default item animator
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            // Use a single-column grid layout manager
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            recyclerView.setAdapter(adapter);

            // Populate the exercise list
            populateExercises();

            return rootView;
        }

        /**
         * position indexes exercises directly and must lie in 0..5. Any other value throws
         * IndexOutOfBoundsException.
         */
        @Override
        public void onItemClick (View view,int position){

        // Get the clicked Exercise
        final Exercise exercise = exercises.get(position);

        // Get all the necessary data
        final int word = exercise.getWord();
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

            // The fixed keys mean each selection overwrites the last one in "spWords", including
            // values written by Ejercicio4Activity. The synchronous commit() finishes before
            // WordActivity starts.
            final String reps = exercise.getReps();
            final String series = exercise.getSeries();
            final String peso = exercise.getPeso();
            final String notas = exercise.getNotas();
            editor.putString("reps", reps);
            editor.putString("series", series);
            editor.putString("peso", peso);
            editor.putString("notas", notas);

        // Commit the edits
        editor.commit();

        // start the new activity
        startActivity(new Intent(getContext(), WordActivity.class));
        }

    // Forward the fragment lifecycle to the banner
    @Override
    public void onResume() {
        // mAdView stays null until onCreateView has run, hence the null checks in these overrides.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        if (mAdView != null) {
            mAdView.pause();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
    }
    }

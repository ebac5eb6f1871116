/*
 * Does the same job as Dia6M4Fragment with a different list of six exercises and the D6_M5 string
 * prefix. onCreateView loads the banner ad, opens "spWords", wires the adapter and then fills the
 * list. A tapped row's fields are committed to the preferences before WordActivity starts, and the
 * banner follows the fragment's pause, resume and destroy callbacks.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia6;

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
import com.veldanex.crossfitwodworkout.MiRutina.Dia6.adapter.Dia6M5Adapter;
import com.veldanex.crossfitwodworkout.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Dia6M5Fragment extends android.support.v4.app.Fragment implements Dia6M5Adapter.OnItemClickListener {

    /**
     * This is the same "spWords" file Dia6M4Fragment writes, so each fragment overwrites the
     * other's last selection.
     */
    private SharedPreferences spWords;
    private SharedPreferences.Editor spEditor;
    private RecyclerView recicladort;
    private AdView av_bottom_banner;

    Dia6M5Adapter wordAdapter;
    /**
     * Row positions index this list directly, so its order is set only by loadWords.
     */
    private List<Exercise> words;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // ************************************************** ANUNCIO ****************************************************************************************************************************************
        av_bottom_banner = rootView.findViewById(R.id.av_bottom_banner);
        // Depends on av_bottom_banner being found on the line above.
        loadAd();

        spWords = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A fresh list on every view creation keeps a rebuilt view from holding six entries twice.
        words = new ArrayList<Exercise>();
        recicladort = rootView.findViewById(R.id.recicladort);
        // The adapter gets the list before loadWords fills it.
        wordAdapter = new Dia6M5Adapter(getContext(), words);

        recicladort.setHasFixedSize(true);
        wordAdapter.setOnItemClickListener(this);
        recicladort.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column of rows.
        recicladort.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recicladort.setAdapter(wordAdapter);

        // Fills the same list object that was passed to the adapter two steps earlier.
        loadWords();

        return rootView;
    }

    /**
     * Adds six entries: position 0 is cross_p18 and position 5 is cross_p34. Each has the same
     * string resource as its first and fifth arguments, R.string.espacio as the second, and four
     * strings of the form D6_M5_<field>_<n>.
     */
    private void loadWords() {

        Exercise exercise = new Exercise(R.string.cross_p18, R.string.espacio, R.drawable.cross_p18, "Vt0lO4jpIDo", R.string.cross_p18, "D6_M5_reps_56", "D6_M5_series_56", "D6_M5_peso_56", "D6_M5_notas_56");
        words.add(exercise);

        exercise = new Exercise(R.string.cross_p19, R.string.espacio, R.drawable.cross_p19, "kD6Czv0RrhE", R.string.cross_p19, "D6_M5_reps_57", "D6_M5_series_57", "D6_M5_peso_57", "D6_M5_notas_57");
        words.add(exercise);

        exercise = new Exercise(R.string.cross_p20, R.string.espacio, R.drawable.cross_p20, "aKGBqvhZ8hU", R.string.cross_p20, "D6_M5_reps_58", "D6_M5_series_58", "D6_M5_peso_58", "D6_M5_notas_58");
        words.add(exercise);

        exercise = new Exercise(R.string.cross_p21, R.string.espacio, R.drawable.cross_p21, "xhlReCpAE9k", R.string.cross_p21, "D6_M5_reps_59", "D6_M5_series_59", "D6_M5_peso_59", "D6_M5_notas_59");
        words.add(exercise);

        exercise = new Exercise(R.string.cross_p22, R.string.espacio, R.drawable.cross_p22, "UXt12AILeHI", R.string.cross_p22, "D6_M5_reps_60", "D6_M5_series_60", "D6_M5_peso_60", "D6_M5_notas_60");
        words.add(exercise);

        // Its strings end in 72 after D6_M5_, so they differ from D6_M4's "D6_M4__reps_72" style
        // strings by prefix.
        exercise = new Exercise(R.string.cross_p34, R.string.espacio, R.drawable.cross_p34, "FRiiZRhapeU", R.string.cross_p34, "D6_M5_reps_72", "D6_M5_series_72", "D6_M5_peso_72", "D6_M5_notas_72");
        words.add(exercise);

    }

    private void loadAd() {
        // Adds one test device ID so that device is served test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("906FB8606332A5E071BAD74C4253C7BC")
                .build();

        av_bottom_banner.loadAd(adRequest);
        av_bottom_banner.setAdListener(new AdListener() {
            @Override
            public void a() {
            }

            @Override
            public void c() {
            }
        });
    }

    @Override
    public void onItemClick(View v, int position) {

        // position must be in the range 0 to 5, matching the six entries loadWords adds.
        Exercise exercise = words.get(position);

        int wordExercise = exercise.getWord();
        int exercisePos = exercise.getPos();
        int exerciseImage = exercise.getImage();
        String exerciseGif = exercise.getGif();
        int exerciseText = exercise.getTexto();

        // A new editor per click; every put below is saved by the one commit.
        spEditor = spWords.edit();

        spEditor.putInt("word", wordExercise);
        spEditor.putInt("pos", exercisePos);
        spEditor.putInt("image", exerciseImage);
        spEditor.putString("gif", exerciseGif);
        spEditor.putInt("texto", exerciseText);

        String input = exercise.getReps();
        String input1 = exercise.getSeries();
        String input2 = exercise.getPeso();
        String input3 = exercise.getNotas();

        spEditor.putString("reps", input);
        spEditor.putString("series", input1);
        spEditor.putString("peso", input2);
        spEditor.putString("notas", input3);

        // Synchronous commit, so the values are stored before WordActivity is launched.
        spEditor.commit();

        // No extras are sent; WordActivity relies on the committed preferences.
        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);
    }

    @Override
    public void onPause() {
        super.onPause();
        // This is null when onCreateView never built the view.
        if (av_bottom_banner != null) {
            av_bottom_banner.pause();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guarded for the same reason as onPause: onCreateView may not have assigned the banner.
        if (av_bottom_banner != null) {
            av_bottom_banner.resume();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (av_bottom_banner != null) {
            // Frees the banner when the fragment is destroyed.
            av_bottom_banner.destroy();

        }
    }


}

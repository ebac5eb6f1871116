/*
 * Shows a fixed list of 21 exercises in a one-column RecyclerView, with a banner ad, and hands the
 * tapped exercise to WordActivity through shared preferences. onCreateView loads the ad, opens the
 * "spWords" preferences, connects the adapter and its click listener to the list, and then fills
 * the list with loadWords. On a click, the entry at the tapped position is read from that same
 * list, its fields are written under fixed keys and committed, and WordActivity is started. The
 * banner is paused, resumed and destroyed from the fragment's matching lifecycle callbacks.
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
import com.veldanex.crossfitwodworkout.MiRutina.Dia6.adapter.Dia6M4Adapter;
import com.veldanex.crossfitwodworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns off lint's NewApi check for the whole class, so calls above the minimum SDK level are not
 * flagged anywhere in it.
 */
@SuppressLint("NewApi")
public class Dia6M4Fragment extends android.support.v4.app.Fragment implements Dia6M4Adapter.OnItemClickListener {

    /**
     * Dia6M5Fragment opens the same private "spWords" file and writes the same keys, so each click
     * overwrites whatever the last tapped exercise stored.
     */
    private SharedPreferences spWords;
    /**
     * Replaced with a fresh editor on every click, so it holds no state between taps.
     */
    private SharedPreferences.Editor spEditor;
    private RecyclerView recicladort;
    private AdView av_bottom_banner;

    Dia6M4Adapter wordAdapter;
    /**
     * Positions in the RecyclerView are used as indexes into this list, so its order is the order
     * in which loadWords adds entries.
     */
    private List<Exercise> words;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // ************************************************** ANUNCIO ****************************************************************************************************************************************
        av_bottom_banner = rootView.findViewById(R.id.av_bottom_banner);
        // Must run after av_bottom_banner is looked up on the line above, because loadAd
        // dereferences it.
        loadAd();

        // getActivity() can be used here because the fragment is attached by the time onCreateView
        // runs.
        spWords = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list is made each time the view is built, so a recreated view does not get the
        // entries twice.
        words = new ArrayList<Exercise>();
        recicladort = rootView.findViewById(R.id.recicladort);
        // The adapter receives the list while it is still empty; loadWords fills this same list
        // object afterwards.
        wordAdapter = new Dia6M4Adapter(getContext(), words);

        // Tells the RecyclerView that changes to its items do not change its own size, so it can
        // skip relayout for them.
        recicladort.setHasFixedSize(true);
        wordAdapter.setOnItemClickListener(this);
        recicladort.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column.
        recicladort.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recicladort.setAdapter(wordAdapter);

        // Runs after setAdapter, so it appends to the list that the adapter and onItemClick both
        // use.
        loadWords();

        return rootView;
    }

    /**
     * Appends the entries in display order: position 0 is cross_p1 and position 20 is cross_p38.
     * Each call passes the same string resource as its first and fifth arguments, R.string.espacio
     * as the second, the drawable with the matching name, a fixed string, and four strings built
     * from D6_M4, a field name and a number. The numbers skip wherever an exercise is left out of
     * this list.
     */
    private void loadWords() {

        // Tapping this row, position 0, stores "D6_M4_reps_38" under the "reps" key,
        // "D6_M4_peso_38" under "peso", and so on.
        Exercise exercise = new Exercise(R.string.cross_p1, R.string.espacio, R.drawable.cross_p1, "C_VtOYc6j5c", R.string.cross_p1, "D6_M4_reps_38", "D6_M4_series_38", "D6_M4_peso_38", "D6_M4_notas_38");
        words.add(exercise);

        exercise = new Exercise(R.string.cross_p2, R.string.espacio, R.drawable.cross_p2, "xMyFXMZ6Ch0", R.string.cross_p2, "D6_M4_reps_39", "D6_M4_series_39", "D6_M4_peso_39", "D6_M4_notas_39");
        words.add(exercise);

        exercise = new Exercise(R.string.cross_p4, R.string.espacio, R.drawable.cross_p4, "MwiI72uFzNI", R.string.cross_p4, "D6_M4_reps_41", "D6_M4_series_41", "D6_M4_peso_41", "D6_M4_notas_41");
        words.add(exercise);

        exercise = new Exercise(R.string.cross_p5, R.string.espacio, R.drawable.cross_p5, "TU8QYVW0gDU", R.string.cross_p5, "D6_M4_reps_42", "D6_M4_series_42", "D6_M4_peso_42", "D6_M4_notas_42");
        words.add(exercise);

        exercise = new Exercise(R.string.cross_p7, R.string.espacio, R.drawable.cross_p7, "cKHVSB6j3uE", R.string.cross_p7, "D6_M4_reps_44", "D6_M4_series_44", "D6_M4_peso_44", "D6_M4_notas_44");
        words.add(exercise);

        exercise = new Exercise(R.string.cross_p8, R.string.espacio, R.drawable.cross_p8, "1pbZ8mX2D1U", R.string.cross_p8, "D6_M4_reps_45", "D6_M4_series_45", "D6_M4_peso_45", "D6_M4_notas_45");
        words.add(exercise);

        exercise = new Exercise(R.string.cross_p9, R.string.espacio, R.drawable.cross_p9, "hvoQiF0kBI8", R.string.cross_p9, "D6_M4_reps_46", "D6_M4_series_46", "D6_M4_peso_46", "D6_M4_notas_46");
        words.add(exercise);

        exercise = new Exercise(R.string.cross_p10, R.string.espacio, R.drawable.cross_p10, "InRvHNUOlSs", R.string.cross_p10, "D6_M4_reps_47", "D6_M4_series_47", "D6_M4_peso_47", "D6_M4_notas_47");
        words.add(exercise);

        exercise = new Exercise(R.string.cross_p11, R.string.espacio, R.drawable.cross_p11, "mHjude_kmDE", R.string.cross_p11, "D6_M4_reps_48", "D6_M4_series_48", "D6_M4_peso_48", "D6_M4_notas_48");
        words.add(exercise);

        exercise = new Exercise(R.string.cross_p12, R.string.espacio, R.drawable.cross_p12, "5htwPbyi5GM", R.string.cross_p12, "D6_M4_reps_49", "D6_M4_series_49", "D6_M4_peso_49", "D6_M4_notas_49");
        words.add(exercise);

        exercise = new Exercise(R.string.cross_p16, R.string.espacio, R.drawable.cross_p16, "qYx7nyTfICs", R.string.cross_p16, "D6_M4_reps_54", "D6_M4_series_54", "D6_M4_peso_54", "D6_M4_notas_54");
        words.add(exercise);

        exercise = new Exercise(R.string.cross_p17, R.string.espacio, R.drawable.cross_p17, "v2-ltbaTGtE", R.string.cross_p17, "D6_M4_reps_55", "D6_M4_series_55", "D6_M4_peso_55", "D6_M4_notas_55");
        words.add(exercise);

        exercise = new Exercise(R.string.cross_p24, R.string.espacio, R.drawable.cross_p24, "_HDZODOx7Zw", R.string.cross_p24, "D6_M4_reps_62", "D6_M4_series_62", "D6_M4_peso_62", "D6_M4_notas_62");
        words.add(exercise);

        exercise = new Exercise(R.string.cross_p25, R.string.espacio, R.drawable.cross_p25, "p7j02V1fIzU", R.string.cross_p25, "D6_M4_reps_63", "D6_M4_series_63", "D6_M4_peso_63", "D6_M4_notas_63");
        words.add(exercise);

        exercise = new Exercise(R.string.cross_p26, R.string.espacio, R.drawable.cross_p26, "Mk4zCq9b6hU", R.string.cross_p26, "D6_M4_reps_64", "D6_M4_series_64", "D6_M4_peso_64", "D6_M4_notas_64");
        words.add(exercise);

        exercise = new Exercise(R.string.cross_p30, R.string.espacio, R.drawable.cross_p30, "87vRn9w5NGU", R.string.cross_p30, "D6_M4_reps_68", "D6_M4_series_68", "D6_M4_peso_68", "D6_M4_notas_68");
        words.add(exercise);

        exercise = new Exercise(R.string.cross_p31, R.string.espacio, R.drawable.cross_p31, "qDcniqddTeE", R.string.cross_p31, "D6_M4_reps_69", "D6_M4_series_69", "D6_M4_peso_69", "D6_M4_notas_69");
        words.add(exercise);

        exercise = new Exercise(R.string.cross_p32, R.string.espacio, R.drawable.cross_p32, "L8fvypPrzzs", R.string.cross_p32, "D6_M4_reps_70", "D6_M4_series_70", "D6_M4_peso_70", "D6_M4_notas_70");
        words.add(exercise);

        exercise = new Exercise(R.string.cross_p33, R.string.espacio, R.drawable.cross_p33, "eLJMmITuOhQ", R.string.cross_p33, "D6_M4_reps_71", "D6_M4_series_71", "D6_M4_peso_71", "D6_M4_notas_71");
        words.add(exercise);

        // This entry and the next one use a double underscore after D6_M4 in all four strings,
        // unlike the entries above.
        exercise = new Exercise(R.string.cross_p37, R.string.espacio, R.drawable.cross_p37, "fpUD0mcFp_0", R.string.cross_p37, "D6_M4__reps_72", "D6_M4__series_72", "D6_M4__peso_72", "D6_M4__notas_72");
        words.add(exercise);

        // The fourth argument is the same as in the cross_p2 entry, but the four strings end in
        // 721, so they differ from every other entry.
        exercise = new Exercise(R.string.cross_p38, R.string.espacio, R.drawable.cross_p38, "xMyFXMZ6Ch0", R.string.cross_p38, "D6_M4__reps_721", "D6_M4__series_721", "D6_M4__peso_721", "D6_M4__notas_721");
        words.add(exercise);

    }


    // anuncio
    private void loadAd() {
        // Registers one device ID with the request so that device is served test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("906FB8606332A5E071BAD74C4253C7BC")
                .build();

        // Starts loading into the banner before the listener is attached on the next line.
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

        // position has to be a valid index into words; it lines up because the adapter was built
        // from this same list.
        Exercise exercise = words.get(position);

        int wordExercise = exercise.getWord();
        int exercisePos = exercise.getPos();
        int exerciseImage = exercise.getImage();
        String exerciseGif = exercise.getGif();
        int exerciseText = exercise.getTexto();

        // All nine values below go into one editor and are saved together by the single commit.
        spEditor = spWords.edit();

        // Ints and strings use fixed key names, so whatever reads "spWords" finds the last tapped
        // exercise under the same keys whichever fragment wrote them.
        spEditor.putInt("word", wordExercise);
        spEditor.putInt("pos", exercisePos);
        spEditor.putInt("image", exerciseImage);
        spEditor.putString("gif", exerciseGif);
        spEditor.putInt("texto", exerciseText);

        // These four values are the per-exercise D6_M4 strings from loadWords, not user input.
        String input = exercise.getReps();
        String input1 = exercise.getSeries();
        String input2 = exercise.getPeso();
        String input3 = exercise.getNotas();

        spEditor.putString("reps", input);
        spEditor.putString("series", input1);
        spEditor.putString("peso", input2);
        spEditor.putString("notas", input3);

        // commit writes synchronously, so the values are on disk before startActivity runs.
        spEditor.commit();

        // The intent carries no extras; WordActivity gets the exercise only through the
        // preferences committed above.
        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);
    }

    @Override
    public void onPause() {
        super.onPause();
        // av_bottom_banner is only assigned when onCreateView builds the view, so it can still be null
        // here.
        if (av_bottom_banner != null) {
            av_bottom_banner.pause();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same null guard as in onPause, since the banner may never have been assigned.
        if (av_bottom_banner != null) {
            av_bottom_banner.resume();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (av_bottom_banner != null) {
            // Releases the banner only when the fragment itself is destroyed, not when only its
            // view is torn down.
            av_bottom_banner.destroy();

        }
    }


}

/*
 * Shows a single-column list of 27 fixed exercise entries inside a fragment with a bottom banner
 * ad, and passes the tapped entry to WordActivity. onCreateView inflates the layout, starts the ad
 * request, opens the "spWords" preferences, wires the RecyclerView to an ExerciseAdapter2 with
 * this fragment as the click listener, and then fills the list. On a tap, onItemClick writes the
 * entry's fields into those preferences under fixed keys and then launches WordActivity with an
 * Intent that carries no extras, so the preferences are the only data passed along. The lifecycle
 * overrides forward resume, pause and destroy to the ad view.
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
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter2;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.wordActivity.WordActivity;
import com.veldanex.crossfitwodworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint warnings about calls to APIs newer than the module's minimum SDK for the whole
 * class.
 */
@SuppressLint("NewApi")
public class Ejercicio7Activity extends Fragment implements ExerciseAdapter2.ItemClickListener {
    /**
     * Package-private rather than private, unlike the other fields; it is created once per
     * onCreateView over the exercises list.
     */
    ExerciseAdapter2 adapter;
    private RecyclerView recycler;
    private List<Exercise> exercises;
    /**
     * Null until onCreateView runs; onItemClick depends on it having been assigned there.
     */
    private SharedPreferences prefs;
    /**
     * Replaced with a fresh editor on every click rather than kept across clicks.
     */
    private SharedPreferences.Editor editor;
    /*ADMOB*/
    private AdView adView;

    /**
     * Called from onCreateView right after adView is looked up, so adView must already be non-null
     * here.
     */
    private void setupAds() {
        // addTestDevice registers one device id with the request so that device is served test
        // ads; other devices get normal requests.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("906FB8606332A5E071BAD74C4253C7BC")
                .build();
        adView.loadAd(adRequest);
        // The listener is attached after loadAd is called, and both overrides are empty, so no ad
        // event changes this fragment's state.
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
     * Appends entries in display order, so a list position maps directly to the order of these
     * calls; the list is not cleared first, so a second call would duplicate every entry.
     */
    private void loadExercises() {
        // Each entry passes the same string resource twice, an image drawable, a string id, and
        // four key strings that follow the pattern E1_<field>_<n>, where n matches the resource
        // suffix, e.g. cross_1 gives E1_reps_1.
        Exercise ejercicio1 = new Exercise(R.string.cross_1, R.string.espacio,
                R.drawable.cross_1, "k_HVVrGXBTs",
                R.string.cross_1, "E1_reps_1",
                "E1_series_1", "E1_peso_1", "E1_notas_1");
        exercises.add(ejercicio1);
        Exercise ejercicio2 = new Exercise(R.string.cross_2, R.string.espacio,
                R.drawable.cross_2, "FtJloWrUXZo",
                R.string.cross_2, "E1_reps_2",
                "E1_series_2", "E1_peso_2", "E1_notas_2");
        exercises.add(ejercicio2);
        Exercise ejercicio3 = new Exercise(R.string.cross_3, R.string.espacio,
                R.drawable.cross_3, "_vryoGcsso4",
                R.string.cross_3, "E1_reps_3",
                "E1_series_3", "E1_peso_3", "E1_notas_3");
        exercises.add(ejercicio3);
        Exercise ejercicio4 = new Exercise(R.string.cross_4, R.string.espacio,
                R.drawable.cross_4, "rwMorlCDtis",
                R.string.cross_4, "E1_reps_4",
                "E1_series_4", "E1_peso_4", "E1_notas_4");
        exercises.add(ejercicio4);
        Exercise ejercicio5 = new Exercise(R.string.cross_5, R.string.espacio,
                R.drawable.cross_5, "op9kVnSso6Q",
                R.string.cross_5, "E1_reps_5",
                "E1_series_5", "E1_peso_5", "E1_notas_5");
        exercises.add(ejercicio5);
        // Resource numbers jump here from 5 to 9; the variable names keep counting by one, so
        // variable numbers and resource numbers no longer agree. For example, position 5 in the
        // list is ejercicio6, which uses cross_9 and E1_reps_9.
        Exercise ejercicio6 = new Exercise(R.string.cross_9, R.string.espacio,
                R.drawable.cross_9, "TjTEOme9fvw",
                R.string.cross_9, "E1_reps_9",
                "E1_series_9", "E1_peso_9", "E1_notas_9");
        exercises.add(ejercicio6);
        Exercise ejercicio7 = new Exercise(R.string.cross_16, R.string.espacio,
                R.drawable.cross_16, "jQ-r8bbPhdA",
                R.string.cross_16, "E1_reps_16",
                "E1_series_16", "E1_peso_16", "E1_notas_16");
        exercises.add(ejercicio7);
        Exercise ejercicio8 = new Exercise(R.string.cross_17, R.string.espacio,
                R.drawable.cross_17, "m4ytaCJZpl0",
                R.string.cross_17, "E1_reps_17",
                "E1_series_17", "E1_peso_17", "E1_notas_17");
        exercises.add(ejercicio8);
        Exercise ejercicio9 = new Exercise(R.string.cross_18, R.string.espacio,
                R.drawable.cross_18, "4c_kEio2y8o",
                R.string.cross_18, "E1_reps_18",
                "E1_series_18", "E1_peso_18", "E1_notas_18");
        exercises.add(ejercicio9);
        Exercise ejercicio10 = new Exercise(R.string.cross_19, R.string.espacio,
                R.drawable.cross_19, "5nyasj1quW0",
                R.string.cross_19, "E1_reps_19",
                "E1_series_19", "E1_peso_19", "E1_notas_19");
        exercises.add(ejercicio10);
        Exercise ejercicio11 = new Exercise(R.string.cross_20, R.string.espacio,
                R.drawable.cross_20, "vy-4yChc7-k",
                R.string.cross_20, "E1_reps_20",
                "E1_series_20", "E1_peso_20", "E1_notas_20");
        exercises.add(ejercicio11);
        Exercise ejercicio12 = new Exercise(R.string.cross_21, R.string.espacio,
                R.drawable.cross_21, "TP0fh70I0Jo",
                R.string.cross_21, "E1_reps_21",
                "E1_series_21", "E1_peso_21", "E1_notas_21");
        exercises.add(ejercicio12);
        Exercise ejercicio13 = new Exercise(R.string.cross_22, R.string.espacio,
                R.drawable.cross_22, "V-hKuAfWNUw",
                R.string.cross_22, "E1_reps_22",
                "E1_series_22", "E1_peso_22", "E1_notas_22");
        exercises.add(ejercicio13);
        Exercise ejercicio14 = new Exercise(R.string.cross_24, R.string.espacio,
                R.drawable.cross_24, "DGhcc7yOs7I",
                R.string.cross_24, "E1_reps_24",
                "E1_series_24", "E1_peso_24", "E1_notas_24");
        exercises.add(ejercicio14);
        Exercise ejercicio15 = new Exercise(R.string.cross_25, R.string.espacio,
                R.drawable.cross_25, "m6MczOv_Ayg",
                R.string.cross_25, "E1_reps_25",
                "E1_series_25", "E1_peso_25", "E1_notas_25");
        exercises.add(ejercicio15);
        Exercise ejercicio16 = new Exercise(R.string.cross_26, R.string.espacio,
                R.drawable.cross_26, "GVt4uQ0sDJE",
                R.string.cross_26, "E1_reps_26",
                "E1_series_26", "E1_peso_26", "E1_notas_26");
        exercises.add(ejercicio16);
        Exercise ejercicio17 = new Exercise(R.string.cross_27, R.string.espacio,
                R.drawable.cross_27, "tuOiNeTvLJs",
                R.string.cross_27, "E1_reps_27",
                "E1_series_27", "E1_peso_27", "E1_notas_27");
        exercises.add(ejercicio17);
        Exercise ejercicio18 = new Exercise(R.string.cross_28, R.string.espacio,
                R.drawable.cross_28, "X6-DMh-t4nQ",
                R.string.cross_28, "E1_reps_28",
                "E1_series_28", "E1_peso_28", "E1_notas_28");
        exercises.add(ejercicio18);
        Exercise ejercicio19 = new Exercise(R.string.cross_29, R.string.espacio,
                R.drawable.cross_29, "xe19t2_6yis",
                R.string.cross_29, "E1_reps_29",
                "E1_series_29", "E1_peso_29", "E1_notas_29");
        exercises.add(ejercicio19);
        Exercise ejercicio20 = new Exercise(R.string.cross_30, R.string.espacio,
                R.drawable.cross_30, "V-hKuAfWNUw",
                R.string.cross_30, "E1_reps_30",
                "E1_series_30", "E1_peso_30", "E1_notas_30");
        exercises.add(ejercicio20);
        Exercise ejercicio21 = new Exercise(R.string.cross_31, R.string.espacio,
                R.drawable.cross_31, "XuFaD1sAVGI",
                R.string.cross_31, "E1_reps_31",
                "E1_series_31", "E1_peso_31", "E1_notas_31");
        exercises.add(ejercicio21);
        Exercise ejercicio22 = new Exercise(R.string.cross_32, R.string.espacio,
                R.drawable.cross_32, "cgtkHlQJlFE",
                R.string.cross_32, "E1_reps_32",
                "E1_series_32", "E1_peso_32", "E1_notas_32");
        exercises.add(ejercicio22);
        Exercise ejercicio23 = new Exercise(R.string.cross_33, R.string.espacio,
                R.drawable.cross_33, "7nt5dOoBSog",
                R.string.cross_33, "E1_reps_33",
                "E1_series_33", "E1_peso_33", "E1_notas_33");
        exercises.add(ejercicio23);
        Exercise ejercicio24 = new Exercise(R.string.cross_34, R.string.espacio,
                R.drawable.cross_34, "qHrYG3mOLRk",
                R.string.cross_34, "E1_reps_34",
                "E1_series_34", "E1_peso_34", "E1_notas_34");
        exercises.add(ejercicio24);
        // The variable numbering skips from 24 to 26 while the resources go from cross_34 to
        // cross_36, so the list has 27 entries in total, with the last at position 26.
        Exercise ejercicio26 = new Exercise(R.string.cross_36, R.string.espacio,
                R.drawable.cross_36, "NpRZxd0aTvM",
                R.string.cross_36, "E1_reps_36",
                "E1_series_36", "E1_peso_36", "E1_notas_36");
        exercises.add(ejercicio26);
        Exercise ejercicio27 = new Exercise(R.string.cross_37, R.string.espacio,
                R.drawable.cross_37, "gZdnCATaZPc",
                R.string.cross_37, "E1_reps_37",
                "E1_series_37", "E1_peso_37", "E1_notas_37");
        exercises.add(ejercicio27);
        Exercise ejercicio28 = new Exercise(R.string.cross_38, R.string.espacio,
                R.drawable.cross_38, "gZdnCATaZPc",
                R.string.cross_38, "E1_reps_38",
                "E1_series_38", "E1_peso_38", "E1_notas_38");
        exercises.add(ejercicio28);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.fragmento_ejercicios, container, false);
        adView = view.findViewById(R.id.av_bottom_banner);
        setupAds();

        // MODE_PRIVATE limits the "spWords" file to this app; this is the same file onItemClick
        // writes to.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new list is created on each view creation, so a recreated view never sees entries left
        // over from a previous view.
        exercises = new ArrayList<>();
        recycler = view.findViewById(R.id.recicladort);
        adapter = new ExerciseAdapter2(getContext(), exercises);
        // setHasFixedSize(true) tells the RecyclerView that changes to its items do not change its
        // own size, so it can skip some layout passes.
        recycler.setHasFixedSize(true);
        adapter.setClickListener(this);
        recycler.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single-column vertical list.
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recycler.setAdapter(adapter);
        // The list is filled after it is handed to the adapter and the adapter is attached, and no
        // change notification follows the additions.
        loadExercises();
        return view;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Store the selected exercise so WordActivity can read it back
        Exercise ejercicio = exercises.get(position);
        // position is an index into exercises; for example, position 0 is the cross_1 entry and
        // position 26 is the cross_38 entry.
        int id_word = ejercicio.getWord();
        int imagePos = ejercicio.getPos();
        int image_word = ejercicio.getImage();
        String gif_word = ejercicio.getGif();
        int text_word = ejercicio.getTexto();
        // All nine keys are overwritten on every click, so only the most recently tapped entry is
        // kept in the file.
        editor = prefs.edit();
        editor.putInt("word", id_word);
        editor.putInt("pos", imagePos);
        editor.putInt("image", image_word);
        editor.putString("gif", gif_word);
        editor.putInt("texto", text_word);
        String reps = ejercicio.getReps();
        String series = ejercicio.getSeries();
        String peso = ejercicio.getPeso();
        String notas = ejercicio.getNotas();
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);
        // commit writes synchronously, so the values are already stored when WordActivity is
        // started on the next lines; apply would write in the background instead.
        editor.commit();
        // No extras are attached; the selection reaches the next screen only through the
        // preferences written above.
        Intent in = new Intent(getContext(), WordActivity.class);
        startActivity(in);
    }

    @Override
    public void onResume() {
        super.onResume();
        // adView is assigned only in onCreateView, so the check covers lifecycle calls made before
        // a view exists.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the ad view here, before the fragment leaves the screen, mirrors the resume call
        // in onResume.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ad view's resources when the fragment itself is destroyed; the null check
        // covers a fragment whose view was never created.
        if (adView != null) {
            adView.destroy();
        }
    }
}

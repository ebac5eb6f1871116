/*
 * Shows one routine day's exercises as a single-column list with a bottom banner ad, and hands a
 * tapped exercise to WordActivity through shared preferences. onCreateView must run first: it sets
 * the ad view, the preferences and the adapter, and fills the exercise list. When an item is
 * tapped, the adapter calls onItemClick, which writes that exercise's values into the "spWords"
 * preferences and then starts WordActivity. The resume, pause and destroy callbacks pass the
 * fragment's lifecycle on to the banner.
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

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.wordActivity.WordActivity;
import com.veldanex.crossfitwodworkout.MiRutina.Dia6.adapter.RoutineAdapter;
import com.veldanex.crossfitwodworkout.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Day6RoutineFragment2 extends Fragment implements RoutineAdapter.RoutineAdapterListener {
    RoutineAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Each entry's index here is the adapter position passed to onItemClick, so the order in which
     * addExercises adds items decides which exercise a given row opens.
     */
    private List<Exercise> exercises;
    private SharedPreferences preferences;
    /**
     * Set again on every tap and used only inside onItemClick.
     */
    private SharedPreferences.Editor editor;
    private AdView adView;

    /**
     * Builds a request that names one test device and loads it into the banner, then attaches a
     * listener whose two overrides have empty bodies. Because adView is dereferenced here, this
     * must run after findViewById in onCreateView.
     */
    private void loadAd() {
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

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would attach it twice.
        View inflate = layoutInflater.inflate(R.layout.fragmento_mi_rutina, viewGroup, false);
        adView = inflate.findViewById(R.id.av_bottom_banner);
        loadAd();
        // Private to this app, and shared by name with any other code that opens "spWords".
        // onItemClick writes its keys into this file.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        exercises = new ArrayList<>();
        recyclerView = inflate.findViewById(R.id.recicladort);
        // The adapter is built around the list while it is still empty; addExercises fills it
        // further down.
        adapter = new RoutineAdapter(getContext(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 puts one exercise on each row, so the grid manager acts as a vertical
        // list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        // This runs after setAdapter and no change notification follows. The entries appear only
        // if RoutineAdapter reads this same list, and they are added before the first layout pass.
        addExercises();
        return inflate;
    }

    /**
     * Adds a fixed set of entries, skipping some cross_ numbers. For each one, the same cross_<n>
     * string is passed as the first and fifth argument, and the drawable has the same number. The
     * last four strings follow D6_M7_<field>_<n>, so the cross_9 entry carries D6_M7_reps_9,
     * D6_M7_series_9, D6_M7_peso_9 and D6_M7_notas_9. Those four strings are what onItemClick
     * later saves under the reps, series, peso and notas keys.
     */
    private void addExercises() {
        Exercise item = new Exercise(R.string.cross_1, R.string.espacio, R.drawable.cross_1, "k_HVVrGXBTs", R.string.cross_1, "D6_M7_reps_1","D6_M7_series_1", "D6_M7_peso_1", "D6_M7_notas_1");
        this.exercises.add(item);
        item = new Exercise(R.string.cross_2, R.string.espacio, R.drawable.cross_2, "FtJloWrUXZo", R.string.cross_2, "D6_M7_reps_2","D6_M7_series_2", "D6_M7_peso_2", "D6_M7_notas_2");
        this.exercises.add(item);
        item = new Exercise(R.string.cross_3, R.string.espacio, R.drawable.cross_3, "_vryoGcsso4", R.string.cross_3, "D6_M7_reps_3","D6_M7_series_3", "D6_M7_peso_3", "D6_M7_notas_3");
        this.exercises.add(item);
        item = new Exercise(R.string.cross_4, R.string.espacio, R.drawable.cross_4, "rwMorlCDtis", R.string.cross_4, "D6_M7_reps_4","D6_M7_series_4", "D6_M7_peso_4", "D6_M7_notas_4");
        this.exercises.add(item);
        item = new Exercise(R.string.cross_5, R.string.espacio, R.drawable.cross_5, "op9kVnSso6Q", R.string.cross_5, "D6_M7_reps_5","D6_M7_series_5", "D6_M7_peso_5", "D6_M7_notas_5");
        this.exercises.add(item);
        item = new Exercise(R.string.cross_9, R.string.espacio, R.drawable.cross_9, "TjTEOme9fvw", R.string.cross_9, "D6_M7_reps_9","D6_M7_series_9", "D6_M7_peso_9", "D6_M7_notas_9");
        this.exercises.add(item);
        item = new Exercise(R.string.cross_16, R.string.espacio, R.drawable.cross_16, "jQ-r8bbPhdA", R.string.cross_16, "D6_M7_reps_16","D6_M7_series_16", "D6_M7_peso_16", "D6_M7_notas_16");
        this.exercises.add(item);
        item = new Exercise(R.string.cross_17, R.string.espacio, R.drawable.cross_17, "m4ytaCJZpl0", R.string.cross_17, "D6_M7_reps_17","D6_M7_series_17", "D6_M7_peso_17", "D6_M7_notas_17");
        this.exercises.add(item);
        item = new Exercise(R.string.cross_18, R.string.espacio, R.drawable.cross_18, "4c_kEio2y8o", R.string.cross_18, "D6_M7_reps_18","D6_M7_series_18", "D6_M7_peso_18", "D6_M7_notas_18");
        this.exercises.add(item);
        item = new Exercise(R.string.cross_19, R.string.espacio, R.drawable.cross_19, "5nyasj1quW0", R.string.cross_19, "D6_M7_reps_19","D6_M7_series_19", "D6_M7_peso_19", "D6_M7_notas_19");
        this.exercises.add(item);
        item = new Exercise(R.string.cross_20, R.string.espacio, R.drawable.cross_20, "vy-4yChc7-k", R.string.cross_20, "D6_M7_reps_20","D6_M7_series_20", "D6_M7_peso_20", "D6_M7_notas_20");
        this.exercises.add(item);
        item = new Exercise(R.string.cross_21, R.string.espacio, R.drawable.cross_21, "TP0fh70I0Jo", R.string.cross_21, "D6_M7_reps_21","D6_M7_series_21", "D6_M7_peso_21", "D6_M7_notas_21");
        this.exercises.add(item);
        item = new Exercise(R.string.cross_22, R.string.espacio, R.drawable.cross_22, "V-hKuAfWNUw", R.string.cross_22, "D6_M7_reps_22","D6_M7_series_22", "D6_M7_peso_22", "D6_M7_notas_22");
        this.exercises.add(item);
        item = new Exercise(R.string.cross_24, R.string.espacio, R.drawable.cross_24, "DGhcc7yOs7I", R.string.cross_24, "D6_M7_reps_24","D6_M7_series_24", "D6_M7_peso_24", "D6_M7_notas_24");
        this.exercises.add(item);
        item = new Exercise(R.string.cross_25, R.string.espacio, R.drawable.cross_25, "m6MczOv_Ayg", R.string.cross_25, "D6_M7_reps_25","D6_M7_series_25", "D6_M7_peso_25", "D6_M7_notas_25");
        this.exercises.add(item);
        item = new Exercise(R.string.cross_26, R.string.espacio, R.drawable.cross_26, "GVt4uQ0sDJE", R.string.cross_26, "D6_M7_reps_26","D6_M7_series_26", "D6_M7_peso_26", "D6_M7_notas_26");
        this.exercises.add(item);
        item = new Exercise(R.string.cross_27, R.string.espacio, R.drawable.cross_27, "tuOiNeTvLJs", R.string.cross_27, "D6_M7_reps_27","D6_M7_series_27", "D6_M7_peso_27", "D6_M7_notas_27");
        this.exercises.add(item);
        item = new Exercise(R.string.cross_28, R.string.espacio, R.drawable.cross_28, "X6-DMh-t4nQ", R.string.cross_28, "D6_M7_reps_28","D6_M7_series_28", "D6_M7_peso_28", "D6_M7_notas_28");
        this.exercises.add(item);
        item = new Exercise(R.string.cross_29, R.string.espacio, R.drawable.cross_29, "xe19t2_6yis", R.string.cross_29, "D6_M7_reps_29","D6_M7_series_29", "D6_M7_peso_29", "D6_M7_notas_29");
        this.exercises.add(item);
        item = new Exercise(R.string.cross_30, R.string.espacio, R.drawable.cross_30, "V-hKuAfWNUw", R.string.cross_30, "D6_M7_reps_30","D6_M7_series_30", "D6_M7_peso_30", "D6_M7_notas_30");
        this.exercises.add(item);
        item = new Exercise(R.string.cross_31, R.string.espacio, R.drawable.cross_31, "XuFaD1sAVGI", R.string.cross_31, "D6_M7_reps_31","D6_M7_series_31", "D6_M7_peso_31", "D6_M7_notas_31");
        this.exercises.add(item);
        item = new Exercise(R.string.cross_32, R.string.espacio, R.drawable.cross_32, "cgtkHlQJlFE", R.string.cross_32, "D6_M7_reps_32","D6_M7_series_32", "D6_M7_peso_32", "D6_M7_notas_32");
        this.exercises.add(item);
        item = new Exercise(R.string.cross_33, R.string.espacio, R.drawable.cross_33, "7nt5dOoBSog", R.string.cross_33, "D6_M7_reps_33","D6_M7_series_33", "D6_M7_peso_33", "D6_M7_notas_33");
        this.exercises.add(item);
        item = new Exercise(R.string.cross_34, R.string.espacio, R.drawable.cross_34, "qHrYG3mOLRk", R.string.cross_34, "D6_M7_reps_34","D6_M7_series_34", "D6_M7_peso_34", "D6_M7_notas_34");
        this.exercises.add(item);
        item = new Exercise(R.string.cross_36, R.string.espacio, R.drawable.cross_36, "NpRZxd0aTvM", R.string.cross_36, "D6_M7_reps_36","D6_M7_series_36", "D6_M7_peso_36", "D6_M7_notas_36");
        this.exercises.add(item);
        item = new Exercise(R.string.cross_37, R.string.espacio, R.drawable.cross_37, "gZdnCATaZPc", R.string.cross_37, "D6_M7_reps_37","D6_M7_series_37", "D6_M7_peso_37", "D6_M7_notas_37");
        this.exercises.add(item);
        item = new Exercise(R.string.cross_38, R.string.espacio, R.drawable.cross_38, "gZdnCATaZPc", R.string.cross_38, "D6_M7__reps_38","D6_M7__series_38", "D6_M7__peso_38", "D6_M7__notas_38");
        this.exercises.add(item);
    }

    @Override
    public void onItemClick(View view, int pos) {
        // pos arrives as the tapped row's adapter position and is used only to pick the entry from
        // exercises.
        Exercise exercise = this.exercises.get(pos);
        int word = exercise.getWord();
        // From here pos holds the exercise's own stored value instead of the row index. That
        // value, not the row, is what gets saved under "pos".
        pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();
        // Every tap overwrites the same fixed keys, so the preferences only ever hold the most
        // recently tapped exercise.
        this.editor = this.preferences.edit();
        this.editor.putInt("word", word);
        this.editor.putInt("pos", pos);
        this.editor.putInt("image", image);
        this.editor.putString("gif", gif);
        this.editor.putInt("texto", texto);

        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();
        this.editor.putString("reps", reps);
        this.editor.putString("series", series);
        this.editor.putString("peso", peso);
        this.editor.putString("notas", notas);

        // commit writes synchronously, so all nine values are stored before the activity is
        // started on the next line.
        this.editor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // adView is set only in onCreateView, so it is still null if this runs first or if the layout
        // has no av_bottom_banner view. The same check guards the two methods below.
        if (this.adView != null) {
            this.adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.adView != null) {
            this.adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.adView != null) {
            this.adView.destroy();
        }
    }
}

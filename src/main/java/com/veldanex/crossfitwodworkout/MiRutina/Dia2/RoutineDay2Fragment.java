/*
 * Shows a fixed list of 27 exercises in a one-column RecyclerView above a banner ad. A tap copies
 * every field of the chosen exercise into the private SharedPreferences file "spWords" and then
 * starts WordActivity, so the selection travels through preferences rather than intent extras.
 * onCreateView must run first: it creates the ad view, the preferences handle, the list and the
 * adapter that onItemClick and the lifecycle callbacks rely on. The list is given to the adapter
 * while still empty and is filled afterwards with no notify call, so the rows shown depend on the
 * adapter reading this same list object.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia2;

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

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.wordActivity.WordActivity;
import com.veldanex.crossfitwodworkout.MiRutina.Dia2.adapter.ExerciseAdapter2;
import com.veldanex.crossfitwodworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's API-level warnings for the whole fragment.
 */
@SuppressLint("NewApi")
public class RoutineDay2Fragment extends android.support.v4.app.Fragment implements ExerciseAdapter2.ExerciseClickListener {
    /**
     * Filled only by loadExercises and indexed directly by the adapter position in onItemClick, so
     * list order must match row order.
     */
    private List<Exercise> exercises;
    private RecyclerView recyclerView;
    ExerciseAdapter2 adapter;
    /**
     * Set in onCreateView; a click arriving before that would hit a null reference.
     */
    private SharedPreferences prefs;
    /**
     * Replaced by a fresh editor on every click instead of being reused.
     */
    private SharedPreferences.Editor editor;
    private AdView adView;

    private void loadAd() {
        // The string passed here is left exactly as written.
        AdRequest cr = new AdRequest.Builder()
                .addTestDevice("906FB8606332A5E071BAD74C4253C7BC")
                .build();
        // The listener is attached after loading has already started.
        adView.loadAd(cr);
        // Both overrides have empty bodies, so ad events trigger nothing in this fragment.
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void a() {
            }


            @Override
            public void c() {
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // Looked up before loadAd(), which dereferences it straight away.
        adView = v.findViewById(R.id.av_bottom_banner);
        loadAd();
        // Same file name and mode on each call, so every click overwrites the previous selection
        // under the same keys.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        exercises = new ArrayList<>();
        recyclerView = v.findViewById(R.id.recicladort);
        // The adapter receives the list while it is still empty; loadExercises below adds the rows
        // to that same object.
        adapter = new ExerciseAdapter2(getContext(), exercises);
        // Declares that adapter changes never alter the RecyclerView's own size, which lets it
        // skip some layout passes.
        recyclerView.setHasFixedSize(true);
        adapter.setExerciseClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays rows out as a single vertical column.
        recyclerView.setLayoutManager(new android.support.v7.widget.GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        // Runs after setAdapter without notifyDataSetChanged; the rows still appear because the
        // first layout pass comes only after this view is returned and attached.
        loadExercises();
        return v;
    }

    @Override
    public void onItemClick(View view, int position) {

            // Throws IndexOutOfBoundsException if the adapter reports a position outside the 27
            // loaded rows.
            Exercise exercise = exercises.get(position);
            int word = exercise.getWord();
            int pos = exercise.getPos();
            int lamina = exercise.getImage();
            String gif = exercise.getGif();
            int desc = exercise.getTexto();
            // Each int and string below goes under a fixed key, so any screen reading them must
            // use these exact names.
            editor = prefs.edit();
            editor.putInt("word", word);
            editor.putInt("pos", pos);
            editor.putInt("image", lamina);
            // Stores the exercise's string identifier as it stands, with no lookup or conversion.
            editor.putString("gif", gif);
            editor.putInt("texto", desc);

            // These four values are plain strings set when the Exercise was built in
            // loadExercises.
            String reps = exercise.getReps();
            String series = exercise.getSeries();
            String peso = exercise.getPeso();
            String notas = exercise.getNotas();

            editor.putString("reps", reps);
            editor.putString("series", series);
            editor.putString("peso", peso);
            editor.putString("notas", notas);

            // commit() writes synchronously and its boolean result is ignored, so a failed write
            // still launches the next screen.
            editor.commit();

            // No extras are attached; the selection exists only in the preferences committed just
            // above.
            Intent intent = new Intent(getContext(), WordActivity.class);
            startActivity(intent);

    }

    /**
     * Each row passes its number N three times in resource names (two string ids and one drawable)
     * and once more inside four "D2_M7_..._N" strings. N is not the list position, because numbers
     * are skipped: position 5 holds cross_9, not cross_6.
     */
    private void loadExercises() {
        // The second argument is the same R.string.espacio in every row, and the fifth repeats the
        // first.
        Exercise e = new Exercise(R.string.cross_1, R.string.espacio, R.drawable.cross_1,
                "k_HVVrGXBTs", R.string.cross_1,"D2_M7_reps_1","D2_M7_series_1","D2_M7_peso_1","D2_M7_notas_1");
        exercises.add(e);
        e = new Exercise(R.string.cross_2, R.string.espacio, R.drawable.cross_2,
                "FtJloWrUXZo", R.string.cross_2,"D2_M7_reps_2","D2_M7_series_2","D2_M7_peso_2","D2_M7_notas_2");
        exercises.add(e);
        e = new Exercise(R.string.cross_3, R.string.espacio, R.drawable.cross_3,
                "_vryoGcsso4", R.string.cross_3,"D2_M7_reps_3","D2_M7_series_3","D2_M7_peso_3","D2_M7_notas_3");
        exercises.add(e);
        e = new Exercise(R.string.cross_4, R.string.espacio, R.drawable.cross_4,
                "rwMorlCDtis", R.string.cross_4,"D2_M7_reps_4","D2_M7_series_4","D2_M7_peso_4","D2_M7_notas_4");
        exercises.add(e);
        e = new Exercise(R.string.cross_5, R.string.espacio, R.drawable.cross_5,
                "op9kVnSso6Q", R.string.cross_5,"D2_M7_reps_5","D2_M7_series_5","D2_M7_peso_5","D2_M7_notas_5");
        exercises.add(e);
        // Numbers 6 to 8 and 10 to 15 are skipped, so from here on position and N no longer line
        // up.
        e = new Exercise(R.string.cross_9, R.string.espacio, R.drawable.cross_9,
                "TjTEOme9fvw", R.string.cross_9,"D2_M7_reps_9","D2_M7_series_9","D2_M7_peso_9","D2_M7_notas_9");
        exercises.add(e);
        e = new Exercise(R.string.cross_16, R.string.espacio, R.drawable.cross_16,
                "jQ-r8bbPhdA", R.string.cross_16,"D2_M7_reps_16","D2_M7_series_16","D2_M7_peso_16","D2_M7_notas_16");
        exercises.add(e);
        e = new Exercise(R.string.cross_17, R.string.espacio, R.drawable.cross_17,
                "m4ytaCJZpl0", R.string.cross_17,"D2_M7_reps_17","D2_M7_series_17","D2_M7_peso_17","D2_M7_notas_17");
        exercises.add(e);
        e = new Exercise(R.string.cross_18, R.string.espacio, R.drawable.cross_18,
                "4c_kEio2y8o", R.string.cross_18,"D2_M7_reps_18","D2_M7_series_18","D2_M7_peso_18","D2_M7_notas_18");
        exercises.add(e);
        e = new Exercise(R.string.cross_19, R.string.espacio, R.drawable.cross_19,
                "5nyasj1quW0", R.string.cross_19,"D2_M7_reps_19","D2_M7_series_19","D2_M7_peso_19","D2_M7_notas_19");
        exercises.add(e);
        e = new Exercise(R.string.cross_20, R.string.espacio, R.drawable.cross_20,
                "vy-4yChc7-k", R.string.cross_20,"D2_M7_reps_20","D2_M7_series_20","D2_M7_peso_20","D2_M7_notas_20");
        exercises.add(e);
        e = new Exercise(R.string.cross_21, R.string.espacio, R.drawable.cross_21,
                "TP0fh70I0Jo", R.string.cross_21,"D2_M7_reps_21","D2_M7_series_21","D2_M7_peso_21","D2_M7_notas_21");
        exercises.add(e);
        e = new Exercise(R.string.cross_22, R.string.espacio, R.drawable.cross_22,
                "V-hKuAfWNUw", R.string.cross_22,"D2_M7_reps_22","D2_M7_series_22","D2_M7_peso_22","D2_M7_notas_22");
        exercises.add(e);
        // 23 is skipped between cross_22 and cross_24.
        e = new Exercise(R.string.cross_24, R.string.espacio, R.drawable.cross_24,
                "DGhcc7yOs7I", R.string.cross_24,"D2_M7_reps_24","D2_M7_series_24","D2_M7_peso_24","D2_M7_notas_24");
        exercises.add(e);
        e = new Exercise(R.string.cross_25, R.string.espacio, R.drawable.cross_25,
                "m6MczOv_Ayg", R.string.cross_25,"D2_M7_reps_25","D2_M7_series_25","D2_M7_peso_25","D2_M7_notas_25");
        exercises.add(e);
        e = new Exercise(R.string.cross_26, R.string.espacio, R.drawable.cross_26,
                "GVt4uQ0sDJE", R.string.cross_26,"D2_M7_reps_26","D2_M7_series_26","D2_M7_peso_26","D2_M7_notas_26");
        exercises.add(e);
        e = new Exercise(R.string.cross_27, R.string.espacio, R.drawable.cross_27,
                "tuOiNeTvLJs", R.string.cross_27,"D2_M7_reps_27","D2_M7_series_27","D2_M7_peso_27","D2_M7_notas_27");
        exercises.add(e);
        e = new Exercise(R.string.cross_28, R.string.espacio, R.drawable.cross_28,
                "X6-DMh-t4nQ", R.string.cross_28,"D2_M7_reps_28","D2_M7_series_28","D2_M7_peso_28","D2_M7_notas_28");
        exercises.add(e);
        e = new Exercise(R.string.cross_29, R.string.espacio, R.drawable.cross_29,
                "xe19t2_6yis", R.string.cross_29,"D2_M7_reps_29","D2_M7_series_29","D2_M7_peso_29","D2_M7_notas_29");
        exercises.add(e);
        e = new Exercise(R.string.cross_30, R.string.espacio, R.drawable.cross_30,
                "V-hKuAfWNUw", R.string.cross_30,"D2_M7_reps_30","D2_M7_series_30","D2_M7_peso_30","D2_M7_notas_30");
        exercises.add(e);
        e = new Exercise(R.string.cross_31, R.string.espacio, R.drawable.cross_31,
                "XuFaD1sAVGI", R.string.cross_31,"D2_M7_reps_31","D2_M7_series_31","D2_M7_peso_31","D2_M7_notas_31");
        exercises.add(e);
        e = new Exercise(R.string.cross_32, R.string.espacio, R.drawable.cross_32,
                "cgtkHlQJlFE", R.string.cross_32,"D2_M7_reps_32","D2_M7_series_32","D2_M7_peso_32","D2_M7_notas_32");
        exercises.add(e);
        e = new Exercise(R.string.cross_33, R.string.espacio, R.drawable.cross_33,
                "7nt5dOoBSog", R.string.cross_33,"D2_M7_reps_33","D2_M7_series_33","D2_M7_peso_33","D2_M7_notas_33");
        exercises.add(e);
        e = new Exercise(R.string.cross_34, R.string.espacio, R.drawable.cross_34,
                "qHrYG3mOLRk", R.string.cross_34,"D2_M7_reps_34","D2_M7_series_34","D2_M7_peso_34","D2_M7_notas_34");
        exercises.add(e);
        // 35 is skipped, making this row position 24 of 0 to 26.
        e = new Exercise(R.string.cross_36, R.string.espacio, R.drawable.cross_36,
                "NpRZxd0aTvM", R.string.cross_36,"D2_M7_reps_36","D2_M7_series_36","D2_M7_peso_36","D2_M7_notas_36");
        exercises.add(e);
        e = new Exercise(R.string.cross_37, R.string.espacio, R.drawable.cross_37,
                "gZdnCATaZPc", R.string.cross_37,"D2_M7_reps_37","D2_M7_series_37","D2_M7_peso_37","D2_M7_notas_37");
        exercises.add(e);
        // Last row, at index 26; onItemClick accepts positions 0 to 26.
        e = new Exercise(R.string.cross_38, R.string.espacio, R.drawable.cross_38,
                "gZdnCATaZPc", R.string.cross_38,"D2_M7__reps_38","D2_M7__series_38","D2_M7__peso_38","D2_M7__notas_38");
        exercises.add(e);
    }

    @Override
    public void onResume() {
        super.onResume();
        // adView stays null until onCreateView has run. The same guard is repeated in onPause() and onDestroy(), each of
        // which calls the superclass first.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        // Calling the superclass before pausing the ad keeps the same ordering used by onResume
        // and onDestroy.
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            // Releases the banner's resources when the fragment itself is destroyed, which can be
            // later than when its view is torn down.
            adView.destroy();
        }
    }
}

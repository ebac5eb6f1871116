/*
 * Shows a fixed, one-column list of exercises under a bottom banner ad, and passes a tapped
 * exercise to WordActivity through shared preferences. onCreateView inflates the layout, starts
 * the ad load, opens the "spWords" preferences, binds an adapter to the exercises list and then
 * fills that list with loadExercises. The adapter calls onItemClick with a position into that same
 * list. That exercise's fields are written under fixed keys and committed before WordActivity is
 * started. The lifecycle callbacks forward resume, pause and destroy to the ad view.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.veldanex.crossfitwodworkout.R;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.wordActivity.WordActivity;
import com.veldanex.crossfitwodworkout.MiRutina.Dia2.adapter.RoutineM4Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the adapter's item listener, so taps on rows arrive here as onItemClick with
 * a list position.
 */
@SuppressLint("NewApi")
public class RoutineM4Fragment extends android.support.v4.app.Fragment implements RoutineM4Adapter.RoutineM4ItemListener {

    private RecyclerView recycler;
    RoutineM4Adapter adapter;
    /**
     * Handed to the adapter in onCreateView and indexed by onItemClick; its order is the order of
     * the add calls in loadExercises.
     */
    private List<Exercise> exercises;

    /**
     * Set in onCreateView; onItemClick writes through it, so it must be assigned before any row
     * can be tapped.
     */
    private SharedPreferences prefs;
    /**
     * Replaced by a fresh prefs.edit() on every tap, so it carries nothing from one tap to the
     * next.
     */
    private SharedPreferences.Editor editor;

    /**
     * Found in onCreateView and null before then, which is why the lifecycle callbacks check it
     * before use.
     */
    private AdView adView;
    /**
     * Builds a request that marks one device as a test device, starts loading it, then attaches a
     * listener whose two callbacks do nothing; it must run after adView has been found, since
     * adView is null before that.
     */
    private void setupAds() {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        adView = root.findViewById(R.id.av_bottom_banner);
        setupAds();

        // getActivity() is non-null here because onCreateView only runs while the fragment is
        // attached; MODE_PRIVATE keeps the file to this app.
        prefs =  getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();

        recycler = root.findViewById(R.id.recicladort);


        // The adapter gets the list while it is still empty; loadExercises fills it at the end of
        // this same call, before the view is returned.
        adapter = new RoutineM4Adapter(getContext(), exercises);
        // Declares that the RecyclerView's own size does not depend on the adapter's contents, so
        // changes to the items need not relayout its parent.
        recycler.setHasFixedSize(true);
        adapter.setItemListener(this);
        recycler.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as a single vertical column.
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recycler.setAdapter(adapter);

        loadExercises();

        return root;
    }

    /**
     * Adds the entries in display order: the row at position 0 is the first entry, position 1 the
     * second, and so on. Each entry has its own reps, series, peso and notas strings, e.g.
     * "D2_M4_reps_38" for the first.
     */
    private void loadExercises() {

        Exercise exercise = new Exercise(R.string.cross_p1, R.string.espacio, R.drawable.cross_p1, "C_VtOYc6j5c", R.string.cross_p1, "D2_M4_reps_38", "D2_M4_series_38", "D2_M4_peso_38", "D2_M4_notas_38");
        exercises.add(exercise);

        Exercise exercise3 = new Exercise(R.string.cross_p2, R.string.espacio, R.drawable.cross_p2, "xMyFXMZ6Ch0", R.string.cross_p2, "D2_M4_reps_39", "D2_M4_series_39", "D2_M4_peso_39", "D2_M4_notas_39");
        exercises.add(exercise3);

        Exercise exercise4 = new Exercise(R.string.cross_p4, R.string.espacio, R.drawable.cross_p4, "MwiI72uFzNI", R.string.cross_p4, "D2_M4_reps_41", "D2_M4_series_41", "D2_M4_peso_41", "D2_M4_notas_41");
        exercises.add(exercise4);

        Exercise exercise5 = new Exercise(R.string.cross_p5, R.string.espacio, R.drawable.cross_p5, "TU8QYVW0gDU", R.string.cross_p5, "D2_M4_reps_42", "D2_M4_series_42", "D2_M4_peso_42", "D2_M4_notas_42");
        exercises.add(exercise5);

        Exercise exercise7 = new Exercise(R.string.cross_p7, R.string.espacio, R.drawable.cross_p7, "cKHVSB6j3uE", R.string.cross_p7, "D2_M4_reps_44", "D2_M4_series_44", "D2_M4_peso_44", "D2_M4_notas_44");
        exercises.add(exercise7);

        Exercise exercise8 = new Exercise(R.string.cross_p8, R.string.espacio, R.drawable.cross_p8, "1pbZ8mX2D1U", R.string.cross_p8, "D2_M4_reps_45", "D2_M4_series_45", "D2_M4_peso_45", "D2_M4_notas_45");
        exercises.add(exercise8);

        Exercise exercise9 = new Exercise(R.string.cross_p9, R.string.espacio, R.drawable .cross_p9, "hvoQiF0kBI8", R.string.cross_p9, "D2_M4_reps_46", "D2_M4_series_46", "D2_M4_peso_46", "D2_M4_notas_46");
        exercises.add(exercise9);

        Exercise exercise10 = new Exercise(R.string.cross_p10, R.string.espacio, R.drawable.cross_p10, "InRvHNUOlSs", R.string.cross_p10, "D2_M4_reps_47", "D2_M4_series_47", "D2_M4_peso_47", "D2_M4_notas_47");
        exercises.add(exercise10);

        Exercise exercise11 = new Exercise(R.string.cross_p11, R.string.espacio, R.drawable.cross_p11, "mHjude_kmDE", R.string.cross_p11, "D2_M4_reps_48", "D2_M4_series_48", "D2_M4_peso_48", "D2_M4_notas_48");
        exercises.add(exercise11);

        Exercise exercise12 = new Exercise(R.string.cross_p12, R.string.espacio, R.drawable.cross_p12, "5htwPbyi5GM", R.string.cross_p12, "D2_M4_reps_49", "D2_M4_series_49", "D2_M4_peso_49", "D2_M4_notas_49");
        exercises.add(exercise12);

        Exercise exercise16 = new Exercise(R.string.cross_p16, R.string.espacio, R.drawable.cross_p16, "qYx7nyTfICs", R.string.cross_p16, "D2_M4_reps_54", "D2_M4_series_54", "D2_M4_peso_54", "D2_M4_notas_54");
        exercises.add(exercise16);

        Exercise exercise17 = new Exercise(R.string.cross_p17, R.string.espacio, R.drawable.cross_p17, "v2-ltbaTGtE", R.string.cross_p17, "D2_M4_reps_55", "D2_M4_series_55", "D2_M4_peso_55", "D2_M4_notas_55");
        exercises.add(exercise17);

        Exercise exercise24 = new Exercise(R.string.cross_p24, R.string.espacio, R.drawable.cross_p24, "_HDZODOx7Zw", R.string.cross_p24, "D2_M4_reps_62", "D2_M4_series_62", "D2_M4_peso_62", "D2_M4_notas_62");
        exercises.add(exercise24);

        Exercise exercise25 = new Exercise(R.string.cross_p25, R.string.espacio, R.drawable.cross_p25, "p7j02V1fIzU", R.string.cross_p25, "D2_M4_reps_63", "D2_M4_series_63", "D2_M4_peso_63", "D2_M4_notas_63");
        exercises.add(exercise25);

        Exercise exercise26 = new Exercise(R.string.cross_p26, R.string.espacio, R.drawable.cross_p26, "Mk4zCq9b6hU", R.string.cross_p26, "D2_M4_reps_64", "D2_M4_series_64", "D2_M4_peso_64", "D2_M4_notas_64");
        exercises.add(exercise26);

        Exercise exercise30 = new Exercise(R.string.cross_p30, R.string.espacio, R.drawable.cross_p30, "87vRn9w5NGU", R.string.cross_p30, "D2_M4_reps_68", "D2_M4_series_68", "D2_M4_peso_68", "D2_M4_notas_68");
        exercises.add(exercise30);

        Exercise exercise31 = new Exercise(R.string.cross_p31, R.string.espacio, R.drawable.cross_p31, "qDcniqddTeE", R.string.cross_p31, "D2_M4_reps_69", "D2_M4_series_69", "D2_M4_peso_69", "D2_M4_notas_69");
        exercises.add(exercise31);

        Exercise exercise32 = new Exercise(R.string.cross_p32, R.string.espacio, R.drawable.cross_p32, "L8fvypPrzzs", R.string.cross_p32, "D2_M4_reps_70", "D2_M4_series_70", "D2_M4_peso_70", "D2_M4_notas_70");
        exercises.add(exercise32);

        Exercise exercise33 = new Exercise(R.string.cross_p33, R.string.espacio, R.drawable.cross_p33, "eLJMmITuOhQ", R.string.cross_p33, "D2_M4_reps_71", "D2_M4_series_71", "D2_M4_peso_71", "D2_M4_notas_71");
        exercises.add(exercise33);

        // This entry and the next use "D2_M4__" with a double underscore, so reshaping them to the
        // single-underscore form would change the strings onItemClick stores.
        Exercise exercise37 = new Exercise(R.string.cross_p37, R.string.espacio, R.drawable.cross_p37, "fpUD0mcFp_0", R.string.cross_p37, "D2_M4__reps_72", "D2_M4__series_72", "D2_M4__peso_72", "D2_M4__notas_72");
        exercises.add(exercise37);

        // Its gif string is the same as the second entry's, so both rows store the same gif value.
        Exercise exercise38 = new Exercise(R.string.cross_p38, R.string.espacio, R.drawable.cross_p38, "xMyFXMZ6Ch0", R.string.cross_p38, "D2_M4__reps_721", "D2_M4__series_721", "D2_M4__peso_721", "D2_M4__notas_721");
        exercises.add(exercise38);
    }

    @Override
    public void onItemClick(View v, int pos) {
        // pos comes straight from the adapter and indexes exercises, so it must lie between 0 and
        // 20 for the 21 entries added in loadExercises.
        Exercise exercise = exercises.get(pos);
        int word = exercise.getWord();
        int posi = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // Every tap writes the same keys, so the preferences only ever hold the last exercise
        // tapped.
        editor = prefs.edit();
        editor.putInt("word", word);
        editor.putInt("pos", posi);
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

        // commit() writes synchronously and returns once the values are stored, so they are in
        // place before WordActivity is started on the next line.
        editor.commit();

        // The intent carries no extras; the exercise reaches WordActivity through the preferences
        // committed above.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming and pausing the banner along with the fragment lets the ad view stop its work
        // while the fragment is not in the foreground.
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
        // destroy() runs when the fragment itself is destroyed, not when only its view is torn
        // down, so the banner lives as long as the fragment.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }
}

/*
 * Shows six fixed exercises in a single-column RecyclerView with a banner ad, and opens
 * WordActivity for the tapped one. onCreateView loads the ad and opens the "spWords" preferences.
 * It then wires a WorkoutAdapterM5 over an empty list, with this fragment as click listener, and
 * fills that list last. onItemClick copies the tapped exercise's fields into "spWords" before
 * launching the activity. The lifecycle callbacks pass resume, pause and destroy on to the banner.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia4;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.veldanex.crossfitwodworkout.R;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.wordActivity.WordActivity;
import com.veldanex.crossfitwodworkout.MiRutina.Dia4.adapter.WorkoutAdapterM5;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutinaDia4M5Fragment extends Fragment implements WorkoutAdapterM5.WorkoutAdapterM5Listener {

    /**
     * The adapter's list; clicked positions index into it in the order populateExercises adds
     * entries.
     */
    private List<Exercise> exercises;
    private RecyclerView recyclerView;
    WorkoutAdapterM5 adapter;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private AdView adView;

    /**
     * Must run after adView is found in onCreateView. Both listener overrides are empty, so ad
     * events are ignored.
     */
    private void initAds() {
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

    /**
     * Adds the entries in display order. The four trailing strings of each entry are what a tap
     * stores under "reps", "series", "peso" and "notas".
     */
    private void populateExercises(){
        Exercise exercise = new Exercise(R.string.cross_p18, R.string.espacio, R.drawable.cross_p18, "Vt0lO4jpIDo", R.string.cross_p18, "D4_M5_reps_56", "D4_M5_series_56", "D4_M5_peso_56", "D4_M5_notas_56");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p19, R.string.espacio, R.drawable.cross_p19, "kD6Czv0RrhE", R.string.cross_p19, "D4_M5_reps_57", "D4_M5_series_57", "D4_M5_peso_57", "D4_M5_notas_57");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p20, R.string.espacio, R.drawable.cross_p20, "aKGBqvhZ8hU", R.string.cross_p20, "D4_M5_reps_58", "D4_M5_series_58", "D4_M5_peso_58", "D4_M5_notas_58");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p21, R.string.espacio, R.drawable.cross_p21, "xhlReCpAE9k", R.string.cross_p21, "D4_M5_reps_59", "D4_M5_series_59", "D4_M5_peso_59", "D4_M5_notas_59");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p22, R.string.espacio, R.drawable.cross_p22, "UXt12AILeHI", R.string.cross_p22, "D4_M5_reps_60", "D4_M5_series_60", "D4_M5_peso_60", "D4_M5_notas_60");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p34, R.string.espacio, R.drawable.cross_p34, "FRiiZRhapeU", R.string.cross_p34, "D4_M5_reps_72", "D4_M5_series_72", "D4_M5_peso_72", "D4_M5_notas_72");
        exercises.add(exercise);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        adView = view.findViewById(R.id.av_bottom_banner);
        initAds();
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Replaced on each onCreateView, so recreating the view does not duplicate the entries.
        exercises = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recicladort);
        adapter = new WorkoutAdapterM5(getContext(), exercises);
        recyclerView.setHasFixedSize(true);

        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        populateExercises();

        return view;
    }

    @Override
    public void onItemClick(View v, int position) {
        // The adapter position indexes the list directly; an out-of-range value throws
        // IndexOutOfBoundsException.
        Exercise wo = exercises.get(position);
        int word = wo.getWord();
        int pos=wo.getPos();
        int image=wo.getImage();
        String gif = wo.getGif();
        int texto = wo.getTexto();

        editor = prefs.edit();
        editor.putInt("word",word);
        editor.putInt("pos",pos);
        editor.putInt("image",image);
        editor.putString("gif",gif);
        editor.putInt("texto",texto);

        String reps=wo.getReps();
        String series=wo.getSeries();
        String peso=wo.getPeso();
        String notas=wo.getNotas();

        editor.putString("reps",reps);
        editor.putString("series",series);
        editor.putString("peso",peso);
        editor.putString("notas",notas);


        // Written synchronously before the launch. The Intent has no extras, so the selection
        // reaches WordActivity only through these preferences.
        editor.commit();

        Intent i = new Intent(getContext(),WordActivity.class);
        startActivity(i);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null only if onCreateView has not yet assigned the banner.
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
            adView.destroy();
        }
    }
}

/*
 * Shows a second fixed, single-column list of six exercises under a banner ad, built the same way
 * as Day3RoutineFragment but with SecondExerciseAdapter. onCreateView inflates the same layout,
 * starts the ad, wires an empty list to the adapter with this fragment as click listener, and then
 * fills it in loadExercises. onItemClick writes the tapped entry to the shared "spWords" file
 * under the same nine keys the other Day3 fragment uses and opens WordActivity.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia3;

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
import com.google.android.gms.ads.AdRequest;
import com.veldanex.crossfitwodworkout.R;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.wordActivity.WordActivity;
import com.veldanex.crossfitwodworkout.MiRutina.Dia3.adapter.SecondExerciseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own row-click listener through SecondExerciseAdapter.OnItemClickListener.
 */
@SuppressLint("NewApi")
public class Day3SecondRoutineFragment extends android.support.v4.app.Fragment implements SecondExerciseAdapter.OnItemClickListener{

    SecondExerciseAdapter adapter;
    private RecyclerView recyclerView;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    /**
     * Add order in loadExercises is the display order and the index onItemClick reads.
     */
    private List<Exercise> exercises;
    private AdView adView;



    /**
     * Requires adView to be set first, so onCreateView calls it straight after findViewById.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adView.loadAd(adRequest);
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

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View v = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // The shared layout must contain av_bottom_banner, or loadAd fails with a null adView.
        adView = v.findViewById(R.id.av_bottom_banner);
        loadAd();

        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A fresh list per onCreateView keeps a recreated view from showing the six entries twice.
        exercises = new ArrayList<Exercise>();

        recyclerView = v.findViewById(R.id.recicladort);

        adapter = new SecondExerciseAdapter(getContext(),exercises);

        recyclerView.setHasFixedSize(true);
        // set listener
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span makes this a single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        // Fills the list passed to the adapter after setAdapter but before the view is returned,
        // without sending a change notification.
        loadExercises();


        return v;

    }


    /**
     * Six entries; index 5 is item34, whose D3_M5 suffix 72 differs from Day3RoutineFragment's
     * D3_M4__ strings for 72.
     */
    private void loadExercises(){

        Exercise item18 = new Exercise(R.string.cross_p18,
                R.string.espacio,
                R.drawable.cross_p18,
                "Vt0lO4jpIDo",
                R.string.cross_p18,
                "D3_M5_reps_56",
                "D3_M5_series_56",
                "D3_M5_peso_56",
                "D3_M5_notas_56");
        exercises.add(item18);


        Exercise item19 = new Exercise(R.string.cross_p19,
                R.string.espacio,
                R.drawable.cross_p19,
                "kD6Czv0RrhE",
                R.string.cross_p19,
                "D3_M5_reps_57",
                "D3_M5_series_57",
                "D3_M5_peso_57",
                "D3_M5_notas_57");
        exercises.add(item19);


        Exercise item20 = new Exercise(R.string.cross_p20,
                R.string.espacio,
                R.drawable.cross_p20,
                "aKGBqvhZ8hU",
                R.string.cross_p20,
                "D3_M5_reps_58",
                "D3_M5_series_58",
                "D3_M5_peso_58",
                "D3_M5_notas_58");
        exercises.add(item20);


        Exercise item21 = new Exercise(R.string.cross_p21,
                R.string.espacio,
                R.drawable.cross_p21,
                "xhlReCpAE9k",
                R.string.cross_p21,
                "D3_M5_reps_59",
                "D3_M5_series_59",
                "D3_M5_peso_59",
                "D3_M5_notas_59");
        exercises.add(item21);


        Exercise item22 = new Exercise(R.string.cross_p22,
                R.string.espacio,
                R.drawable.cross_p22,
                "UXt12AILeHI",
                R.string.cross_p22,
                "D3_M5_reps_60",
                "D3_M5_series_60",
                "D3_M5_peso_60",
                "D3_M5_notas_60");
        exercises.add(item22);


        Exercise item34 = new Exercise(R.string.cross_p34,
                R.string.espacio,
                R.drawable.cross_p34,
                "FRiiZRhapeU",
                R.string.cross_p34,
                "D3_M5_reps_72",
                "D3_M5_series_72",
                "D3_M5_peso_72",
                "D3_M5_notas_72");
        exercises.add(item34);

    }


    @Override
    public void onItemClick(View view, int position) {

        // Outside 0 to 5 ArrayList.get throws IndexOutOfBoundsException; position 0 yields item18.
        final Exercise exercise = exercises.get(position);


        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image=exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        editor = prefs.edit();

        // These key names match the other Day3 fragment's, so a tap here replaces whatever a tap
        // there stored.
        editor.putInt("word",word);
        editor.putInt("pos",pos);
        editor.putInt("image",image);
        editor.putString("gif",gif);
        editor.putInt("texto",texto);

        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();


        editor.putString("reps",reps);
        editor.putString("series",series);
        editor.putString("peso",peso);
        editor.putString("notas",notas);

        // Synchronous write with the result ignored; it completes before WordActivity is started
        // below.
        editor.commit();

        // Initialize the Intent.
        Intent intent=new Intent(getContext(), WordActivity.class);
        startActivity(intent);

    }


    /**
     * adView is null until onCreateView runs, which is why all three overrides check it.
     */
    @Override
    public void onResume() {
        super.onResume();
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
        // Releases the banner after the superclass call whenever the view was created.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

}

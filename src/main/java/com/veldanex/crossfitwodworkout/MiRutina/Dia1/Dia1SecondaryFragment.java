/*
 * Does the same as Dia1PrimaryFragment with a different adapter and a shorter exercise set.
 * onCreateView sets up the banner ad, the "spWords" preferences and a one-column list, then fills
 * the list. A tap writes the chosen exercise's fields to "spWords" under the same keys as the
 * primary fragment and opens WordActivity. Because both fragments share that file and those keys,
 * whichever exercise was tapped last in either one is what remains stored.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia1;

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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.wordActivity.WordActivity;
import com.veldanex.crossfitwodworkout.MiRutina.Dia1.adapter.Dia1SecondExerciseAdapter;
import com.veldanex.crossfitwodworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the listener interface of Dia1SecondExerciseAdapter, not Dia1ExerciseAdapter, so it
 * receives that adapter's click callback.
 */
@SuppressLint("NewApi")
public class Dia1SecondaryFragment extends android.support.v4.app.Fragment implements Dia1SecondExerciseAdapter.SecondExerciseClickListener {

    private RecyclerView recyclerView;
    private List<Exercise> exercises;
    Dia1SecondExerciseAdapter adapter;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private AdView adView;
    /**
     * Requires adView to be set, so it is called only after findViewById in onCreateView; the
     * request also registers one test device.
     */
    private void loadAd() {
        AdRequest request = new AdRequest.Builder()
                .addTestDevice("906FB8606332A5E071BAD74C4253C7BC")
                .build();
        adView.loadAd(request);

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


        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        adView = view.findViewById(R.id.av_bottom_banner);
        loadAd();
        // Same file as the primary fragment, so writes from either fragment replace each other.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recicladort);
        adapter = new Dia1SecondExerciseAdapter(getContext(), exercises);


        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);



        recyclerView.setItemAnimator(new DefaultItemAnimator());


        // Span count 1 gives a single vertical column, the same as the primary fragment.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Fills the list after setAdapter without notifying; the items are present before the
        // first layout pass, which follows onCreateView.
        loadExercises();

        return view;
    }



    /**
     * Adds six exercises at positions 0 to 5, from cross_p18 to cross_p22 and then cross_p34.
     * Their four keys use a D1_M5 prefix where the primary fragment uses D1_M4, so the two sets
     * never share key strings.
     */
    private void loadExercises() {
        Exercise t1 = new Exercise(R.string.cross_p18, R.string.espacio, R.drawable.cross_p18, "Vt0lO4jpIDo", R.string.cross_p18,"D1_M5_reps_56","D1_M5_series_56","D1_M5_peso_56","D1_M5_notas_56");
        exercises.add(t1);

        Exercise t2 = new Exercise(R.string.cross_p19, R.string.espacio, R.drawable.cross_p19, "kD6Czv0RrhE", R.string.cross_p19,"D1_M5_reps_57","D1_M5_series_57","D1_M5_peso_57","D1_M5_notas_57");
        exercises.add(t2);

        Exercise t3 = new Exercise(R.string.cross_p20, R.string.espacio, R.drawable.cross_p20, "aKGBqvhZ8hU",R.string.cross_p20,"D1_M5_reps_58","D1_M5_series_58","D1_M5_peso_58","D1_M5_notas_58");
        exercises.add(t3);

        Exercise t4 = new Exercise(R.string.cross_p21, R.string.espacio, R.drawable.cross_p21, "xhlReCpAE9k", R.string.cross_p21,"D1_M5_reps_59","D1_M5_series_59","D1_M5_peso_59","D1_M5_notas_59");
        exercises.add(t4);

        Exercise t5 = new Exercise(R.string.cross_p22, R.string.espacio, R.drawable.cross_p22, "UXt12AILeHI", R.string.cross_p22,"D1_M5_reps_60","D1_M5_series_60","D1_M5_peso_60","D1_M5_notas_60");
        exercises.add(t5);

        Exercise t6 = new Exercise(R.string.cross_p34, R.string.espacio, R.drawable.cross_p34, "FRiiZRhapeU", R.string.cross_p34,"D1_M5_reps_72","D1_M5_series_72","D1_M5_peso_72","D1_M5_notas_72");
        exercises.add(t6);


    }


    @Override
    public void onItemClick(View view, int position) {
        // position indexes this fragment's own six-item list, so position 0 is cross_p18, not the
        // first item of the primary list.
        Exercise exercise2 = exercises.get(position);
        int word = exercise2.getWord();
        int pos = exercise2.getPos();
        int image = exercise2.getImage();
        String gif = exercise2.getGif();
        int texto = exercise2.getTexto();

        // The selected exercise is handed to WordActivity through shared preferences
        editor = prefs.edit();
        // Same keys as the primary fragment; each tap replaces what was stored before.
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto",texto);

        String reps = exercise2.getReps();
        String series = exercise2.getSeries();
        String peso = exercise2.getPeso();
        String notas = exercise2.getNotas();

        editor.putString("reps", reps);
        editor.putString("series",series);
        editor.putString("peso",peso);
        editor.putString("notas",notas);

        // Synchronous write, so the values are saved before WordActivity is started.
        editor.commit();

        // No extras are attached; the data travels only through the preferences written above.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);

    }

    @Override
    public void onResume() {
        super.onResume();
        // adView is set only in onCreateView, so the check guards calls that come before the view
        // exists.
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
        // Releases the banner together with the fragment, because onDestroyView is not overridden.
        if (adView != null) {
            adView.destroy();
        }
    }
}

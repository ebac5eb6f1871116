/*
 * Shows a single-column list of two exercises with a banner ad. Tapping one saves its fields to
 * the "spWords" preferences and opens WordActivity. onCreateView loads the banner, opens the
 * preferences, creates an empty list, wires a CrossPart2Adapter with this fragment as listener,
 * then fills the list through addExercises. onItemClick relies on the list and preferences fields
 * set during that setup.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia5;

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
import com.veldanex.crossfitwodworkout.MiRutina.Dia5.adapter.CrossPart2Adapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Dia5CrossPart2Fragment extends Fragment implements CrossPart2Adapter.OnItemClickListener {


    private RecyclerView recyclerView;
    CrossPart2Adapter adapter;
    /**
     * Shared by the adapter and onItemClick; null until onCreateView has run.
     */
    private List<Exercise> exercises;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * Null until onCreateView assigns it, hence the null checks in the lifecycle overrides.
     */
    private AdView adView;

public Dia5CrossPart2Fragment() {
    // Required empty public constructor
}

/**
 * Must run after adView is found; the request registers one test device id before building.
 */
private void loadAd() {
    AdRequest adRequest = new AdRequest.Builder()
            .addTestDevice("906FB8606332A5E071BAD74C4253C7BC")
            .build();

    adView.loadAd(adRequest);

    // Both overridden callbacks are empty, so the listener reacts to no ad event.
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
 * Each item passes the same string resource as its first and fifth argument and R.string.espacio
 * as its second. Its four key strings follow D5_M2_<Field>_<n>, where n is the item's 1-based
 * place.
 */
private void addExercises() {

    Exercise exercise1 = new Exercise(R.string.cross_p23,R.string.espacio,R.drawable.cross_p23,"qFE7pgOrj5w",R.string.cross_p23,
            "D5_M2_Reps_1","D5_M2_Series_1","D5_M2_Peso_1","D5_M2_Notas_1");
    exercises.add(exercise1);

    Exercise exercise2 = new Exercise(R.string.cross_p28,R.string.espacio,R.drawable.cross_p28,"rfr-Tw3Pxh8",R.string.cross_p28,
            "D5_M2_Reps_2","D5_M2_Series_2","D5_M2_Peso_2","D5_M2_Notas_2");
    exercises.add(exercise2);

}


@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


    View view = inflater.inflate(R.layout.fragmento_mi_rutina, container,false);
    adView = view.findViewById(R.id.av_bottom_banner);
    loadAd();
    // The same "spWords" file that onItemClick writes the selection into.
    preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
    // A fresh list per view creation, so the items are not doubled when the view is rebuilt.
    exercises = new ArrayList<>();
    recyclerView = view.findViewById(R.id.recicladort);
    adapter = new CrossPart2Adapter(getContext(), exercises);

    recyclerView.setHasFixedSize(true);
    adapter.setOnItemClickListener(this);

    recyclerView.setItemAnimator(new DefaultItemAnimator());

    // A span count of 1 gives a single vertical column.
    RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);
    recyclerView.setLayoutManager(mLayoutManager);


    recyclerView.setAdapter(adapter);

    // Runs after setAdapter, filling the list the adapter was built with; click positions index
    // this list.
    addExercises();

    return view;
}


// Stores the selected exercise in the preferences and opens WordActivity.
@Override
public void onItemClick(View view, int position) {
    // Only positions 0 and 1 exist here; any other index throws IndexOutOfBoundsException.
    Exercise exercise = exercises.get(position);
    int wordId = exercise.getWord();
    int pos = exercise.getPos();
    int image = exercise.getImage();
    String gif = exercise.getGif();
    int texto = exercise.getTexto();

    // Collects the nine values in one editor so a single commit stores them together.
    editor = preferences.edit();
    editor.putInt("word", wordId);
    editor.putInt("pos", pos);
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
    // The synchronous commit finishes before WordActivity is launched below.
    editor.commit();

    // No extras are attached; the chosen exercise travels only through the saved preferences.
    Intent intent = new Intent(getContext(), WordActivity.class);
    startActivity(intent);

}

// Lifecycle callbacks, forwarded to the banner.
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
    super.onDestroy();
    // Frees the banner's resources when the fragment is destroyed.
    if (adView != null) {
        adView.destroy();
    }
}


}

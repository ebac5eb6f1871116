/*
 * Shows a single-column list of two exercises with a banner ad. Tapping one writes its fields into
 * the "spWords" preferences and starts WordActivity. onCreateView loads the banner, opens the
 * preferences, creates an empty list, connects a CrossPart3Adapter with this fragment as click
 * listener, and only then fills the list via addExercises. onItemClick uses the list and
 * preferences fields set there.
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
import com.veldanex.crossfitwodworkout.MiRutina.Dia5.adapter.CrossPart3Adapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Dia5CrossPart3Fragment extends Fragment implements CrossPart3Adapter.OnItemClickListener {


    private RecyclerView recyclerView;
    CrossPart3Adapter adapter;
    /**
     * Holds the displayed items; onItemClick reads them by position, so it is null until
     * onCreateView runs.
     */
    private List<Exercise> exercises;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * Set in onCreateView; the null checks below cover callbacks that arrive before it is
     * assigned.
     */
    private AdView adView;

public Dia5CrossPart3Fragment() {
    // Required empty public constructor
}

/**
 * Uses adView, so it must run after the banner view has been found.
 */
private void loadAd() {
    AdRequest adRequest = new AdRequest.Builder()
            .addTestDevice("906FB8606332A5E071BAD74C4253C7BC")
            .build();

    adView.loadAd(adRequest);

    // Both overrides do nothing, so loading results are not acted on.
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
 * Items are appended in display order, each reusing one string resource as its first and fifth
 * argument. The four key strings follow D5_M3_<field>_<n>.
 */
private void addExercises() {

    Exercise exercise1 = new Exercise(R.string.cross_p35,R.string.espacio,R.drawable.cross_p35,"-tF3hUsPZAI",R.string.cross_p35,
            "D5_M3_reps_2","D5_M3_series_2","D5_M3_peso_2","D5_M3_notas_2");
    exercises.add(exercise1);

    Exercise exercise2 = new Exercise(R.string.cross_p36,R.string.espacio,R.drawable.cross_p36,"J-VJrce4YWM",R.string.cross_p36,
            "D5_M3_reps_3","D5_M3_series_3","D5_M3_peso_3","D5_M3_notas_3");
    exercises.add(exercise2);

}


@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


    View view = inflater.inflate(R.layout.fragmento_mi_rutina, container,false);
    adView = view.findViewById(R.id.av_bottom_banner);
    loadAd();
    // Opens the "spWords" file that receives the tapped exercise's fields.
    preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
    // A fresh list each time the view is created keeps the items from being added twice.
    exercises = new ArrayList<>();
    recyclerView = view.findViewById(R.id.recicladort);
    adapter = new CrossPart3Adapter(getContext(), exercises);

    recyclerView.setHasFixedSize(true);
    adapter.setOnItemClickListener(this);

    recyclerView.setItemAnimator(new DefaultItemAnimator());

    // A span count of 1 stacks the items in one column.
    RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);
    recyclerView.setLayoutManager(mLayoutManager);


    recyclerView.setAdapter(adapter);

    // Fills the list the adapter was created with; onItemClick indexes this same list.
    addExercises();

    return view;
}


// Stores the selected exercise in the preferences and opens WordActivity.
@Override
public void onItemClick(View view, int position) {
    // Valid positions are 0 and 1; any other index throws IndexOutOfBoundsException.
    Exercise exercise = exercises.get(position);
    int wordId = exercise.getWord();
    int pos = exercise.getPos();
    int image = exercise.getImage();
    String gif = exercise.getGif();
    int texto = exercise.getTexto();

    // One editor gathers all nine fields so they are stored by one commit.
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
    // commit blocks until written, so the preferences are saved before the next activity starts.
    editor.commit();

    // The Intent has no extras; the chosen exercise is passed on only through the preferences.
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
    // Releases the banner once the fragment is destroyed.
    if (adView != null) {
        adView.destroy();
    }
}


}

/*
 * Shows a single-column list of thirteen cardio exercises with a banner ad. When an exercise is
 * tapped, its details are saved to the "spWords" preferences and WordActivity is opened.
 * onCreateView does all setup in one order: find and load the banner, open the preferences, create
 * the empty list, then wire the RecyclerView to a CardioAdapter that calls back into this
 * fragment, and only then fill the list through addExercises. onItemClick depends on the list and
 * preferences fields set there, and the other lifecycle overrides pass resume, pause and destroy
 * on to the banner.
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
import com.veldanex.crossfitwodworkout.MiRutina.Dia5.adapter.CardioAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotation only silences lint's API-level check for the whole class and has no effect at run
 * time.
 */
@SuppressLint("NewApi")
public class Dia5CardioFragment extends Fragment implements CardioAdapter.OnItemClickListener {


    private RecyclerView recyclerView;
    CardioAdapter adapter;
    /**
     * Filled by addExercises and indexed by onItemClick; null until onCreateView runs.
     */
    private List<Exercise> exercises;
    private SharedPreferences preferences;
    /**
     * Replaced on every click with a fresh editor from preferences.edit().
     */
    private SharedPreferences.Editor editor;
    /**
     * Assigned from the inflated layout in onCreateView and null before that, which is why the
     * lifecycle overrides check it.
     */
    private AdView adView;

public Dia5CardioFragment() {
    // Required empty public constructor
}

/**
 * Dereferences adView, so it may only run after findViewById has set it, as onCreateView does.
 */
private void loadAd() {
    AdRequest adRequest = new AdRequest.Builder()
            .addTestDevice("906FB8606332A5E071BAD74C4253C7BC")
            .build();

    adView.loadAd(adRequest);

    // The listener is attached after loading has started, and both overrides have empty bodies, so
    // ad events trigger nothing here.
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
 * Appends in display order, so list index i holds exercise i+1. The last four arguments follow
 * cardio5_<field>_<n>, e.g. cardio5_reps_3 for the third item. Nothing clears or checks the list
 * first, so a second call would add every item again.
 */
private void addExercises() {

    Exercise exercise1 = new Exercise(R.string.cardio1,R.string.cardio,R.drawable.cardio1,"oDdkytliOqE",R.string.cardio1Desc,
            "cardio5_reps_1","cardio5_series_1","cardio5_peso_1","cardio5_notas_1");
    exercises.add(exercise1);

    Exercise exercise2 = new Exercise(R.string.cardio2,R.string.cardio,R.drawable.cardio2,"nkOGrY5O_vA",R.string.cardio2Desc,
            "cardio5_reps_2","cardio5_series_2","cardio5_peso_2","cardio5_notas_2");
    exercises.add(exercise2);

    Exercise exercise3 = new Exercise(R.string.cardio3,R.string.cardio,R.drawable.cardio3,"_g05NZ3rro8",R.string.cardio3Desc,
            "cardio5_reps_3","cardio5_series_3","cardio5_peso_3","cardio5_notas_3");
    exercises.add(exercise3);

    Exercise exercise4 = new Exercise(R.string.cardio4,R.string.cardio,R.drawable.cardio4,"jwc7K2uWU18",R.string.cardio4Desc,
            "cardio5_reps_4","cardio5_series_4","cardio5_peso_4","cardio5_notas_4");
    exercises.add(exercise4);

    Exercise exercise5 = new Exercise(R.string.cardio5,R.string.cardio,R.drawable.cardio5,"vabXxfxl7-k",R.string.cardio5Desc,
            "cardio5_reps_5","cardio5_series_5","cardio5_peso_5","cardio5_notas_5");
    exercises.add(exercise5);

    Exercise exercise6 = new Exercise(R.string.cardio6,R.string.cardio,R.drawable.cardio6,"GrWEZbhpkoA",R.string.cardio6Desc,
            "cardio5_reps_6","cardio5_series_6","cardio5_peso_6","cardio5_notas_6");
    exercises.add(exercise6);

    Exercise exercise7 = new Exercise(R.string.cardio7,R.string.cardio,R.drawable.cardio7,"iPnU7ooBMBw",R.string.cardio7Desc,
            "cardio5_reps_7","cardio5_series_7","cardio5_peso_7","cardio5_notas_7");
    exercises.add(exercise7);

    Exercise exercise8 = new Exercise(R.string.cardio8,R.string.cardio,R.drawable.cardio8,"DJH44Myxnqs",R.string.cardio8Desc,
            "cardio5_reps_8","cardio5_series_8","cardio5_peso_8","cardio5_notas_8");
    exercises.add(exercise8);

    Exercise exercise9 = new Exercise(R.string.cardio9,R.string.cardio,R.drawable.cardio9,"Q3LI4-HevLI",R.string.cardio9Desc,
            "cardio5_reps_9","cardio5_series_9","cardio5_peso_9","cardio5_notas_9");
    exercises.add(exercise9);

    Exercise exercise10 = new Exercise(R.string.cardio10,R.string.cardio,R.drawable.cardio10,"5mxYbg1bfqc",R.string.cardio10Desc,
            "cardio5_reps_10","cardio5_series_10","cardio5_peso_10","cardio5_notas_10");
    exercises.add(exercise10);

    Exercise exercise11 = new Exercise(R.string.cardio11,R.string.cardio,R.drawable.cardio11,"TU8QYVW0gDU",R.string.cardio11Desc,
            "cardio5_reps_11","cardio5_series_11","cardio5_peso_11","cardio5_notas_11");
    exercises.add(exercise11);

    Exercise exercise12 = new Exercise(R.string.cardio12,R.string.cardio,R.drawable.cardio12,"1J4hRICVjRo",R.string.cardio12Desc,
            "cardio5_reps_12","cardio5_series_12","cardio5_peso_12","cardio5_notas_12");
    exercises.add(exercise12);

    // After this the list holds 13 entries, so valid click positions are 0 to 12.
    Exercise exercise13 = new Exercise(R.string.cardio13,R.string.cardio,R.drawable.cardio13,"iSSAk4XCsRA",R.string.cardio13Desc,
            "cardio5_reps_13","cardio5_series_13","cardio5_peso_13","cardio5_notas_13");
    exercises.add(exercise13);
}


@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


    // attachToRoot is false because the fragment manager attaches the returned view itself.
    View view = inflater.inflate(R.layout.fragmento_mi_rutina, container,false);
    adView = view.findViewById(R.id.av_bottom_banner);
    loadAd();
    // Opens the private "spWords" file that onItemClick writes to.
    preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
    // A new list on each view creation, so a recreated view starts empty before addExercises
    // refills it.
    exercises = new ArrayList<>();
    recyclerView = view.findViewById(R.id.recicladort);
    adapter = new CardioAdapter(getContext(), exercises);

    // Declares that adapter content changes don't change the RecyclerView's own size.
    recyclerView.setHasFixedSize(true);
    adapter.setOnItemClickListener(this);

    recyclerView.setItemAnimator(new DefaultItemAnimator());

    // A span count of 1 lays the items out as one vertical column.
    RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);
    recyclerView.setLayoutManager(mLayoutManager);


    recyclerView.setAdapter(adapter);

    // Fills the list already handed to the adapter; onItemClick later looks items up in this same
    // field by position.
    addExercises();

    return view;
}


// Stores the selected exercise in the preferences and opens WordActivity.
@Override
public void onItemClick(View view, int position) {
    // The position indexes this list directly, so anything outside 0 to 12 throws
    // IndexOutOfBoundsException.
    Exercise exercise = exercises.get(position);
    int wordId = exercise.getWord();
    int pos = exercise.getPos();
    int image = exercise.getImage();
    String gif = exercise.getGif();
    int texto = exercise.getTexto();

    // All nine values go into one editor and are written together by the single commit below.
    editor = preferences.edit();
    editor.putInt("word", wordId);
    editor.putInt("pos", pos);
    editor.putInt("image", image);
    editor.putString("gif", gif);
    editor.putInt("texto", texto);

    // The keys are fixed, so each click overwrites what the previous selection stored.
    String reps = exercise.getReps();
    String series = exercise.getSeries();
    String peso = exercise.getPeso();
    String notas = exercise.getNotas();
    editor.putString("reps", reps);
    editor.putString("series", series);
    editor.putString("peso", peso);
    editor.putString("notas", notas);
    // commit writes synchronously, so the values are saved before the activity is started on the
    // next line.
    editor.commit();

    // The Intent carries no extras; the selection is passed on only through the preferences just
    // committed.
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
    // Releases the banner when the fragment itself is destroyed.
    if (adView != null) {
        adView.destroy();
    }
}


}

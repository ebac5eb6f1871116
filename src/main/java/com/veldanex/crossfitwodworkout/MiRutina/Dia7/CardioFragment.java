/*
 * Shows a one-column list of thirteen cardio exercises alongside a banner ad, and opens
 * WordActivity for the tapped exercise. onCreateView inflates the layout, starts the ad request,
 * hands an empty exercises list to a CardioAdapter and then fills it. The adapter reports taps to
 * onItemClick with a position. onItemClick copies that Exercise's fields into the "spWords"
 * preferences file and then starts WordActivity, so the preferences carry the selection between
 * the two screens. The lifecycle overrides pass pause, resume and destroy on to the ad view.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia7;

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
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.wordActivity.WordActivity;
import com.veldanex.crossfitwodworkout.MiRutina.Dia7.adapter.CardioAdapter;
import com.veldanex.crossfitwodworkout.R;

import java.util.ArrayList;
import java.util.List;

/**
 * NewApi suppresses lint warnings, for the whole class, about calls above the minimum API level.
 */
@SuppressLint("NewApi")
public class CardioFragment extends Fragment implements CardioAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    private List<Exercise> exercises;
    CardioAdapter adapter;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private AdView adView;

    /**
     * Needs adView to be set already, so it may only run after onCreateView has looked up the
     * banner.
     */
    private void loadAd() {
        AdRequest ar = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adView.loadAd(ar);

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
     * Fragments need a public no-argument constructor so the framework can re-create them itself,
     * for example after a configuration change.
     */
    public CardioFragment() {
    }

    /**
     * Appends the thirteen entries in display order, so position 0 is cardio1 and position 12 is
     * cardio13. All of them use R.string.cardio as pos. Each gets four strings built from the
     * cardio7 prefix, a field name and its own number; for example, cardio5 carries
     * "cardio7_reps_5" through "cardio7_notas_5". When adding or reordering entries, keep each
     * suffix matched to its entry.
     */
    private void loadExercises() {

        Exercise cardio1 = new Exercise(R.string.cardio1, R.string.cardio, R.drawable.cardio1, "oDdkytliOqE", R.string.cardio1Desc, "cardio7_reps_1", "cardio7_series_1", "cardio7_peso_1", "cardio7_notas_1");
        exercises.add(cardio1);
        Exercise cardio2 = new Exercise(R.string.cardio2, R.string.cardio, R.drawable.cardio2, "nkOGrY5O_vA", R.string.cardio2Desc, "cardio7_reps_2", "cardio7_series_2", "cardio7_peso_2", "cardio7_notas_2");
        exercises.add(cardio2);
        Exercise cardio3 = new Exercise(R.string.cardio3, R.string.cardio, R.drawable.cardio3, "_g05NZ3rro8", R.string.cardio3Desc, "cardio7_reps_3", "cardio7_series_3", "cardio7_peso_3", "cardio7_notas_3");
        exercises.add(cardio3);
        Exercise cardio4 = new Exercise(R.string.cardio4, R.string.cardio, R.drawable.cardio4, "jwc7K2uWU18", R.string.cardio4Desc, "cardio7_reps_4", "cardio7_series_4", "cardio7_peso_4", "cardio7_notas_4");
        exercises.add(cardio4);
        Exercise cardio5 = new Exercise(R.string.cardio5, R.string.cardio, R.drawable.cardio5, "vabXxfxl7-k", R.string.cardio5Desc, "cardio7_reps_5", "cardio7_series_5", "cardio7_peso_5", "cardio7_notas_5");
        exercises.add(cardio5);
        Exercise cardio6 = new Exercise(R.string.cardio6, R.string.cardio, R.drawable.cardio6, "GrWEZbhpkoA", R.string.cardio6Desc, "cardio7_reps_6", "cardio7_series_6", "cardio7_peso_6", "cardio7_notas_6");
        exercises.add(cardio6);
        Exercise cardio7 = new Exercise(R.string.cardio7, R.string.cardio, R.drawable.cardio7, "iPnU7ooBMBw", R.string.cardio7Desc, "cardio7_reps_7", "cardio7_series_7", "cardio7_peso_7", "cardio7_notas_7");
        exercises.add(cardio7);
        Exercise cardio8 = new Exercise(R.string.cardio8, R.string.cardio, R.drawable.cardio8, "DJH44Myxnqs", R.string.cardio8Desc, "cardio7_reps_8", "cardio7_series_8", "cardio7_peso_8", "cardio7_notas_8");
        exercises.add(cardio8);
        Exercise cardio9 = new Exercise(R.string.cardio9, R.string.cardio, R.drawable.cardio9, "Q3LI4-HevLI", R.string.cardio9Desc, "cardio7_reps_9", "cardio7_series_9", "cardio7_peso_9", "cardio7_notas_9");
        exercises.add(cardio9);
        Exercise cardio10 = new Exercise(R.string.cardio10, R.string.cardio, R.drawable.cardio10, "5mxYbg1bfqc", R.string.cardio10Desc, "cardio7_reps_10", "cardio7_series_10", "cardio7_peso_10", "cardio7_notas_10");
        exercises.add(cardio10);
        Exercise cardio11 = new Exercise(R.string.cardio11, R.string.cardio, R.drawable.cardio11, "TU8QYVW0gDU", R.string.cardio11Desc, "cardio7_reps_11", "cardio7_series_11", "cardio7_peso_11", "cardio7_notas_11");
        exercises.add(cardio11);
        Exercise cardio12 = new Exercise(R.string.cardio12, R.string.cardio, R.drawable.cardio12, "1J4hRICVjRo", R.string.cardio12Desc, "cardio7_reps_12", "cardio7_series_12", "cardio7_peso_12", "cardio7_notas_12");
        exercises.add(cardio12);
        Exercise cardio13 = new Exercise(R.string.cardio13, R.string.cardio, R.drawable.cardio13, "iSSAk4XCsRA", R.string.cardio13Desc, "cardio7_reps_13", "cardio7_series_13", "cardio7_peso_13", "cardio7_notas_13");
        exercises.add(cardio13);

    }

    /**
     * The order matters: the banner is looked up before loadAd uses it, and preferences are opened
     * before any click can reach onItemClick.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        adView = rootView.findViewById(R.id.av_bottom_banner);

        loadAd();

        // getActivity() is non-null here because the fragment is attached while its view is
        // created.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        exercises = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.recicladort);
        adapter = new CardioAdapter(getContext(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the items out in a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        // The list is filled after it was handed to the adapter, and no change notification
        // follows.
        loadExercises();

        return rootView;
    }

    /**
     * The adapter supplies position, which indexes exercises directly, so anything outside 0..12
     * makes get throw IndexOutOfBoundsException. Every click overwrites the same nine keys, so
     * only the latest selection is kept.
     */
    @Override
    public void onItemClick(View view, int position) {

        // The selected exercise is handed to WordActivity through shared preferences
        Exercise mExercise = exercises.get(position);
        int word = mExercise.getWord();
        int pos = mExercise.getPos();
        int image = mExercise.getImage();
        String gif = mExercise.getGif();
        int texto = mExercise.getTexto();
        editor = preferences.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        String reps = mExercise.getReps();
        String series = mExercise.getSeries();
        String peso = mExercise.getPeso();
        String notas = mExercise.getNotas();

        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit stores the values synchronously, so the keys are in place before WordActivity
        // starts on the next line; the Intent carries no extras.
        editor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();

        // adView is null if the inflated layout has no view with the banner id, so each lifecycle
        // override checks it first.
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

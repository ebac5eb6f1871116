/*
 * Lists two exercises in one column next to a banner ad, and opens WordActivity for the tapped
 * one. onCreateView requests the ad, gives a CrossAdapterTwo an empty list and fills the list
 * afterwards. Taps come back from the adapter as positions into that list. onItemClick stores the
 * chosen Exercise's fields in the "spWords" preferences file and commits before starting
 * WordActivity. The Intent carries no extras, so those preference keys are the only hand-off
 * shown. Ad pause, resume and destroy follow the fragment's lifecycle.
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
import com.veldanex.crossfitwodworkout.MiRutina.Dia7.adapter.CrossAdapterTwo;
import com.veldanex.crossfitwodworkout.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class CrossFragmentTwo extends Fragment implements CrossAdapterTwo.OnItemClickListener {

    private RecyclerView recyclerView;
    private List<Exercise> exercises;
    CrossAdapterTwo adapter;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private AdView adView;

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
     * The framework calls this public no-argument constructor whenever it re-creates the fragment.
     */
    public CrossFragmentTwo() {
    }

    /**
     * Adds two entries, at positions 0 and 1. As written, their four strings use the suffixes 2
     * and 3, so position 0 carries "D7_M3_reps_2" and position 1 carries "D7_M3_reps_3". Each
     * entry passes one string resource as both word and texto, and R.string.espacio as pos.
     */
    private void loadExercises() {

        Exercise mexercise = new Exercise(R.string.cross_p35, R.string.espacio, R.drawable.cross_p35, "-tF3hUsPZAI", R.string.cross_p35,
                "D7_M3_reps_2", "D7_M3_series_2", "D7_M3_peso_2", "D7_M3_notas_2");
        exercises.add(mexercise);
        Exercise mexercise2 = new Exercise(R.string.cross_p36, R.string.espacio, R.drawable.cross_p36, "J-VJrce4YWM", R.string.cross_p36,
                "D7_M3_reps_3", "D7_M3_series_3", "D7_M3_peso_3", "D7_M3_notas_3");
        exercises.add(mexercise2);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        adView = rootView.findViewById(R.id.av_bottom_banner);

        loadAd();

        // getActivity() is non-null here because the fragment is attached during onCreateView.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        exercises = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.recicladort);
        adapter = new CrossAdapterTwo(getContext(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        // The list is filled after the adapter received it, with no change notification sent.
        loadExercises();

        return rootView;
    }

    /**
     * A position other than 0 or 1 makes get throw IndexOutOfBoundsException. Each tap replaces
     * the values the previous tap stored under the same keys.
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

        // commit returns only after the values are stored, so they are ready when WordActivity
        // starts.
        editor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();

        // adView stays null when the layout has no view with the banner id, hence the check before
        // every ad call.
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

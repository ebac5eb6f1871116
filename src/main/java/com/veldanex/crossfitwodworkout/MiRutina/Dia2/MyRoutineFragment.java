/*
 * Shows a list of thirteen exercises in one column with a banner ad beneath, and opens a detail
 * screen for whichever item is tapped. onCreateView inflates the layout, starts the ad load, opens
 * the spWords preferences, wires the RecyclerView to an ExerciseAdapter backed by the exercises
 * list, then fills that list. A tap copies the chosen exercise's fields into spWords and starts
 * WordActivity, so the preferences file carries the data between the two screens. The pause,
 * resume and destroy callbacks forward the fragment lifecycle to the ad view.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia2;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.veldanex.crossfitwodworkout.R;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.wordActivity.WordActivity;
import com.veldanex.crossfitwodworkout.MiRutina.Dia2.adapter.ExerciseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the adapter's click listener, so taps arrive in onItemClick with the adapter
 * position.
 */
@SuppressLint("NewApi")
public class MyRoutineFragment extends Fragment implements ExerciseAdapter.ItemClickListener {

    /**
     * Assigned only in onCreateView, which is why the lifecycle callbacks check it for null before
     * use.
     */
    private AdView adView;

    /**
     * Opened on each view creation, while editor is obtained fresh from it on every tap.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private RecyclerView recyclerView;
    ExerciseAdapter adapter;
    /**
     * The same list instance is handed to the adapter, and the positions the adapter reports are
     * used as indexes into it.
     */
    private List<Exercise> exercises;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        adView = rootView.findViewById(R.id.av_bottom_banner);
        loadAd();

        preferences = getActivity().getSharedPreferences("spWords", Activity.MODE_PRIVATE);
        exercises = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.recicladort);
        adapter = new ExerciseAdapter(getContext(), exercises);
        // Tells RecyclerView its own size does not change with adapter contents, so it can skip
        // re-measuring when items change.
        recyclerView.setHasFixedSize(true);
        adapter.setItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        recyclerView.setAdapter(adapter);

        // Runs after the adapter is attached and fills the list the adapter was constructed with.
        loadExercises();

        return rootView;
    }



    @Override
    public void onItemClick(View v, int pos) {
        // pos must be a valid index into exercises, and it comes from the adapter that shows this
        // same list.
        Exercise e = exercises.get(pos);
        int word = e.getWord();
        int pos1 = e.getPos();
        int image = e.getImage();
        String gif = e.getGif();
        int texto = e.getTexto();
        // Each getter result is written under a fixed key, replacing whatever an earlier tap
        // stored under that key.
        editor = preferences.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos1);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        String reps = e.getReps();
        String series = e.getSeries();
        String peso = e.getPeso();
        String notas = e.getNotas();
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);
        // commit writes synchronously, so the values are stored before the next activity is
        // started.
        editor.commit();
        // The Intent carries no extras, so the new screen gets only what was just written to
        // spWords.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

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
        if (adView != null) {
            adView.destroy();
        }
    }

    private void loadAd() {
        // The builder registers one device as a test device, then the request is sent to the
        // banner.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("906FB8606332A5E071BAD74C4253C7BC").build();
        adView.loadAd(adRequest);
        // The listener overrides two callbacks with empty bodies, so ad events cause no action
        // here.
        adView.setAdListener(new AdListener() {
            @Override
            public void a() {}

            @Override
            public void c() {}
        });
    }

    private void loadExercises() {
        // Each entry passes the same string resource twice, the shared espacio string, a drawable
        // with the matching number, a short literal string, and four strings built as D2_M6_ plus
        // reps, series, peso or notas plus that number. Adding an exercise means keeping all these
        // numbers in step.
        Exercise e1 = new Exercise(R.string.cross_6, R.string.espacio, R.drawable.cross_6, "MphLX-qsb5U", R.string.cross_6,"D2_M6_reps_6","D2_M6_series_6","D2_M6_peso_6","D2_M6_notas_6");
        exercises.add(e1);
        Exercise e2 = new Exercise(R.string.cross_7, R.string.espacio, R.drawable.cross_7, "Lipjz5NyeUA", R.string.cross_7,"D2_M6_reps_7","D2_M6_series_7","D2_M6_peso_7","D2_M6_notas_7");
        exercises.add(e2);
        Exercise e3 = new Exercise(R.string.cross_8, R.string.espacio, R.drawable.cross_8, "ClBu8ZacbLg", R.string.cross_8,"D2_M6_reps_8","D2_M6_series_8","D2_M6_peso_8","D2_M6_notas_8");
        exercises.add(e3);
        Exercise e4 = new Exercise(R.string.cross_10, R.string.espacio, R.drawable.cross_10, "QhvxG1YWe_o", R.string.cross_10,"D2_M6_reps_10","D2_M6_series_10","D2_M6_peso_10","D2_M6_notas_10");
        exercises.add(e4);
        Exercise e5 = new Exercise(R.string.cross_11, R.string.espacio, R.drawable.cross_11, "MqvN10OF5fo", R.string.cross_11,"D2_M6_reps_11","D2_M6_series_11","D2_M6_peso_11","D2_M6_notas_11");
        exercises.add(e5);
        Exercise e6 = new Exercise(R.string.cross_12, R.string.espacio, R.drawable.cross_12, "CUaxieWW0tw", R.string.cross_12,"D2_M6_reps_12","D2_M6_series_12","D2_M6_peso_12","D2_M6_notas_12");
        exercises.add(e6);
        Exercise e7 = new Exercise(R.string.cross_13, R.string.espacio, R.drawable.cross_13, "YrAMUfOu7p8", R.string.cross_13,"D2_M6_reps_13","D2_M6_series_13","D2_M6_peso_13","D2_M6_notas_13");
        exercises.add(e7);
        Exercise e8 = new Exercise(R.string.cross_14, R.string.espacio, R.drawable.cross_14, "M5gEwLTtWbg", R.string.cross_14,"D2_M6_reps_14","D2_M6_series_14","D2_M6_peso_14","D2_M6_notas_14");
        exercises.add(e8);
        Exercise e9 = new Exercise(R.string.cross_15, R.string.espacio, R.drawable.cross_15, "6iD-O2_KL5c", R.string.cross_15,"D2_M6_reps_15","D2_M6_series_15","D2_M6_peso_15","D2_M6_notas_15");
        exercises.add(e9);
        Exercise e10 = new Exercise(R.string.cross_23, R.string.espacio, R.drawable.cross_23, "R0mhHuVrLHA", R.string.cross_23,"D2_M6_reps_23","D2_M6_series_23","D2_M6_peso_23","D2_M6_notas_23");
        exercises.add(e10);
        Exercise e11 = new Exercise(R.string.cross_35, R.string.espacio, R.drawable.cross_35, "1gmEBdZTUxM", R.string.cross_35,"D2_M6_reps_35","D2_M6_series_35","D2_M6_peso_35","D2_M6_notas_35");
        exercises.add(e11);
        Exercise e12 = new Exercise(R.string.cross_39, R.string.espacio, R.drawable.cross_39, "RhrwR4ytFdc", R.string.cross_39,"D2_M6_reps_39","D2_M6_series_39","D2_M6_peso_39","D2_M6_notas_39");
        exercises.add(e12);
        Exercise e13 = new Exercise(R.string.cross_40, R.string.espacio, R.drawable.cross_40, "9520DJiFmvE", R.string.cross_40,"D2_M6_reps_40","D2_M6_series_40","D2_M6_peso_40","D2_M6_notas_40");
        // The order entries are added here is the display order and the order that onItemClick
        // positions refer to.
        exercises.add(e13);
    }

}

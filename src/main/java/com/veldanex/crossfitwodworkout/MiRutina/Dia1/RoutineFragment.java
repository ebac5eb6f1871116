/*
 * Shows a fixed list of thirteen exercises in a single-column RecyclerView above an ad banner.
 * onCreateView inflates the layout, loads the banner, builds the adapter around the exercises list
 * and then fills that list through loadExercises. Tapping a row copies the chosen exercise's
 * fields into the "spWords" preferences and opens WordActivity. The resume, pause and destroy
 * callbacks pass the fragment lifecycle on to the banner.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia1;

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
import com.veldanex.crossfitwodworkout.MiRutina.Dia1.adapter.ExerciseAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RoutineFragment extends Fragment implements ExerciseAdapter.ItemClickListener {

    ExerciseAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Created in onCreateView and handed to the adapter before loadExercises adds to it;
     * onItemClick indexes this same list by the adapter position.
     */
    private List<Exercise> exercises;
    private SharedPreferences preferences;
    /**
     * Reassigned on every click from preferences.edit(); it is not kept between clicks.
     */
    private SharedPreferences.Editor editor;

    private AdView adView;

    /**
     * Builds the request, starts the load on the banner, then attaches a listener whose two
     * overridden callbacks do nothing.
     */
    private void loadAdBanner() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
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
     * Appends entries in a fixed order, which sets the row order on screen. Each entry passes the
     * same string resource as its first and fifth arguments and four "D1_M6_" keys whose trailing
     * number matches that resource, for example cross_6 with "D1_M6_reps_6". A new exercise needs
     * both a call here and matching resources.
     */
    private void loadExercises() {
        Exercise exercise = new Exercise(R.string.cross_6, R.string.espacio, R.drawable.cross_6, "MphLX-qsb5U", R.string.cross_6, "D1_M6_reps_6", "D1_M6_series_6","D1_M6_peso_6","D1_M6_notas_6");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_7, R.string.espacio, R.drawable.cross_7, "Lipjz5NyeUA", R.string.cross_7, "D1_M6_reps_7", "D1_M6_series_7","D1_M6_peso_7","D1_M6_notas_7");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_8, R.string.espacio, R.drawable.cross_8, "ClBu8ZacbLg", R.string.cross_8, "D1_M6_reps_8", "D1_M6_series_8","D1_M6_peso_8","D1_M6_notas_8");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_10, R.string.espacio, R.drawable.cross_10, "QhvxG1YWe_o", R.string.cross_10, "D1_M6_reps_10", "D1_M6_series_10","D1_M6_peso_10","D1_M6_notas_10");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_11, R.string.espacio, R.drawable.cross_11, "MqvN10OF5fo", R.string.cross_11, "D1_M6_reps_11", "D1_M6_series_11","D1_M6_peso_11","D1_M6_notas_11");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_12, R.string.espacio, R.drawable.cross_12, "CUaxieWW0tw", R.string.cross_12, "D1_M6_reps_12", "D1_M6_series_12","D1_M6_peso_12","D1_M6_notas_12");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_13, R.string.espacio, R.drawable.cross_13, "YrAMUfOu7p8", R.string.cross_13, "D1_M6_reps_13", "D1_M6_series_13","D1_M6_peso_13","D1_M6_notas_13");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_14, R.string.espacio, R.drawable.cross_14, "M5gEwLTtWbg", R.string.cross_14, "D1_M6_reps_14", "D1_M6_series_14","D1_M6_peso_14","D1_M6_notas_14");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_15, R.string.espacio, R.drawable.cross_15, "6iD-O2_KL5c", R.string.cross_15, "D1_M6_reps_15", "D1_M6_series_15","D1_M6_peso_15","D1_M6_notas_15");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_23, R.string.espacio, R.drawable.cross_23, "R0mhHuVrLHA", R.string.cross_23, "D1_M6_reps_23", "D1_M6_series_23","D1_M6_peso_23","D1_M6_notas_23");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_35, R.string.espacio, R.drawable.cross_35, "1gmEBdZTUxM", R.string.cross_35, "D1_M6_reps_35", "D1_M6_series_35","D1_M6_peso_35","D1_M6_notas_35");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_39, R.string.espacio, R.drawable.cross_39, "RhrwR4ytFdc", R.string.cross_39, "D1_M6_reps_39", "D1_M6_series_39","D1_M6_peso_39","D1_M6_notas_39");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_40, R.string.espacio, R.drawable.cross_40, "9520DJiFmvE", R.string.cross_40, "D1_M6_reps_40", "D1_M6_series_40","D1_M6_peso_40","D1_M6_notas_40");
        exercises.add(exercise);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false lets the fragment return the view, leaving the container to attach it.
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // adView is only assigned here, which is why the lifecycle methods below check it for
        // null.
        adView = view.findViewById(R.id.av_bottom_banner);
        loadAdBanner();

        // The file name and keys must match what the reader of these preferences expects;
        // MODE_PRIVATE limits the file to this app.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        exercises = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recicladort);
        adapter = new ExerciseAdapter(getContext(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A GridLayoutManager with span count 1 lays out one item per row, the same as a vertical
        // list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Runs after setAdapter, and no notify call follows, so rows show only through the list
        // object that was handed to the adapter.
        loadExercises();

        return view;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position comes from the adapter and is assumed to be a valid index into exercises, since
        // both use the same list.
        Exercise exercise = exercises.get(position);
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int textRes = exercise.getTexto();

        editor = preferences.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", textRes);

        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit writes synchronously, so the values are stored before WordActivity starts; the
        // boolean result is ignored.
        editor.commit();

        // Nothing is sent in the intent; the exercise reaches the new screen only through the
        // preferences written above.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check covers lifecycle calls that arrive before onCreateView has assigned the
        // banner.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            // Pausing the banner while the fragment is not visible; onResume resumes it.
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            // Frees the banner's resources when the fragment itself is destroyed, not when only
            // its view is.
            adView.destroy();
        }
    }
}

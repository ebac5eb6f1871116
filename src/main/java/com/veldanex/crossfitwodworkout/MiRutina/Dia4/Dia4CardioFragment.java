/*
 * Presents thirteen cardio exercises in a single column with a banner ad underneath; tapping an
 * exercise stores its fields in the "spWords" preferences and launches WordActivity. In
 * onCreateView the banner is found and loaded first, then the preferences, an empty list, and an
 * adapter on that list with this fragment as click listener, and last the thirteen entries are
 * added. onItemClick needs both the list and the preferences set up by that pass. The lifecycle
 * overrides keep the banner's resume, pause and destroy in step with the fragment. Each
 * onCreateView call builds a new list, so recreating the view does not duplicate entries.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia4;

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
import com.veldanex.crossfitwodworkout.MiRutina.Dia4.adapter.Dia4CardioAdapter;
import com.veldanex.crossfitwodworkout.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Dia4CardioFragment extends Fragment implements Dia4CardioAdapter.CardioClickListener {

    Dia4CardioAdapter adapter;
    private RecyclerView recyclerView;
    private List<Exercise> exercises;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        adView = view.findViewById(R.id.av_bottom_banner);
        // Must follow the findViewById above, because loadAd uses adView immediately.
        loadAd();

        // Obtener objeto sharedPreferences
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Crear la lista
        exercises = new ArrayList<>();

        // Layout
        recyclerView = view.findViewById(R.id.recicladort);

        // Inicializar Adapter
        adapter = new Dia4CardioAdapter(getContext(), exercises);

        //Hacemos que el adapter sea sensible a los clicks
        recyclerView.setHasFixedSize(true);
        // Sends every row tap to onItemClick.
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives a plain vertical list of the thirteen cards.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // The adapter now holds the still-empty list; loadExercises fills that same object before
        // the view is returned, so all thirteen rows are present without a refresh call.
        recyclerView.setAdapter(adapter);

        // Inicializar la lista
        loadExercises();
        return view;
    }

    // Creación del Banner publicitario
    private void loadAd() {
        // Builds the ad request with a single test device registered and loads it into the banner.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("906FB8606332A5E071BAD74C4253C7BC").build();

        adView.loadAd(adRequest);
        // Neither overridden callback has a body, so the listener has no effect.
        adView.setAdListener(new AdListener() {
            @Override
            public void a() {
            }

            @Override
            public void c() {

            }
        });
    }

    /*
     * Creación de la lista de ejercicios
     */
    private void loadExercises() {

        // Every entry shares R.string.cardio as its second argument while the other resource ids
        // and identifier strings differ. The numeric suffix is the list position plus one:
        // position 4 stores "cardio4_reps_5" and position 12 stores "cardio4_reps_13".
        Exercise exercise = new Exercise(R.string.cardio1, R.string.cardio, R.drawable.cardio1, "oDdkytliOqE", R.string.cardio1Desc, "cardio4_reps_1", "cardio4_series_1", "cardio4_peso_1", "cardio4_notas_1");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cardio2, R.string.cardio, R.drawable.cardio2, "nkOGrY5O_vA", R.string.cardio2Desc, "cardio4_reps_2", "cardio4_series_2", "cardio4_peso_2", "cardio4_notas_2");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cardio3, R.string.cardio, R.drawable.cardio3, "_g05NZ3rro8", R.string.cardio3Desc, "cardio4_reps_3", "cardio4_series_3", "cardio4_peso_3", "cardio4_notas_3");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cardio4, R.string.cardio, R.drawable.cardio4, "jwc7K2uWU18", R.string.cardio4Desc, "cardio4_reps_4", "cardio4_series_4", "cardio4_peso_4", "cardio4_notas_4");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cardio5, R.string.cardio, R.drawable.cardio5, "vabXxfxl7-k", R.string.cardio5Desc, "cardio4_reps_5", "cardio4_series_5", "cardio4_peso_5", "cardio4_notas_5");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cardio6, R.string.cardio, R.drawable.cardio6, "GrWEZbhpkoA", R.string.cardio6Desc, "cardio4_reps_6", "cardio4_series_6", "cardio4_peso_6", "cardio4_notas_6");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cardio7, R.string.cardio, R.drawable.cardio7, "iPnU7ooBMBw", R.string.cardio7Desc, "cardio4_reps_7", "cardio4_series_7", "cardio4_peso_7", "cardio4_notas_7");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cardio8, R.string.cardio, R.drawable.cardio8, "DJH44Myxnqs", R.string.cardio8Desc, "cardio4_reps_8", "cardio4_series_8", "cardio4_peso_8", "cardio4_notas_8");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cardio9, R.string.cardio, R.drawable.cardio9, "Q3LI4-HevLI", R.string.cardio9Desc, "cardio4_reps_9", "cardio4_series_9", "cardio4_peso_9", "cardio4_notas_9");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cardio10, R.string.cardio, R.drawable.cardio10, "5mxYbg1bfqc", R.string.cardio10Desc, "cardio4_reps_10", "cardio4_series_10", "cardio4_peso_10", "cardio4_notas_10");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cardio11, R.string.cardio, R.drawable.cardio11, "TU8QYVW0gDU", R.string.cardio11Desc, "cardio4_reps_11", "cardio4_series_11", "cardio4_peso_11", "cardio4_notas_11");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cardio12, R.string.cardio, R.drawable.cardio12, "1J4hRICVjRo", R.string.cardio12Desc, "cardio4_reps_12", "cardio4_series_12", "cardio4_peso_12", "cardio4_notas_12");
        exercises.add(exercise);
        // Adding or removing entries here changes the valid tap positions, currently 0 to 12.
        exercise = new Exercise(R.string.cardio13, R.string.cardio, R.drawable.cardio13, "iSSAk4XCsRA", R.string.cardio13Desc, "cardio4_reps_13", "cardio4_series_13", "cardio4_peso_13", "cardio4_notas_13");
        exercises.add(exercise);

    }

    /*
     * OnClickListener del Layout
     */
    @Override
    public void onItemClick(View v, int position) {
        // position indexes exercises directly; a value outside 0 to 12 throws
        // IndexOutOfBoundsException.
        Exercise exercise = exercises.get(position);

        // Obtener los valores del ejercicio seleccionado
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // Every tap opens a fresh editor; the keys are fixed, so each tap replaces the previous
        // selection's values.
        editor = preferences.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        // Nine values are written in total: five from the exercise's display fields and four
        // identifier strings below.
        editor.putInt("texto", texto);

        // Guardar las claves de reps, series, peso y notas
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);
        // commit blocks until the write is done, so the data is stored before the activity starts;
        // the Intent carries no extras, so the preferences carry everything.
        editor.commit();

        // Iniciar el activity de detalles
        Intent intent = new Intent(getContext(), WordActivity.class);
        //mandamos al activity intent
        startActivity(intent);
    }

    // Se redefinen funciones básicas para el flujo de la actividad
    // Procesos para detectar el final y regreso a la aplicación
    @Override
    public void onResume() {
        // The parent call runs first. adView is only assigned in onCreateView, so the null check covers
        // calls made before that.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            // The banner is paused whenever the fragment pauses and resumed in onResume.
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            // Frees the banner in the fragment's onDestroy; if onCreateView never ran, adView is
            // null and nothing is released.
            adView.destroy();
        }
    }
}

/*
 * Lists two exercises in one column under a banner ad; tapping one writes its fields to the
 * "spWords" preferences and opens WordActivity. Setup happens in onCreateView in a set order: find
 * and load the banner, open the preferences, create an empty list, attach the adapter and this
 * fragment as its click listener, then fill the list. onItemClick reads that list and those
 * preferences. The lifecycle overrides pass resume, pause and destroy on to the banner.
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
import com.veldanex.crossfitwodworkout.MiRutina.Dia4.adapter.Dia4Block3Adapter;
import com.veldanex.crossfitwodworkout.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Dia4Block3Fragment extends Fragment implements Dia4Block3Adapter.Block3ClickListener {

    Dia4Block3Adapter adapter;
    private RecyclerView recyclerView;
    private List<Exercise> exercises;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        adView = view.findViewById(R.id.av_bottom_banner);
        // adView must be assigned before this call, since loadAd uses it at once.
        loadAd();

        // Obtener objeto sharedPreferences
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Crear la lista
        exercises = new ArrayList<>();

        // Layout
        recyclerView = view.findViewById(R.id.recicladort);
        // Shares the exercises list with the adapter; the two entries are added by loadExercises
        // before this method returns, which is why no refresh call is made.
        adapter = new Dia4Block3Adapter(getContext(), exercises);

        //Hacemos que el adapter sea sensible a los clicks
        recyclerView.setHasFixedSize(true);
        // Taps on rows now arrive in onItemClick.
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span means one exercise per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Inicializar la lista
        loadExercises();
        return view;
    }

    // Creación del Banner publicitario
    private void loadAd() {
        // A single request marked with one test device is loaded into the banner.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("906FB8606332A5E071BAD74C4253C7BC").build();

        adView.loadAd(adRequest);
        // The two overridden callbacks are empty, so nothing happens when they run.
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

        // The identifier suffix here is the position plus two: position 0 stores "D4_M3_reps_2"
        // and position 1 stores "D4_M3_reps_3".
        Exercise exercise = new Exercise(R.string.cross_p35, R.string.espacio, R.drawable.cross_p35, "-tF3hUsPZAI", R.string.cross_p35, "D4_M3_reps_2", "D4_M3_series_2", "D4_M3_peso_2", "D4_M3_notas_2");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_p36, R.string.espacio, R.drawable.cross_p36,"J-VJrce4YWM", R.string.cross_p36, "D4_M3_reps_3", "D4_M3_series_3", "D4_M3_peso_3", "D4_M3_notas_3");
        exercises.add(exercise);

    }

    /*
     * OnClickListener del Layout
     */
    @Override
    public void onItemClick(View v, int position) {

        // Any position other than 0 or 1 throws IndexOutOfBoundsException, since the list has two
        // entries.
        Exercise exercise = exercises.get(position);

        // Obtener los valores del ejercicio seleccionado
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // Each tap opens a new editor and overwrites the same fixed keys, so after it they
        // describe only this exercise.
        editor = preferences.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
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
        // The synchronous commit finishes before startActivity; the Intent has no extras, leaving
        // the preferences as the only data passed on.
        editor.commit();

        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    // Se redefinen funciones básicas para el flujo de la actividad
    // Procesos para detectar el final y regreso a la aplicación
    @Override
    public void onResume() {
        // The parent call comes first. The null check covers any call made before onCreateView assigns
        // adView.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            // Pauses the banner together with the fragment; onResume resumes it.
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            // The banner is released in the fragment's own onDestroy; without a created view
            // adView is still null and is skipped.
            adView.destroy();
        }
    }
}

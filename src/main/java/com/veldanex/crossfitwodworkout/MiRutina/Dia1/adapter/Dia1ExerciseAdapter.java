/*
 * All rows and taps come from the gym ExerciseAdapter. setClickListener narrows the accepted
 * listener to ExerciseClickListener and forwards it, and the constructor allows only Exercise
 * items, which row() casts to.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia1.adapter;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of Dia1PrimaryFragment. */
public class Dia1ExerciseAdapter extends ExerciseAdapter {

    /**
     * Adds no method, so any lambda taking (View, int) can serve.
     */
    public interface ExerciseClickListener extends OnItemClickListener {
    }

    public Dia1ExerciseAdapter(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    public void setClickListener(ExerciseClickListener listener) {
        setOnItemClickListener(listener);
    }
}

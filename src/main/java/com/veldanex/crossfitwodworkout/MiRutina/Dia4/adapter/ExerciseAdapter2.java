/*
 * Contributes only a constructor typed to Exercise, which row() casts to; rows, binding and taps
 * are inherited, and a listener is set with setOnItemClickListener.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia4.adapter;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of RoutineDay4Fragment. */
public class ExerciseAdapter2 extends ExerciseAdapter {

    public ExerciseAdapter2(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }
}

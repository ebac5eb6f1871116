/*
 * The constructor narrows items to Exercise, matching the cast in row(); rows, binding and taps
 * all come unchanged from the base adapter.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia3.adapters;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of RoutineFragment. */
public class RoutineAdapter extends ExerciseAdapter {

    public RoutineAdapter(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }
}

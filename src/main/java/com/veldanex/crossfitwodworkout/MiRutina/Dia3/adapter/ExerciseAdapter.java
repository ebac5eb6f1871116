/*
 * Adds only a constructor typed to Exercise items; taps are registered through the inherited
 * setOnItemClickListener. The fully qualified extends avoids clashing with its own name.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia3.adapter;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of Day3RoutineFragment. */
public class ExerciseAdapter extends com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter {

    public ExerciseAdapter(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }
}

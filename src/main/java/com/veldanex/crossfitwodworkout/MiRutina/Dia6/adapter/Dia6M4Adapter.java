/*
 * Adds nothing to the shared Gym ExerciseAdapter: context and Exercise list go straight to it, and
 * rows and clicks work as it makes them.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia6.adapter;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of Dia6M4Fragment. */
public class Dia6M4Adapter extends ExerciseAdapter {

    public Dia6M4Adapter(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }
}

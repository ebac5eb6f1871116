/*
 * Overrides nothing of the shared Gym ExerciseAdapter; its constructor just forwards context and
 * Exercise list, so rows and clicks behave as in the parent.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia7.adapter;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of CrossFragmentTwo. */
public class CrossAdapterTwo extends ExerciseAdapter {

    public CrossAdapterTwo(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }
}

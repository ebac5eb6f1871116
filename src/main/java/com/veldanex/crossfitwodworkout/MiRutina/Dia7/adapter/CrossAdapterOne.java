/*
 * A pure pass-through to the shared Gym ExerciseAdapter: it forwards context and Exercise list and
 * overrides nothing, so rows are drawn as the parent draws them.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia7.adapter;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of CrossFragmentOne. */
public class CrossAdapterOne extends ExerciseAdapter {

    public CrossAdapterOne(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }
}

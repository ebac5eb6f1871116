/*
 * Binding and tap handling are inherited unchanged. The constructor narrows items to Exercise,
 * matching the cast in row(), and listeners go through setOnItemClickListener.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia5.adapter;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of Dia5CrossPart2Fragment. */
public class CrossPart2Adapter extends ExerciseAdapter {

    public CrossPart2Adapter(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }
}

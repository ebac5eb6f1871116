/*
 * Reuses the gym ExerciseAdapter as it is, and the constructor accepts only Exercise items, as
 * row() needs. A tap listener is set through the inherited setOnItemClickListener.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia5.adapter;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of RoutineFragment. */
public class ExerciseAdapter3 extends ExerciseAdapter {

    public ExerciseAdapter3(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }
}

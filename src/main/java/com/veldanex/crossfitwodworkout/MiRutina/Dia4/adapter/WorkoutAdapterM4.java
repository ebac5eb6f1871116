/*
 * Shows the base rows unchanged and admits only Exercise items. A WorkoutAdapterM4Listener can be
 * registered through the inherited setOnItemClickListener, since there is no setter here.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia4.adapter;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of MiRutinaDia4M4Fragment. */
public class WorkoutAdapterM4 extends ExerciseAdapter {

    public interface WorkoutAdapterM4Listener extends OnItemClickListener {
    }

    public WorkoutAdapterM4(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }
}

/*
 * Shows the base rows unchanged and admits only Exercise items. With no setter of its own, it
 * takes a WorkoutAdapterM5Listener through the inherited setOnItemClickListener.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia4.adapter;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of MiRutinaDia4M5Fragment. */
public class WorkoutAdapterM5 extends ExerciseAdapter {

    public interface WorkoutAdapterM5Listener extends OnItemClickListener {
    }

    public WorkoutAdapterM5(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }
}

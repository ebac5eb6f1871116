/*
 * Relies wholly on the shared Gym ExerciseAdapter for rows; RoutineAdapterListener declares
 * nothing new, so whatever is set through setListener is stored as the parent's item-click
 * listener.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia6.adapter;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of Day6RoutineFragment2. */
public class RoutineAdapter extends ExerciseAdapter {

    public interface RoutineAdapterListener extends OnItemClickListener {
    }

    public RoutineAdapter(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    public void setListener(RoutineAdapterListener listener) {
        setOnItemClickListener(listener);
    }
}

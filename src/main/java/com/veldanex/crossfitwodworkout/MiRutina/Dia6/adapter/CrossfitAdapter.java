/*
 * Shows Exercise rows entirely through the shared Gym ExerciseAdapter, passing context and list
 * unchanged; it adds only its own listener type and a setter that hands that listener to
 * setOnItemClickListener.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia6.adapter;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of CrossfitRoutineFragment. */
public class CrossfitAdapter extends ExerciseAdapter {

    public interface CrossfitAdapterListener extends OnItemClickListener {
    }

    public CrossfitAdapter(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    public void setListener(CrossfitAdapterListener listener) {
        setOnItemClickListener(listener);
    }
}

/*
 * Extends the same-named Gym ExerciseAdapter, hence the fully qualified parent; rows are the
 * parent's, and the only addition is an empty listener subtype whose setter forwards to
 * setOnItemClickListener.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia7.adapter;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of RoutineFragment. */
public class ExerciseAdapter extends com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter {

    public interface OnExerciseClickListener extends OnItemClickListener {
    }

    public ExerciseAdapter(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    public void setOnExerciseClickListener(OnExerciseClickListener listener) {
        setOnItemClickListener(listener);
    }
}

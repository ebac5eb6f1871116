/*
 * Inherits inflating, binding and tap handling. setClickListener accepts only an
 * ExerciseClickListener and forwards it, and the constructor limits items to Exercise, which row()
 * casts to.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia5.adapter;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of RoutineFragment2. */
public class ExerciseAdapter4 extends ExerciseAdapter {

    /**
     * Adds no method, so a (View, int) lambda implements it.
     */
    public interface ExerciseClickListener extends OnItemClickListener {
    }

    public ExerciseAdapter4(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    public void setClickListener(ExerciseClickListener listener) {
        setOnItemClickListener(listener);
    }
}

/*
 * Inherits inflating, binding and tap handling. setExerciseClickListener accepts only an
 * ExerciseClickListener and passes it on, and the constructor accepts only Exercise items, which
 * row() casts to.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia2.adapter;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of RoutineDay2Fragment. */
public class ExerciseAdapter2 extends ExerciseAdapter {

    /**
     * Has no extra method, so a (View, int) lambda implements it.
     */
    public interface ExerciseClickListener extends OnItemClickListener {
    }

    public ExerciseAdapter2(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    public void setExerciseClickListener(ExerciseClickListener listener) {
        setOnItemClickListener(listener);
    }
}

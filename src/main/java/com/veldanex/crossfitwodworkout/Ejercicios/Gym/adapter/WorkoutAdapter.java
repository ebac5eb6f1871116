/*
 * Adds nothing to the base adapter's rows or taps. The constructor limits items to Exercise, which
 * row() casts to, and setClickListener passes a WorkoutClickListener on to setOnItemClickListener.
 */
package com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of Ejercicio5Activity. */
public class WorkoutAdapter extends ExerciseAdapter {

    /**
     * Has no extra method, so any (View, int) lambda fits it.
     */
    public interface WorkoutClickListener extends OnItemClickListener {
    }

    public WorkoutAdapter(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    public void setClickListener(WorkoutClickListener listener) {
        setOnItemClickListener(listener);
    }
}

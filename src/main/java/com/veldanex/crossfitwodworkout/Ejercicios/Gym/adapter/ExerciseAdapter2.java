/*
 * Keeps the base adapter's rows and taps unchanged. setClickListener accepts only the narrower
 * ItemClickListener and passes it on, and the constructor takes only Exercise items, as row()
 * needs.
 */
package com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of Ejercicio7Activity. */
public class ExerciseAdapter2 extends ExerciseAdapter {

    /**
     * Adds no method, so a lambda taking (View, int) can implement it.
     */
    public interface ItemClickListener extends OnItemClickListener {
    }

    public ExerciseAdapter2(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    public void setClickListener(ItemClickListener listener) {
        setOnItemClickListener(listener);
    }
}

/*
 * Binding and taps are the base adapter's. setClickListener narrows the listener to
 * Block3ClickListener and forwards it, and only Exercise items can be passed in, as row() needs.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia4.adapter;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of Dia4Block3Fragment. */
public class Dia4Block3Adapter extends ExerciseAdapter {

    /**
     * Declares nothing new, so any (View, int) lambda fits.
     */
    public interface Block3ClickListener extends OnItemClickListener {
    }

    public Dia4Block3Adapter(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    public void setClickListener(Block3ClickListener listener) {
        setOnItemClickListener(listener);
    }
}

/*
 * Reuses the gym ExerciseAdapter for inflating, binding and taps. setClickListener only takes the
 * narrower SecondExerciseClickListener and passes it to setOnItemClickListener, and the
 * constructor admits only Exercise items, as row() requires.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia1.adapter;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of Dia1SecondaryFragment. */
public class Dia1SecondExerciseAdapter extends ExerciseAdapter {

    /**
     * Declares nothing new, so a (View, int) lambda implements it.
     */
    public interface SecondExerciseClickListener extends OnItemClickListener {
    }

    public Dia1SecondExerciseAdapter(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    public void setClickListener(SecondExerciseClickListener listener) {
        setOnItemClickListener(listener);
    }
}

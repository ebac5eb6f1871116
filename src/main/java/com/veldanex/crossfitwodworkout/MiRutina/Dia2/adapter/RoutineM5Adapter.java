/*
 * All binding and tap handling is inherited. setItemListener accepts only a RoutineM5ItemListener
 * and forwards it, and only Exercise items can be passed in, as row() requires.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia2.adapter;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of RoutineM5Fragment. */
public class RoutineM5Adapter extends ExerciseAdapter {

    /**
     * An empty subtype; any (View, int) lambda fits.
     */
    public interface RoutineM5ItemListener extends OnItemClickListener {
    }

    public RoutineM5Adapter(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    public void setItemListener(RoutineM5ItemListener listener) {
        setOnItemClickListener(listener);
    }
}

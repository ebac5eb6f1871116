/*
 * Reuses the gym ExerciseAdapter for rows and taps. setItemListener narrows the accepted listener
 * to RoutineM4ItemListener and passes it on, and the constructor admits only Exercise items.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia2.adapter;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of RoutineM4Fragment. */
public class RoutineM4Adapter extends ExerciseAdapter {

    /**
     * Declares nothing new, so a (View, int) lambda satisfies it.
     */
    public interface RoutineM4ItemListener extends OnItemClickListener {
    }

    public RoutineM4Adapter(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    public void setItemListener(RoutineM4ItemListener listener) {
        setOnItemClickListener(listener);
    }
}

/*
 * Shares its simple name with its base class, hence the fully qualified extends. Rows and taps
 * come from the base, and setItemClickListener forwards an ItemClickListener to
 * setOnItemClickListener.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia1.adapter;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of RoutineFragment. */
public class ExerciseAdapter extends com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter {

    /**
     * An empty subtype, so a (View, int) lambda fits.
     */
    public interface ItemClickListener extends OnItemClickListener {
    }

    public ExerciseAdapter(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    public void setItemClickListener(ItemClickListener listener) {
        setOnItemClickListener(listener);
    }
}

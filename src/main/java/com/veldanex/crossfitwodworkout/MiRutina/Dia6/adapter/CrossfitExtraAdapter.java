/*
 * Draws Exercise rows exactly as the shared Gym ExerciseAdapter does; the empty
 * CrossfitExtraAdapterListener adds no methods, so setListener just registers it as the parent's
 * item-click listener.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia6.adapter;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of CrossfitExtraFragment. */
public class CrossfitExtraAdapter extends ExerciseAdapter {

    public interface CrossfitExtraAdapterListener extends OnItemClickListener {
    }

    public CrossfitExtraAdapter(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    public void setListener(CrossfitExtraAdapterListener listener) {
        setOnItemClickListener(listener);
    }
}

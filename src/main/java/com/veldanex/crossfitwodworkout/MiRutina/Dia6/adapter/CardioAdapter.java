/*
 * Rows and taps come from the gym ExerciseAdapter unchanged. setListener narrows the accepted
 * listener to CardioAdapterListener and passes it on, and the constructor admits only Exercise
 * items.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia6.adapter;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of CardioRoutineFragment. */
public class CardioAdapter extends ExerciseAdapter {

    /**
     * Declares nothing new, so any lambda taking (View, int) fits.
     */
    public interface CardioAdapterListener extends OnItemClickListener {
    }

    public CardioAdapter(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    public void setListener(CardioAdapterListener listener) {
        setOnItemClickListener(listener);
    }
}

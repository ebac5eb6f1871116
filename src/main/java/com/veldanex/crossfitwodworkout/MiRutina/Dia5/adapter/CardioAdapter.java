/*
 * Adds only a constructor typed to Exercise items; rows and taps are the base adapter's, and a
 * listener is set with setOnItemClickListener.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia5.adapter;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of Dia5CardioFragment. */
public class CardioAdapter extends ExerciseAdapter {

    public CardioAdapter(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }
}

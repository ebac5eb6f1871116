/*
 * Rows come unchanged from the gym ExerciseAdapter. setClickListener takes only a
 * CardioClickListener and hands it on, and the constructor limits items to Exercise.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia4.adapter;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of Dia4CardioFragment. */
public class Dia4CardioAdapter extends ExerciseAdapter {

    /**
     * An empty subtype, so a lambda taking (View, int) can serve.
     */
    public interface CardioClickListener extends OnItemClickListener {
    }

    public Dia4CardioAdapter(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    public void setClickListener(CardioClickListener listener) {
        setOnItemClickListener(listener);
    }
}

/*
 * Shows the base rows unchanged and adds no setter of its own. Taps reach a listener through the
 * inherited setOnItemClickListener, which also accepts a CardioItemClickListener.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia2.adapter;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of Day2CardioFragment. */
public class CardioAdapter extends ExerciseAdapter {

    public interface CardioItemClickListener extends OnItemClickListener {
    }

    public CardioAdapter(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }
}

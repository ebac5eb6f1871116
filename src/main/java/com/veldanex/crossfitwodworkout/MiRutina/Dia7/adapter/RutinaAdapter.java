/*
 * Leaves row drawing to the shared Gym ExerciseAdapter and forwards context and list unchanged;
 * setListener accepts only a RutinaAdapterListener, an empty subtype, and registers it as the
 * parent's item-click listener.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia7.adapter;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of RutinaDia7Fragment. */
public class RutinaAdapter extends ExerciseAdapter {

    public interface RutinaAdapterListener extends OnItemClickListener {
    }

    public RutinaAdapter(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    public void setListener(RutinaAdapterListener listener) {
        setOnItemClickListener(listener);
    }
}

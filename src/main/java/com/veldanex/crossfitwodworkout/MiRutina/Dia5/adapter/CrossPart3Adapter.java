/*
 * Has no behaviour of its own beyond requiring Exercise items; rows come from the base, and taps
 * reach whatever is set with setOnItemClickListener.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia5.adapter;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of Dia5CrossPart3Fragment. */
public class CrossPart3Adapter extends ExerciseAdapter {

    public CrossPart3Adapter(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }
}

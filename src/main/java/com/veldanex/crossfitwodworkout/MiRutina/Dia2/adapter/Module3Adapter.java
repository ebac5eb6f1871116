/*
 * Binds Exercise rows exactly as the base adapter does. A Module3ItemClickListener is registered
 * through the inherited setOnItemClickListener, since there is no setter here.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia2.adapter;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of Day2Module3Fragment. */
public class Module3Adapter extends ExerciseAdapter {

    public interface Module3ItemClickListener extends OnItemClickListener {
    }

    public Module3Adapter(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }
}

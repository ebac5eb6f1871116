/*
 * Rows and binding come from the gym ExerciseAdapter. Its own ExerciseClickListener does not
 * extend the base listener and names its method onExerciseClick, so setClickListener has to adapt
 * it.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia1.adapter;

import android.content.Context;
import android.view.View;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;

import java.util.List;

/** The exercise list of WorkoutDay1Fragment. */
public class ExerciseAdapter2 extends ExerciseAdapter {

    public interface ExerciseClickListener {
        void onExerciseClick(View view, int position);
    }

    public ExerciseAdapter2(Context context, List<Exercise> exercises) {
        super(context, exercises);
    }

    public void setClickListener(ExerciseClickListener listener) {
        // The method reference wraps listener in a new OnItemClickListener that passes view and
        // position through. A null listener throws NullPointerException here rather than clearing
        // the listener.
        setOnItemClickListener(listener::onExerciseClick);
    }
}

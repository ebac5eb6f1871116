/*
 * Feeds RoutineItem lists to the shared Gym ExerciseAdapter and overrides row to turn each item
 * into three ints in a fixed order.
 */
package com.veldanex.crossfitwodworkout.Rutinas.Wods.Adapters;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter.ExerciseAdapter;
import com.veldanex.crossfitwodworkout.Rutinas.Gym.RoutineItem;

import java.util.List;

/** The item list of Wod3Activity: the exercise rows, showing each item's title and subtitle. */
public class Wod3Adapter extends ExerciseAdapter {

    public Wod3Adapter(Context context, List<RoutineItem> items) {
        super(context, items);
    }

    @Override
    protected int[] row(Object item) {
        RoutineItem routineItem = (RoutineItem) item;
        // Order matters: the tests read the title in R.id.word and the subtitle, such as "Wod 3",
        // in R.id.pos; any non-RoutineItem item fails the cast above.
        return new int[]{routineItem.getImage(), routineItem.getTitle(), routineItem.getSubtitle()};
    }
}

/*
 * Adds nothing to Wod3Adapter, so its rows show each item's image, title and subtitle the same
 * way.
 */
package com.veldanex.crossfitwodworkout.Rutinas.Wods.Adapters;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Rutinas.Gym.RoutineItem;

import java.util.List;

/** The item list of Wod39Activity. */
public class Wod39Adapter extends Wod3Adapter {

    public Wod39Adapter(Context context, List<RoutineItem> items) {
        super(context, items);
    }
}

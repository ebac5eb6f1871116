/*
 * Inherits everything from Wod8Adapter, including setItemClickListener, so its rows and click
 * handling match Wod8's.
 */
package com.veldanex.crossfitwodworkout.Rutinas.Wods.Adapters;

import android.content.Context;

import com.veldanex.crossfitwodworkout.Rutinas.Gym.RoutineItem;

import java.util.List;

/** The item list of Wod9Activity. */
public class Wod9Adapter extends Wod8Adapter {

    public Wod9Adapter(Context context, List<RoutineItem> items) {
        super(context, items);
    }
}

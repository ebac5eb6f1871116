/*
 * Draws rows as Wod3Adapter does and adds its own two-argument click listener type.
 */
package com.veldanex.crossfitwodworkout.Rutinas.Wods.Adapters;

import android.content.Context;
import android.view.View;

import com.veldanex.crossfitwodworkout.Rutinas.Gym.RoutineItem;

import java.util.List;

/** The item list of Wod8Activity. */
public class Wod8Adapter extends Wod3Adapter {

    public interface ItemClickListener {
        void openDetail(View view, int position);
    }

    public Wod8Adapter(Context context, List<RoutineItem> items) {
        super(context, items);
    }

    public void setItemClickListener(ItemClickListener listener) {
        // The method reference adapts openDetail to the parent's listener, so the tapped row's
        // view and position reach it unchanged.
        setOnItemClickListener(listener::openDetail);
    }
}

/*
 * Static Robolectric helpers that tests chain in the order a user acts: start, tap a start-list
 * entry, follow the activity it started, then read or tap rows of the RecyclerView recicladort.
 * words opens the "spWords" store that screens write before opening a detail.
 */
package com.veldanex.crossfitwodworkout;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app as a person would, from its start. */
final class App {

    private App() {
    }

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static ListView screens(MainActivity main) {
        return (ListView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Taps the start list's entry of this screen. */
    static void tap(MainActivity main, Class<?> screen) {
        ListView list = screens(main);
        for (int i = 0; i < list.getCount(); i++) {
            // Entries are names below the app package, such as
            // "Rutinas.Wods.Activities.Wod3Activity"; the leading dot makes the match begin at a
            // package boundary. Every match is clicked, and none means nothing happens.
            if (screen.getName().endsWith("." + list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
            }
        }
        idle();
    }

    /** Starts the activity that this one asked for, as the system would. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Takes the intent off the queue, so each start can be followed once; with none started it
        // is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!intent.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("started " + intent.getComponent());
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView rows(Activity activity) {
        return (RecyclerView) activity.findViewById(R.id.recicladort);
    }

    static String rowText(Activity activity, int position, int id) {
        // Gives null for a row that is not laid out, so only visible rows can be read; tapRow
        // scrolls first for that reason.
        return ((TextView) rows(activity).findViewHolderForAdapterPosition(position).itemView.findViewById(id))
                .getText().toString();
    }

    static void tapRow(Activity activity, int position) {
        rows(activity).scrollToPosition(position);
        idle();
        rows(activity).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static SharedPreferences words() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("spWords", Context.MODE_PRIVATE);
    }
}

/*
 * Checks the start list's 47 entries and that a tap opens the right thing: activity entries start
 * a new activity, fragment entries load into MainActivity and hide the list until back is pressed.
 */
package com.veldanex.crossfitwodworkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.Ejercicio4Activity;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.wordActivity.WordActivity;
import com.veldanex.crossfitwodworkout.Rutinas.Gym.DetailActivityRutina;
import com.veldanex.crossfitwodworkout.Rutinas.Wods.Activities.Wod3Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsEveryScreenAndOpensTheOneTapped() {
        MainActivity main = App.start();
        ListView list = App.screens(main);
        assertEquals(47, list.getCount());
        assertEquals("Rutinas.Wods.Activities.Wod3Activity", list.getItemAtPosition(0));
        assertEquals("MiRutina.Dia7.RutinaDia7Fragment", list.getItemAtPosition(46));

        App.tap(main, Wod3Activity.class);
        App.follow(main, Wod3Activity.class);

        App.tap(main, Ejercicio4Activity.class);
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof Ejercicio4Activity);
        assertEquals(View.GONE, list.getVisibility());

        main.onBackPressed();
        // idle lets the back press's fragment removal finish before the list is checked.
        App.idle();
        assertTrue(main.getSupportFragmentManager().getFragments().isEmpty());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void everyScreenListsItsItemsAndOpensTheDetailOfOne() {
        for (Class<?> screen : MainActivity.SCREENS) {
            MainActivity main = App.start();
            App.tap(main, screen);
            // Activity screens are followed into their own activity; fragment screens stay in
            // main, where their list lives.
            Activity shown = Activity.class.isAssignableFrom(screen)
                    ? App.follow(main, screen.asSubclass(Activity.class)) : main;
            // The screen's name is the failure message, so a failing round names its screen.
            assertTrue(screen.getName(), App.rows(shown).getAdapter().getItemCount() >= 2);
            App.tapRow(shown, 1);
            // Rows of fragment screens open WordActivity and rows of activity screens open
            // DetailActivityRutina.
            Class<? extends Activity> detail = shown == main ? WordActivity.class : DetailActivityRutina.class;
            App.follow(shown, detail);
        }
    }
}

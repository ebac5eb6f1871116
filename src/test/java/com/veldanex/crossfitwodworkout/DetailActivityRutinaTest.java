/*
 * Walks Wod3Activity's two items: checks the first item's title and amount pair, saves a result
 * for it, sees the second item start empty, then finds the first result again.
 */
package com.veldanex.crossfitwodworkout;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.veldanex.crossfitwodworkout.Rutinas.Gym.DetailActivityRutina;
import com.veldanex.crossfitwodworkout.Rutinas.Wods.Activities.Wod3Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityRutinaTest {

    /**
     * follow must come right after the row tap, as it takes the intent that tap started.
     */
    private static DetailActivityRutina open(Wod3Activity wod, int row) {
        App.tapRow(wod, row);
        return App.follow(wod, DetailActivityRutina.class);
    }

    @Test
    public void eachItemShowsItselfAndKeepsItsOwnResult() {
        MainActivity main = App.start();
        App.tap(main, Wod3Activity.class);
        Wod3Activity wod = App.follow(main, Wod3Activity.class);

        DetailActivityRutina detail = open(wod, 0);
        assertEquals("Zzr", App.text(detail, R.id.titulo));
        assertEquals("Repeticiones", App.text(detail, R.id.cantidad));
        assertEquals("50-40-30-20-10", App.text(detail, R.id.cantidad_a));
        ((EditText) detail.findViewById(R.id.resultado)).setText("12:30");
        detail.findViewById(R.id.guardar).performClick();

        detail = open(wod, 1);
        assertEquals("Cross p36", App.text(detail, R.id.titulo));
        // An empty field here proves results are kept under each item's own key, not in one shared
        // slot.
        assertEquals("", App.text(detail, R.id.resultado));

        assertEquals("12:30", App.text(open(wod, 0), R.id.resultado));
    }
}

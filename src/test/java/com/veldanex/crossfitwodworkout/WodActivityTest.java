/*
 * Drives Wod3Activity and Wod8Activity from the start list: their rows, the detail fields a row
 * tap stores, the done flag and notes, and the menu. Each openWod3 call starts MainActivity and
 * Wod3Activity anew, while stored preferences last the whole test, so reopening shows what an
 * earlier instance saved.
 */
package com.veldanex.crossfitwodworkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.EditText;

import com.veldanex.crossfitwodworkout.Rutinas.Gym.DetailActivityRutina;
import com.veldanex.crossfitwodworkout.Rutinas.Wods.Activities.Wod3Activity;
import com.veldanex.crossfitwodworkout.Rutinas.Wods.Activities.Wod8Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WodActivityTest {

    private static Wod3Activity openWod3() {
        MainActivity main = App.start();
        App.tap(main, Wod3Activity.class);
        return App.follow(main, Wod3Activity.class);
    }

    @Test
    public void listsItsItemsAndATapOpensTheTappedOne() {
        Wod3Activity wod = openWod3();
        assertEquals(2, App.rows(wod).getAdapter().getItemCount());
        assertEquals("Zzr", App.rowText(wod, 0, R.id.word));
        // The subtitle shows in R.id.pos, naming the WOD.
        assertEquals("Wod 3", App.rowText(wod, 0, R.id.pos));

        App.tapRow(wod, 1);
        assertEquals(R.string.cross_p36, App.words().getInt("titulo", 0));
        assertEquals(R.string.hint_repeticiones, App.words().getInt("cantidad", 0));
        assertEquals("50-40-30-20-10", App.words().getString("cantidad_a", null));
        // The key's last number is the row position plus one: row 1 gives WOD_3_2, and row 0 of
        // Wod8 gives WOD_8_1 below.
        assertEquals("WOD_3_2", App.words().getString("editText", null));
        App.follow(wod, DetailActivityRutina.class);
    }

    @Test
    public void keepsItsDoneFlagAndNotes() {
        Wod3Activity wod = openWod3();
        CheckBox done = (CheckBox) wod.findViewById(R.id.checkBox);
        assertFalse(done.isChecked());
        done.performClick();
        // The done flag lives in the default preferences under "Wod3", not in "spWords", and is
        // written at once on the click.
        assertEquals("Rutina realizada", ShadowToast.getTextOfLatestToast());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("Wod3", false));
        ((EditText) wod.findViewById(R.id.sensaciones)).setText("Duro");
        wod.findViewById(R.id.guardar).performClick();

        wod = openWod3();
        done = (CheckBox) wod.findViewById(R.id.checkBox);
        assertTrue(done.isChecked());
        assertEquals("Duro", App.text(wod, R.id.sensaciones));

        done.performClick();
        // Defaulting to true proves the click stored false rather than removing the key.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("Wod3", true));
        // A fresh instance shows the box unchecked, so the stored false is read back.
        assertFalse(((CheckBox) openWod3().findViewById(R.id.checkBox)).isChecked());
    }

    @Test
    public void menuSharesShowsInfoAndUpCloses() {
        Wod3Activity wod = openWod3();
        assertTrue(shadowOf(wod).clickMenuItem(R.id.action_share));
        Intent chooser = shadowOf(wod).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text rides inside the chooser intent as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.veldanex.crossfitwodworkout",
                share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(wod).clickMenuItem(R.id.action_info);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        shadowOf(wod).clickMenuItem(android.R.id.home);
        // Up finishes the activity, so the user returns to what started it.
        assertTrue(wod.isFinishing());
    }

    @Test
    public void wod8NamesItselfAndOpensTheTappedItem() {
        MainActivity main = App.start();
        App.tap(main, Wod8Activity.class);
        Wod8Activity wod = App.follow(main, Wod8Activity.class);
        assertEquals("Wod 8", App.rowText(wod, 0, R.id.pos));

        App.tapRow(wod, 0);
        assertEquals("WOD_8_1", App.words().getString("editText", null));
        App.follow(wod, DetailActivityRutina.class);
    }
}

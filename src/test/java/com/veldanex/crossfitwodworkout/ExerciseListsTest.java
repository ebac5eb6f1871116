/*
 * Fragment screens draw their list inside MainActivity itself, so rows are read from main; a row
 * tap writes the tapped exercise's fields to "spWords" and then starts WordActivity, which follow
 * confirms.
 */
package com.veldanex.crossfitwodworkout;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.Ejercicio6Activity;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.Ejercicio7Activity;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.wordActivity.WordActivity;
import com.veldanex.crossfitwodworkout.MiRutina.Dia1.WorkoutDay1Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExerciseListsTest {

    @Test
    public void ejerciciosListShowsItsExercisesAndATapOpensTheTappedOne() {
        MainActivity main = App.start();
        App.tap(main, Ejercicio6Activity.class);
        assertEquals(13, App.rows(main).getAdapter().getItemCount());
        assertEquals("Cross 6", App.rowText(main, 0, R.id.word));
        assertEquals("Cross 7", App.rowText(main, 1, R.id.word));

        App.tapRow(main, 1);
        // Key names carry the exercise number: row 1 of this list is Cross 7, so its reps and
        // notes keys end in _7.
        SharedPreferences words = App.words();
        assertEquals(R.string.cross_7, words.getInt("word", 0));
        assertEquals(R.string.espacio, words.getInt("pos", 0));
        assertEquals(R.drawable.cross_7, words.getInt("image", 0));
        assertEquals("Lipjz5NyeUA", words.getString("gif", null));
        assertEquals(R.string.cross_7, words.getInt("texto", 0));
        assertEquals("E1_reps_7", words.getString("reps", null));
        assertEquals("E1_notas_7", words.getString("notas", null));
        App.follow(main, WordActivity.class);
    }

    @Test
    public void miRutinaListShowsItsExercisesAndATapOpensTheTappedOne() {
        MainActivity main = App.start();
        App.tap(main, WorkoutDay1Fragment.class);
        assertEquals(27, App.rows(main).getAdapter().getItemCount());
        assertEquals("Cross 1", App.rowText(main, 0, R.id.word));
        assertEquals("Cross 2", App.rowText(main, 1, R.id.word));

        // Row 2 is the third exercise, so the stored word is cross_3 and the series key ends in
        // _3.
        App.tapRow(main, 2);
        SharedPreferences words = App.words();
        assertEquals(R.string.cross_3, words.getInt("word", 0));
        assertEquals("_vryoGcsso4", words.getString("gif", null));
        assertEquals("D1_M7_series_3", words.getString("series", null));
        App.follow(main, WordActivity.class);
    }

    @Test
    public void exercises29And30ShowTheirOwnImages() {
        // Each round starts a fresh MainActivity, so the second screen is tapped from the plain
        // start list rather than over the first one's fragment.
        for (Class<?> screen : new Class<?>[]{Ejercicio7Activity.class, WorkoutDay1Fragment.class}) {
            MainActivity main = App.start();
            App.tap(main, screen);
            // Rows 18 and 19 hold exercises 29 and 30 in both screens; each check reads the image
            // right after its own tap, as the next tap overwrites "image".
            App.tapRow(main, 18);
            assertEquals(R.drawable.cross_29, App.words().getInt("image", 0));
            App.tapRow(main, 19);
            assertEquals(R.drawable.cross_30, App.words().getInt("image", 0));
        }
    }
}

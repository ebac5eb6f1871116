/*
 * Checks that WordActivity keeps reps, series, weight and notes per exercise: values saved for one
 * exercise return when it reopens and do not appear in the others tested, even from a different
 * list screen. Lists stay on MainActivity, so open taps a row there and follows the WordActivity
 * it starts.
 */
package com.veldanex.crossfitwodworkout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.Ejercicio4Activity;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.Ejercicio5Activity;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.Ejercicio6Activity;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.Ejercicio7Activity;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.wordActivity.WordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordActivityTest {

    private static WordActivity open(MainActivity main, int row) {
        App.tapRow(main, row);
        return App.follow(main, WordActivity.class);
    }

    /**
     * Starts a new MainActivity so the row is tapped on that screen's own list; saved values
     * persist across these starts within a test.
     */
    private static WordActivity open(Class<?> screen, int row) {
        MainActivity main = App.start();
        App.tap(main, screen);
        return open(main, row);
    }

    private static void type(WordActivity word, int id, String text) {
        ((EditText) word.findViewById(id)).setText(text);
    }

    @Test
    public void eachExerciseKeepsItsOwnValuesAndOpensItsVideo() {
        MainActivity main = App.start();
        App.tap(main, Ejercicio6Activity.class);

        WordActivity word = open(main, 0);
        assertEquals("Cross 6", App.text(word, R.id.word));
        type(word, R.id.reps, "12");
        type(word, R.id.series, "4");
        type(word, R.id.peso, "60 kg");
        type(word, R.id.notas, "Bien");
        word.findViewById(R.id.guardar).performClick();

        word = open(main, 1);
        assertEquals("Cross 7", App.text(word, R.id.word));
        // A fresh exercise shows empty fields, not the previous one's values.
        assertEquals("", App.text(word, R.id.reps));
        type(word, R.id.reps, "8");
        word.findViewById(R.id.guardar).performClick();

        word = open(main, 0);
        assertEquals("12", App.text(word, R.id.reps));
        assertEquals("4", App.text(word, R.id.series));
        assertEquals("60 kg", App.text(word, R.id.peso));
        assertEquals("Bien", App.text(word, R.id.notas));
        // The second exercise's reps sit in "spWords" under its own key, numbered by exercise:
        // Cross 7 uses E1_reps_7.
        assertEquals("8", App.words().getString("E1_reps_7", null));

        word.findViewById(R.id.video).performClick();
        Intent video = shadowOf(word).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // The video button opens a YouTube watch URL with this exercise's video id in the v
        // parameter.
        assertEquals("https://www.youtube.com/watch?v=MphLX-qsb5U", video.getDataString());
    }

    @Test
    public void exercisesOfDifferentScreensKeepTheirValuesApart() {
        // Each entry is a screen and row to save reps in, then a screen and row whose reps must
        // stay empty; the pairs name exercises of different lists that must not share a stored
        // key.
        Object[][] pairs = {{Ejercicio5Activity.class, 5, Ejercicio4Activity.class, 19},
                {Ejercicio7Activity.class, 26, Ejercicio4Activity.class, 0},
                {Ejercicio6Activity.class, 11, Ejercicio4Activity.class, 1}};
        for (Object[] pair : pairs) {
            WordActivity word = open((Class<?>) pair[0], (Integer) pair[1]);
            type(word, R.id.reps, "10");
            word.findViewById(R.id.guardar).performClick();
            assertEquals("", App.text(open((Class<?>) pair[2], (Integer) pair[3]), R.id.reps));
        }
    }
}

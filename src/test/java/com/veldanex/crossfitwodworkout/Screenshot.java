/*
 * Matches the "screen" property against the end of each SCREENS class name and taps the first that
 * fits. A fragment entry starts nothing, so the shot stays on MainActivity; an activity entry is
 * built from the intent it started.
 */
package com.veldanex.crossfitwodworkout;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README's start command: starts the app at MainActivity, taps the entry that the system
 * property "screen" names (if any), and saves what the app shows to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Screenshot {

    @Test
    public void show() throws Exception {
        MainActivity main = App.start();
        Activity shown = main;
        // Empty by default, which skips every tap and shoots the start list.
        String screen = System.getProperty("screen", "");
        for (Class<?> entry : MainActivity.SCREENS) {
            // With screen=Activity, Wod3Activity, first in SCREENS, wins since its name ends that
            // way.
            if (!screen.isEmpty() && entry.getName().endsWith(screen)) {
                App.tap(main, entry);
                Intent started = shadowOf(main).getNextStartedActivity();
                if (started != null) {
                    shown = Robolectric.buildActivity(entry.asSubclass(Activity.class), started).setup().get();
                }
                break;
            }
        }
        App.idle();
        View window = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // A relative path, so the target folder must already exist under the working directory.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

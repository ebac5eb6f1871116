/*
 * Reuses WordActivity and replaces only show(), which inflates the detail layout and fills it from
 * the inherited prefs store. Ints are resource ids passed to setImageResource or setText(int); a
 * missing one reads as 0, which setText(int) rejects with Resources.NotFoundException.
 */
package com.veldanex.crossfitwodworkout.Rutinas.Gym;

import android.widget.ImageView;
import android.widget.TextView;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.wordActivity.WordActivity;
import com.veldanex.crossfitwodworkout.R;

/**
 * Detail of the WOD item that a WOD screen stored in "spWords" just before starting this screen:
 * its image, title, both labels with their values and its text, its video, and the user's own
 * result, kept in "spWords" under the key whose name is stored under "editText".
 */
public class DetailActivityRutina extends WordActivity {

    @Override
    protected void show() {
        setContentView(R.layout.activity_detail_rutina);
        ((ImageView) findViewById(R.id.image)).setImageResource(prefs.getInt("imagen", 0));
        ((TextView) findViewById(R.id.titulo)).setText(prefs.getInt("titulo", 0));
        ((TextView) findViewById(R.id.series)).setText(prefs.getInt("series", 0));
        ((TextView) findViewById(R.id.series_a)).setText(prefs.getString("series_a", ""));
        ((TextView) findViewById(R.id.cantidad)).setText(prefs.getInt("cantidad", 0));
        ((TextView) findViewById(R.id.cantidad_a)).setText(prefs.getString("cantidad_a", ""));
        ((TextView) findViewById(R.id.texto)).setText(prefs.getInt("texto", 0));
        // Per DetailActivityRutinaTest, a result saved with the guardar button comes back when the
        // same item reopens, while another item's result field starts empty.
        keep(new int[]{R.id.resultado}, "editText");
    }
}

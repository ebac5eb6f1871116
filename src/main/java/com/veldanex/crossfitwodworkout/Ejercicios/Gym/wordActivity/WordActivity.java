/*
 * Reads one stored item out of the "spWords" preferences when the screen is created. show() lays
 * it out, and keep() wires up the video button and the editable fields. Subclasses override show()
 * to use another layout and call keep with their own field ids and key names. Values are read
 * once, at creation, so later writes to the preferences do not refresh an open screen.
 */
package com.veldanex.crossfitwodworkout.Ejercicios.Gym.wordActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.veldanex.crossfitwodworkout.R;

/**
 * Detail of the exercise that a list stored in "spWords" just before starting this screen: its
 * name, second value, image and description, its video, and the user's own reps, series, weight
 * and notes, kept in "spWords" under the key names that the list stored with it.
 */
public class WordActivity extends AppCompatActivity {

    /**
     * Shared by show, keep and subclasses, and assigned in onCreate before show runs; calling show
     * or keep any earlier would dereference null.
     */
    protected SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // setContentView happens inside show, so an override chooses its own layout and has to
        // call it before keep looks up views.
        show();
    }

    /** Shows the stored item; DetailActivityRutina shows a WOD item instead. */
    protected void show() {
        // The list must store image, word, pos and texto before starting this screen; missing keys
        // read as 0, which setText does not accept as a string id.
        setContentView(R.layout.activity_word);
        ((ImageView) findViewById(R.id.image)).setImageResource(prefs.getInt("image", 0));
        ((TextView) findViewById(R.id.word)).setText(prefs.getInt("word", 0));
        ((TextView) findViewById(R.id.pos)).setText(prefs.getInt("pos", 0));
        ((TextView) findViewById(R.id.texto)).setText(prefs.getInt("texto", 0));
        // The field ids and key names pair by index, so R.id.reps is filled from the name stored
        // under "reps", and so on.
        keep(new int[]{R.id.reps, R.id.series, R.id.peso, R.id.notas}, "reps", "series", "peso", "notas");
    }

    /**
     * The video button opens the video stored under "gif". Each field is filled from, and saved
     * to, the key whose name is stored under the matching entry of keyNames.
     */
    protected void keep(int[] fields, String... keyNames) {
        // Read once and captured as a final local; the click handler uses this copy even if "gif"
        // changes later.
        final String gif = prefs.getString("gif", "");
        findViewById(R.id.video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + gif)));
            }
        });

        // Both arrays are sized by fields, so keyNames needs at least fields.length entries, or
        // the loop throws ArrayIndexOutOfBoundsException.
        final EditText[] editTexts = new EditText[fields.length];
        final String[] keys = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            editTexts[i] = findViewById(fields[i]);
            // This is a two-step lookup: if "reps" holds the name k, the reps field shows, and
            // later saves, the value stored under k.
            keys[i] = prefs.getString(keyNames[i], "");
            editTexts[i].setText(prefs.getString(keys[i], ""));
        }
        findViewById(R.id.guardar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor = prefs.edit();
                // Every field is written in one edit; if two key names are equal, the later
                // field's text wins.
                for (int i = 0; i < keys.length; i++) {
                    editor.putString(keys[i], editTexts[i].getText().toString());
                }
                // commit writes synchronously before returning, so the toast appears only after
                // the values are stored.
                editor.commit();
                Toast.makeText(WordActivity.this, R.string.Datosguardados, Toast.LENGTH_SHORT).show();
            }
        });
    }
}

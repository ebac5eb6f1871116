/*
 * Shows the two-exercise screen for the "Wod9" routine and keeps its state in SharedPreferences.
 * onCreate runs in a fixed order: it loads the banner ad, restores a done checkbox from the
 * boolean "Wod9" in the default preferences, restores a notes field from the key "SEN9" in the
 * private "SEN9" file, and finally binds the RecyclerView to the workouts list that addWorkouts
 * then fills. An item tap calls openDetail, which writes that RoutineItem's fields into the
 * "spWords" file held by the prefs field before starting DetailActivityRutina. Menu handling
 * offers sharing, store links, an info dialog and up navigation; the lifecycle callbacks pause,
 * resume and destroy the banner.
 */
package com.veldanex.crossfitwodworkout.Rutinas.Wods.Activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.veldanex.crossfitwodworkout.R;
import com.veldanex.crossfitwodworkout.Rutinas.Gym.DetailActivityRutina;
import com.veldanex.crossfitwodworkout.Rutinas.Gym.RoutineItem;
import com.veldanex.crossfitwodworkout.Rutinas.Wods.Adapters.Wod9Adapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Wod9Activity extends AppCompatActivity implements Wod9Adapter.ItemClickListener {

    // Define class members
    private AdView adView;
    private CheckBox checkBox;
    /**
     * Filled only by addWorkouts; openDetail looks items up by the position the adapter passes in,
     * so the add order decides the mapping.
     */
    private List<RoutineItem> workouts;
    private RecyclerView workoutsList;
    Wod9Adapter adapter;
    private Toolbar toolbar;
    Button saveButton;
    EditText feelingsEditText;


    /**
     * Set to the private "spWords" file in onCreate before any tap can happen; openDetail needs it
     * non-null.
     */
    private SharedPreferences prefs;
    /**
     * Created from prefs on every openDetail call.
     */
    private SharedPreferences.Editor prefsEditor;

    private TextInputLayout feelingsLayout;

    // Add items to list
    private void addWorkouts() {

        // Becomes position 0; its distance "800 m" and description resource are set here as
        // literal and id.
        RoutineItem items = new RoutineItem(
                R.string.cardio9,
                R.string.wod9,
                R.drawable.cardio9,
                "Q3LI4-HevLI",
                R.string.cardio9Desc,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "800 m",
                "WOD_9_1");
        workouts.add(items);

        // Becomes position 1, sharing its resource ids with the second Wod8Activity entry but with
        // the rep text "30" and the tag "WOD_9_2".
        RoutineItem items2 = new RoutineItem(
                R.string.cross_p18,
                R.string.espacio,
                R.drawable.cross_p18,
                "Vt0lO4jpIDo",
                R.string.cross_p18,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "30",
                "WOD_9_2");
        workouts.add(items2);


    }

    // AD MOB
    private void loadAd() {

        // Realiza una llamada a través del objeto AdRequest a través del método loadAd AdView
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("906FB8606332A5E071BAD74C4253C7BC").build();
        // Relies on adView, which onCreate assigns just before calling loadAd.
        adView.loadAd(adRequest);

        // Registered after the request is sent; both overrides are empty, so ad events trigger
        // nothing here.
        adView.setAdListener(new AdListener() {
            @Override
            public void a() {
            }

            @Override
            public void c() {
            }
        });
    }

    @Override
    public void openDetail(View view, int pos) {

        // Valid positions are 0 and 1; any other pos makes get throw IndexOutOfBoundsException.
        RoutineItem items = workouts.get(pos);

        int imagen_detail = items.getImage();
        int titulo_detail = items.getTitle();
        int series = items.getSeries();
        String series_a = items.getSeriesText();
        int cantidad = items.getAmount();
        String cantidad_a = items.getAmountText();
        String gif = items.getGif();
        int texto_detail = items.getText();
        String text3 = items.getEditText();

        // The keys written below are fixed, so a second tap replaces the first tap's values in
        // "spWords".
        prefsEditor = prefs.edit();

        // Save info to shared preferences for DetailActivityRutina
        prefsEditor.putInt("imagen", imagen_detail);
        prefsEditor.putInt("titulo", titulo_detail);
        prefsEditor.putInt("series", series);
        prefsEditor.putString("series_a", series_a);
        prefsEditor.putInt("cantidad", cantidad);
        prefsEditor.putString("cantidad_a", cantidad_a);
        prefsEditor.putString("gif", gif);
        prefsEditor.putInt("texto", texto_detail);
        prefsEditor.putString("editText", text3);
        // commit finishes the write synchronously, before startActivity launches the next screen.
        prefsEditor.commit();

        // Start DetailActivityRutina
        Intent intent = new Intent(this, DetailActivityRutina.class);
        // The intent carries no extras; the selection is passed only through the preferences
        // above.
        startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below searches activity_wod.
        setContentView(R.layout.activity_wod);

        // AD MOB START
        adView = findViewById(R.id.av_bottom_banner);
        // Must come after the banner lookup, because loadAd calls methods on adView.
        loadAd();


        // CHECKBOX

        checkBox = findViewById(R.id.checkBox);
        // The "Wod9" flag sits in the default preferences, apart from "SEN9" and "spWords".
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor wodEditor = sharedPref.edit();
        // An absent key reads as false, so the box starts unchecked until the routine is marked
        // done.
        if (sharedPref.contains("Wod9") && sharedPref.getBoolean("Wod9", false)){
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        // Registered after the initial setChecked, so restoring state does not show the toast or
        // write the flag again.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // checkBox.isChecked() equals the isChecked parameter inside this callback.
                if (checkBox.isChecked()){

                        Toast.makeText(Wod9Activity.this, R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                        // apply writes in the background; the same wodEditor serves every toggle.
                        wodEditor.putBoolean("Wod9", true);
                        wodEditor.apply();

                } else {

                    // The key is kept with false instead of being removed, so the restore step
                    // reads false.
                    wodEditor.putBoolean("Wod9", false);
                    wodEditor.apply();

                }

            }
        });


        // Save Button
        saveButton = findViewById(R.id.guardar);
        feelingsEditText = findViewById(R.id.sensaciones);



        // This local variable shadows the prefs field and reads the private "SEN9" file,
        // whose key has the same name. With nothing saved, the default "" leaves the field empty.
        SharedPreferences prefs = getSharedPreferences("SEN9", Context.MODE_PRIVATE);
        String senti = prefs.getString("SEN9", "");
        feelingsEditText.setText(senti);


        saveButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The confirmation appears before the text is written.
                    Toast.makeText(getApplicationContext(), R.string.Datosguardados, Toast.LENGTH_SHORT).show();
                    String sensaciones = feelingsEditText.getText().toString();
                    SharedPreferences prefs = getSharedPreferences("SEN9", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    // Replaces the previous note; saving an empty field stores an empty note.
                    editor.putString("SEN9", sensaciones);
                    // commit waits for the write, so the note is stored before the handler
                    // returns.
                    editor.commit();
                    feelingsLayout = findViewById(R.id.input_layout_sensaciones);
                }
        });

        // RECYCLERVIEW

        // Load previous shared preferences (if any)
        this.prefs = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Initialize list
        workouts = new ArrayList<>();

        // Initialize RecyclerView and Adapter
        workoutsList = findViewById (R.id.recicladort);
        // Built around the empty list; addWorkouts later adds both items to this same list object.
        adapter = new Wod9Adapter(getApplication(), workouts);

        // Set has fixed size
        workoutsList.setHasFixedSize(true);

        // Handle click events
        adapter.setItemClickListener(this);

        // Set item animator
        workoutsList.setItemAnimator(new DefaultItemAnimator());

        // Set layout manager
        workoutsList.setLayoutManager(new GridLayoutManager(this, 1));

        // Bind adapter to list
        workoutsList.setAdapter(adapter);

        // Set toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Must follow setSupportActionBar, which makes the toolbar the action bar returned here;
        // its up arrow comes back as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Add workouts to list
        addWorkouts();

    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the menu_share items visible.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check skips the banner call when adView was never assigned.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Destroy the AdView.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Same value as item.getItemId(); the branches below mix both forms.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (item.getItemId() == R.id.action_share) {

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.crossfitwodworkout");
            startActivity(Intent.createChooser(shareIntent, "Share with"));

            // Only sharing and the home case return true directly; the other three branches fall
            // through to the switch and the superclass call.
            return true;

        }

        if (id == R.id.otrasapps){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(intent);
        }

        if (id == R.id.action_versiongold){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.crossfitwodworkoutpro"));
            startActivity(intent);
        }

        // Builds and shows a new dialog each time, using the rutina_1 title and message strings.
        if (id == R.id.action_info) {
            LayoutInflater inflaterInfo = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View infoView = inflaterInfo.inflate(R.layout.inflater_item, null);

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this );
            // Establecer inflater_item.xml al constructor del AlertDialog
            alertDialogBuilder.setView(infoView);
            // Añadir icono
            alertDialogBuilder.setIcon(R.drawable.logo);
            // Establecer título del AlertDialog
            alertDialogBuilder.setTitle(R.string.rutina_1);
            // Mensaje del AlertDialog
            alertDialogBuilder.setMessage(R.string.rutina_1_info);

            // Crear AlertDialog
            AlertDialog alertDialog = alertDialogBuilder.create();
            // Cuando mostramos el alertDialog para usarlo realmente usamos ".show()"
            alertDialog.show();
        }


        switch (item.getItemId()) {
            case android.R.id.home:

                Log.i("ActionBar", "Atrás!");
                // finish closes this screen and goes back to the one that opened it.
                finish();
                return true;
        }

        // Handles every id not consumed above, including those from the branches that do not
        // return.
        return super.onOptionsItemSelected(item);
    }


}

/*
 * Shows one workout as a one-column list of two RoutineItem rows, with a "done" checkbox, a
 * free-text notes box and a bottom banner ad. The checkbox state lives in the default
 * SharedPreferences under "Wod39", and the notes live in their own "SEN39" file. Tapping a row
 * copies that item's fields into the "spWords" file under fixed keys and then starts
 * DetailActivityRutina with an empty Intent, so the shared keys are the only channel to the detail
 * screen. onCreate must assign wordsPreferences and fill items before any row can be tapped, and
 * the pause, resume and destroy callbacks pass the lifecycle on to the banner.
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
import android.view.MenuInflater;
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
import com.veldanex.crossfitwodworkout.Rutinas.Wods.Adapters.Wod39Adapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Wod39Activity extends AppCompatActivity implements Wod39Adapter.OnItemClickListener {
    Wod39Adapter adapter;
    private RecyclerView recyclerView;
    private Toolbar toolbar;
    private AdView adView;
    /**
     * onItemClick indexes this list with the tapped position, so the order rows are added in
     * addItems decides which item each position opens.
     */
    private List<RoutineItem> items;

    /**
     * Handoff file "spWords"; its keys hold only the most recently tapped item, because every tap
     * writes the same keys again.
     */
    private SharedPreferences wordsPreferences;
    /**
     * Reassigned on each row tap; this is separate from the local editor in onCreate, which writes
     * the checkbox flag to the default preferences.
     */
    private SharedPreferences.Editor editor;

    private CheckBox checkBox;

    Button saveButton;
    EditText sensationsEditText;
    private TextInputLayout inputLayout;
    /**
     * Adds two rows, each with string and drawable resources, a short id string, a literal string
     * ("7" for the first row, "21" for the second) and a distinct key, "WOD_39_1" and "WOD_39_2";
     * only the first row passes R.string.wod39 as its second argument, the second passes
     * R.string.espacio.
     */
    private void addItems() {
        items.add(new RoutineItem(R.string.cross_p3,R.string.wod39,R.drawable.cross_p3,"OCg3UXgzftc",R.string.cross_p3,R.string.espacio,"",R.string.hint_repeticiones,"7","WOD_39_1"));
        items.add(new RoutineItem(R.string.cross_p5,R.string.espacio,R.drawable.cross_p5,"TU8QYVW0gDU",R.string.cross_p5,R.string.espacio,"",R.string.hint_repeticiones,"21","WOD_39_2"));
    }

    /**
     * Builds the banner request with a test-device entry, starts loading it, then attaches a
     * listener whose two overrides are empty, so ad events change nothing on screen.
     */
    private void setupAds() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("906FB8606332A5E071BAD74C4253C7BC").build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void a() {
            }

            @Override
            public void c() {
            }
        });
    }

    /**
     * Reads nine fields from the tapped item, stores them under fixed keys in "spWords", and only
     * then opens the detail screen; commit() writes synchronously and returns only after the
     * values are stored.
     */
    @Override
    public void onItemClick(View view, int position) {

        // Position comes from the adapter; a value outside 0 to items.size()-1 would make get
        // throw IndexOutOfBoundsException.
        RoutineItem route= items.get(position);
        int imagen = route.getImage();
        int titulo = route.getTitle();
        int series = route.getSeries();
        String serie = route.getSeriesText();
        int cantidad = route.getAmount();
        String cantidad_s = route.getAmountText();
        String gif = route.getGif();
        int texto = route.getText();
        String editText = route.getEditText();

        editor = wordsPreferences.edit();

        editor.putInt("imagen",imagen);
        editor.putInt("titulo",titulo);
        editor.putInt("series",series);
        editor.putString("series_a",serie);
        editor.putInt("cantidad",cantidad);
        editor.putString("cantidad_a",cantidad_s);
        editor.putString("gif",gif);
        editor.putInt("texto",texto);
        editor.putString("editText",editText);
        editor.commit();
        // The Intent carries no extras, so the detail screen receives the item only through the
        // keys committed above.
        Intent intent = new Intent(Wod39Activity.this,DetailActivityRutina.class);
        startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wod);
        adView = findViewById(R.id.av_bottom_banner);
        setupAds();
        checkBox = findViewById(R.id.checkBox);
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor editor = pref.edit();
        // A missing key and a stored false both leave the box unchecked; this restore runs before
        // the listener is attached, so it shows no toast and writes nothing.
        if(pref.contains("Wod39")) {
            if(pref.getBoolean("Wod39", false)){
                checkBox.setChecked(true);
            }else{
                checkBox.setChecked(false);
            }
        }else{
            checkBox.setChecked(false);
        }
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Reads the view's own state, which matches isChecked; the toast appears only when
                // the box becomes checked, while both branches store the flag.
                if(checkBox.isChecked()){
                    Toast toast = Toast.makeText(Wod39Activity.this, R.string.rutinarealizada, Toast.LENGTH_SHORT);
                    toast.show();
                    // This is the local editor from onCreate, not the field, and it writes to the
                    // default preferences; apply() stores asynchronously.
                    editor.putBoolean("Wod39",true);
                    editor.apply();
                }else{

                    editor.putBoolean("Wod39",false);
                    editor.apply();
                }
            }
        });


        saveButton = findViewById(R.id.guardar);
        sensationsEditText = findViewById(R.id.sensaciones);
        // The same string serves as both the preferences file name and the key inside it, which
        // keeps these notes apart from other workouts' notes.
        final String SENSACIONES_39 = "SEN39";
        SharedPreferences preferences = getSharedPreferences(SENSACIONES_39, Context.MODE_PRIVATE);
        // Falls back to an empty box when nothing has been saved yet.
        sensationsEditText.setText(preferences.getString(SENSACIONES_39,""));
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v){
                Toast toast = Toast.makeText(getApplicationContext(), R.string.Datosguardados, Toast.LENGTH_SHORT);
                toast.show();
                // Whatever text is present, including an empty string, replaces the previous note.
                String sensaciones = sensationsEditText.getText().toString();
                SharedPreferences preferences = getSharedPreferences(SENSACIONES_39, Context.MODE_PRIVATE);
                SharedPreferences.Editor putData = preferences.edit();
                putData.putString(SENSACIONES_39,sensaciones);
                putData.commit();
                inputLayout = findViewById(R.id.input_layout_sensaciones);
            }
        });

        // Must be assigned in onCreate, because onItemClick calls edit() on it.
        wordsPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);



        // Created before the adapter, which receives this list instance.
        items = new ArrayList<>();

        recyclerView = findViewById(R.id.recicladort);
        adapter = new Wod39Adapter(getApplication(),items);

        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(animator);

        // A span count of 1 lays the rows out as a single vertical column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this,1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so the action bar exists here; the
        // up arrow it enables is handled as android.R.id.home below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        addItems();


    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The actions handled in onOptionsItemSelected come from menu_share.
        inflater.inflate(R.menu.menu_share, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Handle item selection
        switch(item.getItemId()) {
            case R.id.action_share:
                // Opens a chooser for plain text containing the app's store listing address.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.veldanex.crossfitwodworkout");
                startActivity(Intent.createChooser(share, "Share with"));
                return true;


        }
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(intent);
        }
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.veldanex.crossfitwodworkoutpro"));
            startActivity(intent);
        }
        if (id == R.id.action_info) {
            // The info dialog combines the inflated inflater_item view with the rutina_1 title and
            // rutina_1_info message.
            LayoutInflater inflater = (LayoutInflater)
                    getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.inflater_item,null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(layout)
                    .setIcon(R.drawable.logo)
                    .setTitle(R.string.rutina_1)
                    .setMessage(R.string.rutina_1_info);
            AlertDialog dialog = builder.create();
            dialog.show();

        }
        switch (item.getItemId()){
            // The toolbar's up arrow closes this screen and returns to whatever started it.
            case android.R.id.home:
                Log.i("ActionBar", "Atrás!");
                finish();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onPause() {
        super.onPause();
        // The null checks cover a banner view missing from the layout; each callback passes the
        // lifecycle event on to the ad after super.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}

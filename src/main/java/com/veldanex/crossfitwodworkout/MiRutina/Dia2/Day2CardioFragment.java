/*
 * Shows thirteen cardio exercises in a one-column list with a banner ad, and starts WordActivity
 * when one is tapped. onCreateView wires everything in order: it loads the ad, opens the "spWords"
 * preferences, builds an empty list and its adapter, then fills the list. The adapter reports taps
 * back through onItemClick, which copies the tapped exercise's values into "spWords" before
 * starting the activity. The other lifecycle callbacks pause, resume and destroy the ad together
 * with the fragment.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;
import com.veldanex.crossfitwodworkout.MiRutina.Dia2.adapter.CardioAdapter;
import com.veldanex.crossfitwodworkout.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Day2CardioFragment extends android.support.v4.app.Fragment implements CardioAdapter.CardioItemClickListener {


    /**
     * Holds the exercises in display order; onItemClick indexes it directly with the adapter
     * position, and entries are only ever appended in addExercises.
     */
    private List<Exercise> exercises;
    private RecyclerView recyclerView;
    CardioAdapter adapter;
    private SharedPreferences prefs;
    /**
     * Reassigned to a fresh editor on every click rather than kept open between clicks.
     */
    private SharedPreferences.Editor editor;
    private AdView adView;

    /**
     * Builds an ad request with one registered test device and loads it into the banner, so adView
     * must already be taken from the inflated layout before this runs. Both listener overrides
     * only forward to the superclass.
     */
    private void loadAd(){
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.addTestDevice("906FB8606332A5E071BAD74C4253C7BC").build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void a() {
                super.a();
            }

            @Override
            public void c() {
                super.c();
            }
        });
    }

    /**
     * Appends the entries in the order the list shows them, which is also the order positions in
     * onItemClick map to. Each entry takes cardioN for its name, image and description, the shared
     * R.string.cardio label, a short id string, and four strings cardio2_reps_N, cardio2_series_N,
     * cardio2_peso_N and cardio2_notas_N, so a new entry must keep N the same across all of them.
     */
    private void addExercises() {

        Exercise data = new Exercise(R.string.cardio1, R.string.cardio, R.drawable.cardio1,"oDdkytliOqE", R.string.cardio1Desc,"cardio2_reps_1","cardio2_series_1","cardio2_peso_1","cardio2_notas_1");
        exercises.add(data);

        data = new Exercise(R.string.cardio2, R.string.cardio, R.drawable.cardio2,"nkOGrY5O_vA", R.string.cardio2Desc,"cardio2_reps_2","cardio2_series_2","cardio2_peso_2","cardio2_notas_2");
        exercises.add(data);

        data = new Exercise(R.string.cardio3, R.string.cardio, R.drawable.cardio3,"_g05NZ3rro8", R.string.cardio3Desc,"cardio2_reps_3","cardio2_series_3","cardio2_peso_3","cardio2_notas_3");
        exercises.add(data);

        data = new Exercise(R.string.cardio4, R.string.cardio, R.drawable.cardio4,"jwc7K2uWU18", R.string.cardio4Desc,"cardio2_reps_4","cardio2_series_4","cardio2_peso_4","cardio2_notas_4");
        exercises.add(data);

        data = new Exercise(R.string.cardio5, R.string.cardio, R.drawable.cardio5,"vabXxfxl7-k", R.string.cardio5Desc,"cardio2_reps_5","cardio2_series_5","cardio2_peso_5","cardio2_notas_5");
        exercises.add(data);

        data = new Exercise(R.string.cardio6, R.string.cardio, R.drawable.cardio6,"GrWEZbhpkoA", R.string.cardio6Desc,"cardio2_reps_6","cardio2_series_6","cardio2_peso_6","cardio2_notas_6");
        exercises.add(data);

        data = new Exercise(R.string.cardio7, R.string.cardio, R.drawable.cardio7,"iPnU7ooBMBw", R.string.cardio7Desc,"cardio2_reps_7","cardio2_series_7","cardio2_peso_7","cardio2_notas_7");
        exercises.add(data);

        data = new Exercise(R.string.cardio8, R.string.cardio, R.drawable.cardio8,"DJH44Myxnqs", R.string.cardio8Desc,"cardio2_reps_8","cardio2_series_8","cardio2_peso_8","cardio2_notas_8");
        exercises.add(data);

        data = new Exercise(R.string.cardio9, R.string.cardio, R.drawable.cardio9,"Q3LI4-HevLI", R.string.cardio9Desc,"cardio2_reps_9","cardio2_series_9","cardio2_peso_9","cardio2_notas_9");
        exercises.add(data);

        data = new Exercise(R.string.cardio10, R.string.cardio, R.drawable.cardio10,"5mxYbg1bfqc", R.string.cardio10Desc,"cardio2_reps_10","cardio2_series_10","cardio2_peso_10","cardio2_notas_10");
        exercises.add(data);

        data = new Exercise(R.string.cardio11, R.string.cardio, R.drawable.cardio11,"TU8QYVW0gDU", R.string.cardio11Desc,"cardio2_reps_11","cardio2_series_11","cardio2_peso_11","cardio2_notas_11");
        exercises.add(data);

        data = new Exercise(R.string.cardio12, R.string.cardio, R.drawable.cardio12,"1J4hRICVjRo", R.string.cardio12Desc,"cardio2_reps_12","cardio2_series_12","cardio2_peso_12","cardio2_notas_12");
        exercises.add(data);

        data = new Exercise(R.string.cardio13, R.string.cardio, R.drawable.cardio13,"iSSAk4XCsRA", R.string.cardio13Desc,"cardio2_reps_13","cardio2_series_13","cardio2_peso_13","cardio2_notas_13");
        exercises.add(data);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates without attaching, since the fragment's container attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        adView = view.findViewById(R.id.av_bottom_banner);

        loadAd();

// Get a reference for the Preferences.
        prefs = getActivity().getSharedPreferences(
                "spWords", 0);

        // The preferences opened above use mode 0, Context.MODE_PRIVATE, and the same "spWords"
        // file as the other two fragments here, so all three write into one shared set of keys.
        exercises = new ArrayList<>();

        recyclerView = view.findViewById(R.id.recicladort);


        // The adapter is created while the list is still empty; addExercises fills this same list
        // further down, before the view is returned and first laid out.
        adapter = new CardioAdapter(getContext(), exercises);

        // Tells the RecyclerView that item changes never resize the view itself, so it can skip a
        // full relayout.
        recyclerView.setHasFixedSize(true);

        // Routes taps from the adapter back to onItemClick below.
        adapter.setOnItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 gives a single column, laid out like a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        recyclerView.setAdapter(adapter);

        addExercises();



        return view;
    }

    @Override
    public void onItemClick(View view, int posicion) {

        // posicion indexes exercises directly; anything outside 0 to 12 makes ArrayList.get throw
        // IndexOutOfBoundsException.
        Exercise data = exercises.get(posicion);

        int word = data.getWord();
        int pos = data.getPos();
        int image = data.getImage();
        String gif = data.getGif();
        int texto = data.getTexto();

        // Open and modify values in the preferences file.
        editor = prefs.edit();
        // Every click writes the same fixed keys, so "spWords" only holds the exercise tapped
        // last, whichever of the three fragments wrote it.
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        // Get data
        String reps = data.getReps();
        String series = data.getSeries();
        String peso = data.getPeso();
        String notas = data.getNotas();

        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // Commit all changes
        editor.commit();

        // The commit above writes synchronously, so the values are stored before the activity
        // starts; the intent itself carries no extras.
        Intent i = new Intent(getContext(), com.veldanex.crossfitwodworkout.Ejercicios.Gym.wordActivity.WordActivity.class);
        startActivity(i);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a fragment whose onCreateView never ran, leaving adView unset.
        if(adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the ad whenever the fragment leaves the foreground, mirroring the resume above.
        if(adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ad only when the fragment itself is destroyed, not when just its view is
        // torn down.
        if(adView != null) {
            adView.destroy();
        }
    }
}

/*
 * Shows two exercises in a one-column list with a banner ad and starts WordActivity on a tap.
 * onCreateView loads the ad, opens "spWords", connects a Module3Adapter to the RecyclerView and
 * then fills the list it was given. onItemClick writes the tapped exercise's values into "spWords"
 * under fixed keys and then launches the activity, and the lifecycle callbacks keep the ad paused,
 * resumed or destroyed along with the fragment.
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
import com.veldanex.crossfitwodworkout.MiRutina.Dia2.adapter.Module3Adapter;
import com.veldanex.crossfitwodworkout.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Day2Module3Fragment extends android.support.v4.app.Fragment implements Module3Adapter.Module3ItemClickListener {


    private List<Exercise> exercises;
    private RecyclerView recyclerView;
    Module3Adapter adapter;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private AdView adView;

    /**
     * Loads the banner using a request with one test device added; adView must already be set from
     * the inflated layout. Both listener overrides just defer to the superclass.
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

    private void addExercises() {

        // The trailing strings here use the D2_M3_ prefix with lowercase field names and indices 2
        // and 3, not 1 and 2. As in module 2, each name resource also serves as the description.
        Exercise data = new Exercise(R.string.cross_p35, R.string.espacio, R.drawable.cross_p35,"-tF3hUsPZAI", R.string.cross_p35,"D2_M3_reps_2","D2_M3_series_2","D2_M3_peso_2","D2_M3_notas_2");
        exercises.add(data);

        data = new Exercise(R.string.cross_p36, R.string.espacio, R.drawable.cross_p36,"J-VJrce4YWM", R.string.cross_p36,"D2_M3_reps_3","D2_M3_series_3","D2_M3_peso_3","D2_M3_notas_3");
        exercises.add(data);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated unattached into the shared list layout; the container attaches it.
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        adView = view.findViewById(R.id.av_bottom_banner);

        loadAd();

// Get a reference for the Preferences.
        prefs = getActivity().getSharedPreferences(
                "spWords", 0);

        exercises = new ArrayList<>();

        recyclerView = view.findViewById(R.id.recicladort);


        // The list is empty when the adapter is built and is filled by addExercises before the
        // view is returned.
        adapter = new Module3Adapter(getContext(), exercises);

        recyclerView.setHasFixedSize(true);

        adapter.setOnItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Span count 1, so items stack in one column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        recyclerView.setAdapter(adapter);

        addExercises();



        return view;
    }

    @Override
    public void onItemClick(View view, int posicion) {

        // Only positions 0 and 1 exist; others throw IndexOutOfBoundsException from ArrayList.get.
        Exercise data = exercises.get(posicion);

        int word = data.getWord();
        int pos = data.getPos();
        int image = data.getImage();
        String gif = data.getGif();
        int texto = data.getTexto();

        // Open and modify values in the preferences file.
        editor = prefs.edit();
        // Overwrites the same "spWords" keys used by the other fragments, leaving only the latest
        // tap stored.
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

        // commit has already written synchronously, so the values are saved before the activity
        // opens; the intent has no extras.
        Intent i = new Intent(getContext(), com.veldanex.crossfitwodworkout.Ejercicios.Gym.wordActivity.WordActivity.class);
        startActivity(i);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against adView never having been set by onCreateView.
        if(adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the ad when the fragment ends, not when only its view goes away.
        if(adView != null) {
            adView.destroy();
        }
    }
}

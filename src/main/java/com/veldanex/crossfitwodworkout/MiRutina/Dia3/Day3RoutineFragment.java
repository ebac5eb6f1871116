/*
 * Shows a fixed, single-column list of exercises under a banner ad and, when one is tapped, saves
 * that exercise's data to shared preferences and opens WordActivity. onCreateView inflates the
 * layout, starts the ad request, builds an empty list, wires it to an ExerciseAdapter with this
 * fragment as click listener, and then fills the list in loadExercises. onItemClick reads the
 * tapped entry from the same list by position, so the order of adds in loadExercises decides which
 * exercise each row opens. The lifecycle overrides forward resume, pause and destroy to the
 * banner.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.veldanex.crossfitwodworkout.R;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.wordActivity.WordActivity;
import com.veldanex.crossfitwodworkout.MiRutina.Dia3.adapter.ExerciseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own row-click listener through ExerciseAdapter.OnItemClickListener, so onItemClick
 * below receives the adapter's taps.
 */
@SuppressLint("NewApi")
public class Day3RoutineFragment extends android.support.v4.app.Fragment implements ExerciseAdapter.OnItemClickListener{

    /**
     * Package-private, unlike the other fields; created fresh in each onCreateView call.
     */
    ExerciseAdapter adapter;
    private RecyclerView recyclerView;
    private SharedPreferences prefs;
    /**
     * Reassigned on every click rather than kept between clicks, so it never holds edits from an
     * earlier tap.
     */
    private SharedPreferences.Editor editor;
    /**
     * Insertion order in loadExercises is both display order and the index that onItemClick looks
     * up.
     */
    private List<Exercise> exercises;
    private AdView adView;



    /**
     * Needs adView already assigned, which is why onCreateView calls it right after findViewById;
     * the listener is attached after the load has been requested.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adView.loadAd(adRequest);
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void a() {
            }

            @Override
            public void c() {
            }
        });

    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View v = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // The inflated layout must contain av_bottom_banner, otherwise adView is null and loadAd
        // fails on its first call.
        adView = v.findViewById(R.id.av_bottom_banner);
        loadAd();

        // getActivity is non-null while the view is being created; the "spWords" file is also
        // written by Day3SecondRoutineFragment under the same keys.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list on each onCreateView means a view recreated from the back stack gets the
        // entries once, not twice.
        exercises = new ArrayList<Exercise>();

        recyclerView = v.findViewById(R.id.recicladort);

       adapter = new ExerciseAdapter(getContext(),exercises);

        // Tells RecyclerView its own size does not depend on adapter contents, so content changes
        // need no full relayout of the parent.
        recyclerView.setHasFixedSize(true);
        // set listener
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one column, so the grid behaves like a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        // Fills the list object handed to the adapter constructor after setAdapter but before the
        // view is returned; no change notification is sent here.
        loadExercises();


        return v;

    }


    /**
     * Adds 21 entries; the number in each variable name is not its position, for example item4 is
     * the third add and sits at index 2.
     */
    private void loadExercises(){

        // Each entry passes its name resource twice, first and fifth, and ends with four strings
        // sharing one suffix, 38 here, which onItemClick stores verbatim.
        Exercise item1 = new Exercise(R.string.cross_p1,
                R.string.espacio,
                R.drawable.cross_p1,
                "C_VtOYc6j5c",
                R.string.cross_p1,
                "D3_M4_reps_38",
                "D3_M4_series_38",
                "D3_M4_peso_38",
                "D3_M4_notas_38");
        exercises.add(item1);


        Exercise item2 = new Exercise(R.string.cross_p2,
                R.string.espacio,
                R.drawable.cross_p2,
                "xMyFXMZ6Ch0",
                R.string.cross_p2,
                "D3_M4_reps_39",
                "D3_M4_series_39",
                "D3_M4_peso_39",
                "D3_M4_notas_39");
        exercises.add(item2);


        Exercise item4 = new Exercise(R.string.cross_p4,
                R.string.espacio,
                R.drawable.cross_p4,
                "MwiI72uFzNI",
                R.string.cross_p4,
                "D3_M4_reps_41",
                "D3_M4_series_41",
                "D3_M4_peso_41",
                "D3_M4_notas_41");
        exercises.add(item4);


        Exercise item5 = new Exercise(R.string.cross_p5,
                R.string.espacio,
                R.drawable.cross_p5,
                "TU8QYVW0gDU",
                R.string.cross_p5,
                "D3_M4_reps_42",
                "D3_M4_series_42",
                "D3_M4_peso_42",
                "D3_M4_notas_42");
        exercises.add(item5);


        Exercise item7 = new Exercise(R.string.cross_p7,
                R.string.espacio,
                R.drawable.cross_p7,
                "cKHVSB6j3uE",
                R.string.cross_p7,
                "D3_M4_reps_44",
                "D3_M4_series_44",
                "D3_M4_peso_44",
                "D3_M4_notas_44");
        exercises.add(item7);


        Exercise item8 = new Exercise(R.string.cross_p8,
                R.string.espacio,
                R.drawable.cross_p8,
                "1pbZ8mX2D1U",
                R.string.cross_p8,
                "D3_M4_reps_45",
                "D3_M4_series_45",
                "D3_M4_peso_45",
                "D3_M4_notas_45");
        exercises.add(item8);


        Exercise item9 = new Exercise(R.string.cross_p9,
                R.string.espacio,
                R.drawable.cross_p9,
                "hvoQiF0kBI8",
                R.string.cross_p9,
                "D3_M4_reps_46",
                "D3_M4_series_46",
                "D3_M4_peso_46",
                "D3_M4_notas_46");
        exercises.add(item9);


        Exercise item10 = new Exercise(R.string.cross_p10,
                R.string.espacio,
                R.drawable.cross_p10,
                "InRvHNUOlSs",
                R.string.cross_p10,
                "D3_M4_reps_47",
                "D3_M4_series_47",
                "D3_M4_peso_47",
                "D3_M4_notas_47");
        exercises.add(item10);


        Exercise item11 = new Exercise(R.string.cross_p11,
                R.string.espacio,
                R.drawable.cross_p11,
                "mHjude_kmDE",
                R.string.cross_p11,
                "D3_M4_reps_48",
                "D3_M4_series_48",
                "D3_M4_peso_48",
                "D3_M4_notas_48");
        exercises.add(item11);


        Exercise item12 = new Exercise(R.string.cross_p12,
                R.string.espacio,
                R.drawable.cross_p12,
                "5htwPbyi5GM",
                R.string.cross_p12,
                "D3_M4_reps_49",
                "D3_M4_series_49",
                "D3_M4_peso_49",
                "D3_M4_notas_49");
        exercises.add(item12);


        Exercise item16 = new Exercise(R.string.cross_p16,
                R.string.espacio,
                R.drawable.cross_p16,
                "qYx7nyTfICs",
                R.string.cross_p16,
                "D3_M4_reps_54",
                "D3_M4_series_54",
                "D3_M4_peso_54",
                "D3_M4_notas_54");
        exercises.add(item16);


        Exercise item17 = new Exercise(R.string.cross_p17,
                R.string.espacio,
                R.drawable.cross_p17,
                "v2-ltbaTGtE",
                R.string.cross_p17,
                "D3_M4_reps_55",
                "D3_M4_series_55",
                "D3_M4_peso_55",
                "D3_M4_notas_55");
        exercises.add(item17);


        Exercise item24 = new Exercise(R.string.cross_p24,
                R.string.espacio,
                R.drawable.cross_p24,
                "_HDZODOx7Zw",
                R.string.cross_p24,
                "D3_M4_reps_62",
                "D3_M4_series_62",
                "D3_M4_peso_62",
                "D3_M4_notas_62");
        exercises.add(item24);


        Exercise item25 = new Exercise(R.string.cross_p25,
                R.string.espacio,
                R.drawable.cross_p25,
                "p7j02V1fIzU",
                R.string.cross_p25,
                "D3_M4_reps_63",
                "D3_M4_series_63",
                "D3_M4_peso_63",
                "D3_M4_notas_63");
        exercises.add(item25);


        Exercise item26 = new Exercise(R.string.cross_p26,
                R.string.espacio,
                R.drawable.cross_p26,
                "Mk4zCq9b6hU",
                R.string.cross_p26,
                "D3_M4_reps_64",
                "D3_M4_series_64",
                "D3_M4_peso_64",
                "D3_M4_notas_64");
        exercises.add(item26);


        Exercise item30 = new Exercise(R.string.cross_p30,
                R.string.espacio,
                R.drawable.cross_p30,
                "87vRn9w5NGU",
                R.string.cross_p30,
                "D3_M4_reps_68",
                "D3_M4_series_68",
                "D3_M4_peso_68",
                "D3_M4_notas_68");
        exercises.add(item30);


        Exercise item31 = new Exercise(R.string.cross_p31,
                R.string.espacio,
                R.drawable.cross_p31,
                "qDcniqddTeE",
                R.string.cross_p31,
                "D3_M4_reps_69",
                "D3_M4_series_69",
                "D3_M4_peso_69",
                "D3_M4_notas_69");
        exercises.add(item31);

        Exercise item32 = new Exercise(R.string.cross_p32,
                R.string.espacio,
                R.drawable.cross_p32,
                "L8fvypPrzzs",
                R.string.cross_p32,
                "D3_M4_reps_70",
                "D3_M4_series_70",
                "D3_M4_peso_70",
                "D3_M4_notas_70");
        exercises.add(item32);


        Exercise item33 = new Exercise(R.string.cross_p33,
                R.string.espacio,
                R.drawable.cross_p33,
                "eLJMmITuOhQ",
                R.string.cross_p33,
                "D3_M4_reps_71",
                "D3_M4_series_71",
                "D3_M4_peso_71",
                "D3_M4_notas_71");
        exercises.add(item33);


        // These four strings use the D3_M4__ form with two underscores; since they are stored
        // exactly as written, editing them changes the stored values for this row.
        Exercise item37 = new Exercise(R.string.cross_p37,
                R.string.espacio,
                R.drawable.cross_p37,
                "fpUD0mcFp_0",
                R.string.cross_p37,
                "D3_M4__reps_72",
                "D3_M4__series_72",
                "D3_M4__peso_72",
                "D3_M4__notas_72");
        exercises.add(item37);


        Exercise item38 = new Exercise(R.string.cross_p38,
                R.string.espacio,
                R.drawable.cross_p38,
                "xMyFXMZ6Ch0",
                R.string.cross_p38,
                "D3_M4__reps_721",
                "D3_M4__series_721",
                "D3_M4__peso_721",
                "D3_M4__notas_721");
        exercises.add(item38);

    }


    @Override
    public void onItemClick(View view, int position) {

        // position maps straight onto the list index; ArrayList.get throws
        // IndexOutOfBoundsException for anything outside 0 to size minus 1, and position 2 yields
        // item4.
        final Exercise exercise = exercises.get(position);


        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image=exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // Edits collect in this editor and take effect only at commit below.
        editor = prefs.edit();

        // Every tap writes the same nine keys, so the file only ever holds the most recently
        // tapped exercise from either Day3 fragment.
        editor.putInt("word",word);
        editor.putInt("pos",pos);
        editor.putInt("image",image);
        editor.putString("gif",gif);
        editor.putInt("texto",texto);

        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();


        editor.putString("reps",reps);
        editor.putString("series",series);
        editor.putString("peso",peso);
        editor.putString("notas",notas);

        // commit writes synchronously and its boolean result is ignored; because it finishes
        // before startActivity, the new values are already stored when WordActivity is launched.
        editor.commit();

        // Initialize the Intent.
        Intent intent=new Intent(getContext(), WordActivity.class);
        startActivity(intent);

    }


    /**
     * adView is set only inside onCreateView, so it can be null when this runs. All three overrides call
     * super first, then skip the banner call if adView is null.
     */
    @Override
    public void onResume() {
        // The superclass call runs before the banner is touched.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        // The banner is released in onDestroy, after the superclass call, and the same null check
        // applies.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

}

/*
 * Shows a fixed list of twenty-one exercises in a single-column RecyclerView with a banner ad, and
 * opens WordActivity for the one the user taps. onCreateView inflates the layout, starts the ad
 * load and opens the "spWords" preferences. It then builds the adapter over an empty list,
 * registers this fragment as its click listener, and only then fills that list in
 * populateExercises. onItemClick copies the tapped exercise's fields into "spWords" and then
 * launches the activity. The lifecycle callbacks pass resume, pause and destroy on to the banner.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia4;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.veldanex.crossfitwodworkout.R;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.wordActivity.WordActivity;
import com.veldanex.crossfitwodworkout.MiRutina.Dia4.adapter.WorkoutAdapterM4;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutinaDia4M4Fragment extends Fragment implements WorkoutAdapterM4.WorkoutAdapterM4Listener {

    /**
     * The list given to the adapter in onCreateView; onItemClick reads it by the clicked position,
     * so its insertion order is the order those positions refer to.
     */
    private List<Exercise> exercises;
    private RecyclerView recyclerView;
    WorkoutAdapterM4 adapter;
    private SharedPreferences prefs;
    /**
     * Replaced with a fresh editor on every click, so it carries nothing from one click to the
     * next.
     */
    private SharedPreferences.Editor editor;
    private AdView adView;

    /**
     * Requires adView to be assigned already, which is why onCreateView calls it only after
     * findViewById. The request is built for a test device and loaded into the banner. Both
     * listener overrides have empty bodies, so ad events cause no action here.
     */
    private void initAds() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("906FB8606332A5E071BAD74C4253C7BC")
                .build();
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
     * Appends entries in display order. In each entry the first and fifth arguments are the same
     * string resource and the second is R.string.espacio. The four trailing strings are what
     * onItemClick stores under "reps", "series", "peso" and "notas" when that entry is tapped.
     */
    private void populateExercises(){
        Exercise exercise = new Exercise(R.string.cross_p1, R.string.espacio, R.drawable.cross_p1, "C_VtOYc6j5c", R.string.cross_p1, "D4_M4_reps_38", "D4_M4_series_38", "D4_M4_peso_38", "D4_M4_notas_38");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p2, R.string.espacio, R.drawable.cross_p2, "xMyFXMZ6Ch0", R.string.cross_p2, "D4_M4_reps_39", "D4_M4_series_39", "D4_M4_peso_39", "D4_M4_notas_39");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p4, R.string.espacio, R.drawable.cross_p4, "MwiI72uFzNI", R.string.cross_p4, "D4_M4_reps_41", "D4_M4_series_41", "D4_M4_peso_41", "D4_M4_notas_41");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p5, R.string.espacio, R.drawable.cross_p5, "TU8QYVW0gDU", R.string.cross_p5, "D4_M4_reps_42", "D4_M4_series_42", "D4_M4_peso_42", "D4_M4_notas_42");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p7, R.string.espacio, R.drawable.cross_p7, "cKHVSB6j3uE", R.string.cross_p7, "D4_M4_reps_44", "D4_M4_series_44", "D4_M4_peso_44", "D4_M4_notas_44");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p8, R.string.espacio, R.drawable.cross_p8, "1pbZ8mX2D1U", R.string.cross_p8, "D4_M4_reps_45", "D4_M4_series_45", "D4_M4_peso_45", "D4_M4_notas_45");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p9, R.string.espacio, R.drawable.cross_p9, "hvoQiF0kBI8", R.string.cross_p9, "D4_M4_reps_46", "D4_M4_series_46", "D4_M4_peso_46", "D4_M4_notas_46");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p10, R.string.espacio, R.drawable.cross_p10, "InRvHNUOlSs", R.string.cross_p10, "D4_M4_reps_47", "D4_M4_series_47", "D4_M4_peso_47", "D4_M4_notas_47");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p11, R.string.espacio, R.drawable.cross_p11, "mHjude_kmDE", R.string.cross_p11, "D4_M4_reps_48", "D4_M4_series_48", "D4_M4_peso_48", "D4_M4_notas_48");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p12, R.string.espacio, R.drawable.cross_p12, "5htwPbyi5GM", R.string.cross_p12, "D4_M4_reps_49", "D4_M4_series_49", "D4_M4_peso_49", "D4_M4_notas_49");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p16, R.string.espacio, R.drawable.cross_p16, "qYx7nyTfICs", R.string.cross_p16, "D4_M4_reps_54", "D4_M4_series_54", "D4_M4_peso_54", "D4_M4_notas_54");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p17, R.string.espacio, R.drawable.cross_p17, "v2-ltbaTGtE", R.string.cross_p17, "D4_M4_reps_55", "D4_M4_series_55", "D4_M4_peso_55", "D4_M4_notas_55");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p24, R.string.espacio, R.drawable.cross_p24, "_HDZODOx7Zw", R.string.cross_p24, "D4_M4_reps_62", "D4_M4_series_62", "D4_M4_peso_62", "D4_M4_notas_62");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p25, R.string.espacio, R.drawable.cross_p25, "p7j02V1fIzU", R.string.cross_p25, "D4_M4_reps_63", "D4_M4_series_63", "D4_M4_peso_63", "D4_M4_notas_63");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p26, R.string.espacio, R.drawable.cross_p26, "Mk4zCq9b6hU", R.string.cross_p26, "D4_M4_reps_64", "D4_M4_series_64", "D4_M4_peso_64", "D4_M4_notas_64");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p30, R.string.espacio, R.drawable.cross_p30, "87vRn9w5NGU", R.string.cross_p30, "D4_M4_reps_68", "D4_M4_series_68", "D4_M4_peso_68", "D4_M4_notas_68");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p31, R.string.espacio, R.drawable.cross_p31, "qDcniqddTeE", R.string.cross_p31, "D4_M4_reps_69", "D4_M4_series_69", "D4_M4_peso_69", "D4_M4_notas_69");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p32, R.string.espacio, R.drawable.cross_p32, "L8fvypPrzzs", R.string.cross_p32, "D4_M4_reps_70", "D4_M4_series_70", "D4_M4_peso_70", "D4_M4_notas_70");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p33, R.string.espacio, R.drawable.cross_p33, "eLJMmITuOhQ", R.string.cross_p33, "D4_M4_reps_71", "D4_M4_series_71", "D4_M4_peso_71", "D4_M4_notas_71");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p37, R.string.espacio, R.drawable.cross_p37, "fpUD0mcFp_0", R.string.cross_p37, "D4_M4__reps_72", "D4_M4__series_72", "D4_M4__peso_72", "D4_M4__notas_72");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p38, R.string.espacio, R.drawable.cross_p38, "xMyFXMZ6Ch0", R.string.cross_p38, "D4_M4__reps_721", "D4_M4__series_721", "D4_M4__peso_721", "D4_M4__notas_721");
        exercises.add(exercise);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragmento_mi_rutina,container,false);

        adView = view.findViewById(R.id.av_bottom_banner);
        initAds();
        // getActivity() is usable here because onCreateView runs while the fragment is attached;
        // onItemClick writes to this same "spWords" file.
        prefs = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);

        // A new list on every onCreateView means a recreated view starts empty, so
        // populateExercises does not add its entries twice.
        exercises = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recicladort);
        // The adapter is built around exercises while it is still empty; the entries are only
        // added at the end of this method, before the view is returned.
        adapter = new WorkoutAdapterM4(getContext(), exercises);
        recyclerView.setHasFixedSize(true);

        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 makes the grid a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        recyclerView.setAdapter(adapter);

        populateExercises();

        return view;
    }

    @Override
    public void onItemClick(View v, int position) {
        // position is used directly as an index, so a value outside 0 to size()-1 makes get throw
        // IndexOutOfBoundsException.
        Exercise wo = exercises.get(position);
        int word = wo.getWord();
        int pos=wo.getPos();
        int image=wo.getImage();
        String gif = wo.getGif();
        int texto = wo.getTexto();

        // Each click overwrites the values stored under these same keys by the previous click.
        editor = prefs.edit();
        editor.putInt("word",word);
        editor.putInt("pos",pos);
        editor.putInt("image",image);
        editor.putString("gif",gif);
        editor.putInt("texto",texto);

        String reps=wo.getReps();
        String series=wo.getSeries();
        String peso=wo.getPeso();
        String notas=wo.getNotas();

        editor.putString("reps",reps);
        editor.putString("series",series);
        editor.putString("peso",peso);
        editor.putString("notas",notas);


        // commit writes synchronously, before startActivity runs. The Intent carries no extras, so
        // these stored values are the only data this method hands to WordActivity.
        editor.commit();

        Intent i = new Intent(getContext(),WordActivity.class);
        startActivity(i);
    }

    @Override
    public void onResume() {
        super.onResume();
        // adView is only assigned in onCreateView, so this check covers callbacks that run when no
        // view has been created.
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
        // The banner is released when the fragment itself is destroyed.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }
}

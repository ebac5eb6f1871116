/*
 * Shows a fixed one-column list of exercises above a bottom banner ad and opens WordActivity with
 * the details of the exercise the user taps. onCreateView inflates the layout and starts the ad
 * request. It then opens the "spWords" preferences, wires the adapter with this fragment as its
 * click listener, and only then fills the list through loadExercises. onItemClick reads the tapped
 * Exercise, writes its fields under fixed keys in "spWords", and starts WordActivity. The
 * lifecycle overrides pass resume, pause and destroy on to the banner.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia1;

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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.wordActivity.WordActivity;
import com.veldanex.crossfitwodworkout.MiRutina.Dia1.adapter.Dia1ExerciseAdapter;
import com.veldanex.crossfitwodworkout.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Dia1PrimaryFragment extends android.support.v4.app.Fragment implements Dia1ExerciseAdapter.ExerciseClickListener {

    private RecyclerView recyclerView;
    /**
     * The list handed to the adapter; onItemClick uses the reported position as an index into it,
     * so its order is the on-screen order.
     */
    private List<Exercise> exercises;
    Dia1ExerciseAdapter adapter;
    /**
     * Set in onCreateView; onItemClick relies on it, which holds because item taps can only arrive
     * once the view exists.
     */
    private SharedPreferences prefs;
    /**
     * Replaced with a fresh prefs.edit() on every tap, so no pending edits carry over from one
     * click to the next.
     */
    private SharedPreferences.Editor editor;
    private AdView adView;
    /**
     * Builds a request that also registers one test device, loads it into the banner, then
     * attaches a listener; adView must already be found, so this is called only after findViewById
     * in onCreateView.
     */
    private void loadAd() {
        AdRequest request = new AdRequest.Builder()
                .addTestDevice("906FB8606332A5E071BAD74C4253C7BC")
                .build();
        adView.loadAd(request);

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        adView = view.findViewById(R.id.av_bottom_banner);
        loadAd();
        // Dia1SecondaryFragment opens the same file and writes the same keys, so a tap in either
        // fragment overwrites what the other stored.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recicladort);
        adapter = new Dia1ExerciseAdapter(getContext(), exercises);


        // Tells the RecyclerView that its own size does not change with adapter contents, so item
        // changes need not trigger a full relayout.
        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);



        recyclerView.setItemAnimator(new DefaultItemAnimator());


        // A span count of 1 turns the grid into a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Runs after setAdapter and sends no change notification; the entries are still in place
        // for the first layout pass, which happens after onCreateView returns.
        loadExercises();

        return view;
    }



    /**
     * Adds 21 exercises in display order. Each passes one string resource as its first and fifth
     * arguments, espacio second, the matching drawable third, an id string, and four keys with a
     * D1_M4 prefix. Variable names skip numbers and do not match list positions: for example, t4
     * sits at position 2.
     */
    private void loadExercises() {
        Exercise t1 = new Exercise(R.string.cross_p1, R.string.espacio, R.drawable.cross_p1, "C_VtOYc6j5c", R.string.cross_p1,"D1_M4_reps_38","D1_M4_series_38","D1_M4_peso_38","D1_M4_notas_38");
        exercises.add(t1);

        Exercise t2 = new Exercise(R.string.cross_p2, R.string.espacio, R.drawable.cross_p2, "xMyFXMZ6Ch0", R.string.cross_p2,"D1_M4_reps_39","D1_M4_series_39","D1_M4_peso_39","D1_M4_notas_39");
        exercises.add(t2);

        Exercise t4 = new Exercise(R.string.cross_p4, R.string.espacio, R.drawable.cross_p4, "MwiI72uFzNI",R.string.cross_p4,"D1_M4_reps_41","D1_M4_series_41","D1_M4_peso_41","D1_M4_notas_41");
        exercises.add(t4);

        Exercise t5 = new Exercise(R.string.cross_p5, R.string.espacio, R.drawable.cross_p5, "TU8QYVW0gDU", R.string.cross_p5,"D1_M4_reps_42","D1_M4_series_42","D1_M4_peso_42","D1_M4_notas_42");
        exercises.add(t5);

        Exercise t7 = new Exercise(R.string.cross_p7, R.string.espacio, R.drawable.cross_p7, "cKHVSB6j3uE", R.string.cross_p7,"D1_M4_reps_44","D1_M4_series_44","D1_M4_peso_44","D1_M4_notas_44");
        exercises.add(t7);

        Exercise t8 = new Exercise(R.string.cross_p8, R.string.espacio, R.drawable.cross_p8, "1pbZ8mX2D1U", R.string.cross_p8,"D1_M4_reps_45","D1_M4_series_45","D1_M4_peso_45","D1_M4_notas_45");
        exercises.add(t8);

        Exercise t9 = new Exercise(R.string.cross_p9, R.string.espacio, R.drawable.cross_p9, "hvoQiF0kBI8", R.string.cross_p9,"D1_M4_reps_46","D1_M4_series_46","D1_M4_peso_46","D1_M4_notas_46");
        exercises.add(t9);

        Exercise t10 = new Exercise(R.string.cross_p10, R.string.espacio, R.drawable.cross_p10, "InRvHNUOlSs", R.string.cross_p10,"D1_M4_reps_47","D1_M4_series_47","D1_M4_peso_47","D1_M4_notas_47");
        exercises.add(t10);

        Exercise t11 = new Exercise(R.string.cross_p11, R.string.espacio, R.drawable.cross_p11, "mHjude_kmDE", R.string.cross_p11,"D1_M4_reps_48","D1_M4_series_48","D1_M4_peso_48","D1_M4_notas_48");
        exercises.add(t11);

        Exercise t12 = new Exercise(R.string.cross_p12, R.string.espacio, R.drawable.cross_p12, "5htwPbyi5GM", R.string.cross_p12,"D1_M4_reps_49","D1_M4_series_49","D1_M4_peso_49","D1_M4_notas_49");
        exercises.add(t12);

        Exercise t16 = new Exercise(R.string.cross_p16, R.string.espacio, R.drawable.cross_p16, "qYx7nyTfICs", R.string.cross_p16,"D1_M4_reps_54","D1_M4_series_54","D1_M4_peso_54","D1_M4_notas_54");
        exercises.add(t16);

        Exercise t17 = new Exercise(R.string.cross_p17, R.string.espacio, R.drawable.cross_p17, "v2-ltbaTGtE", R.string.cross_p17,"D1_M4_reps_55","D1_M4_series_55","D1_M4_peso_55","D1_M4_notas_55");
        exercises.add(t17);

        Exercise t24 = new Exercise(R.string.cross_p24, R.string.espacio, R.drawable.cross_p24, "_HDZODOx7Zw", R.string.cross_p24,"D1_M4_reps_62","D1_M4_series_62","D1_M4_peso_62","D1_M4_notas_62");
        exercises.add(t24);

        Exercise t25 = new Exercise(R.string.cross_p25, R.string.espacio, R.drawable.cross_p25, "p7j02V1fIzU", R.string.cross_p25,"D1_M4_reps_63","D1_M4_series_63","D1_M4_peso_63","D1_M4_notas_63");
        exercises.add(t25);

        Exercise t26 = new Exercise(R.string.cross_p26, R.string.espacio, R.drawable.cross_p26, "Mk4zCq9b6hU", R.string.cross_p26,"D1_M4_reps_64","D1_M4_series_64","D1_M4_peso_64","D1_M4_notas_64");
        exercises.add(t26);

        Exercise t30 = new Exercise(R.string.cross_p30, R.string.espacio, R.drawable.cross_p30, "87vRn9w5NGU", R.string.cross_p30,"D1_M4_reps_68","D1_M4_series_68","D1_M4_peso_68","D1_M4_notas_68");
        exercises.add(t30);

        Exercise t31 = new Exercise(R.string.cross_p31, R.string.espacio, R.drawable.cross_p31, "qDcniqddTeE", R.string.cross_p31,"D1_M4_reps_69","D1_M4_series_69","D1_M4_peso_69","D1_M4_notas_69");
        exercises.add(t31);

        Exercise t32 = new Exercise(R.string.cross_p32, R.string.espacio, R.drawable.cross_p32, "L8fvypPrzzs", R.string.cross_p32,"D1_M4_reps_70","D1_M4_series_70","D1_M4_peso_70","D1_M4_notas_70");
        exercises.add(t32);

        Exercise t33 = new Exercise(R.string.cross_p33, R.string.espacio, R.drawable.cross_p33, "eLJMmITuOhQ", R.string.cross_p33,"D1_M4_reps_71","D1_M4_series_71","D1_M4_peso_71","D1_M4_notas_71");
        exercises.add(t33);

        Exercise t37 = new Exercise(R.string.cross_p37, R.string.espacio, R.drawable.cross_p37, "fpUD0mcFp_0", R.string.cross_p37,"D1_M4_reps_72","D1_M4_series_72","D1_M4_peso_72","D1_M4_notas_72");
        exercises.add(t37);

        Exercise t38 = new Exercise(R.string.cross_p38, R.string.espacio, R.drawable.cross_p38, "xMyFXMZ6Ch0", R.string.cross_p38,"D1_M4_reps_721","D1_M4_series_721","D1_M4_peso_721","D1_M4_notas_721");
        exercises.add(t38);


    }


    @Override
    public void onItemClick(View view, int position) {
        // position comes straight from the adapter and indexes exercises; a value outside 0..20
        // would throw IndexOutOfBoundsException.
        Exercise exercise = exercises.get(position);
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // The selected exercise is handed to WordActivity through shared preferences
        editor = prefs.edit();
        // Fixed keys are overwritten on every tap, so only the most recently selected exercise is
        // kept.
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto",texto);

        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();

        editor.putString("reps", reps);
        editor.putString("series",series);
        editor.putString("peso",peso);
        editor.putString("notas",notas);

        // commit() writes synchronously, so the values are stored before WordActivity is started;
        // apply() would write them in the background.
        editor.commit();

        // The intent carries no extras; the preferences written above are the only data handed
        // over.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);

    }

    @Override
    public void onResume() {
        super.onResume();
        // adView is assigned only in onCreateView, so the null check covers lifecycle calls that
        // arrive before the view is created.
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
        // onDestroyView is not overridden, so the banner is released only here, together with the
        // fragment itself.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }
}

/*
 * Shows a fixed list of exercises in a single-column RecyclerView with a banner ad, and opens
 * WordActivity when one is tapped. onCreateView works in a set order: it starts the ad load, opens
 * the private "spWords" preferences, hands an empty list to ExerciseAdapter2, registers the
 * fragment as its click listener, and then fills that list through loadExercises. A tap comes back
 * through onExerciseClick, which copies the chosen Exercise's fields into "spWords" and starts
 * WordActivity; the Intent carries no extras, so those preferences are how the choice is passed
 * on. The lifecycle overrides pass resume, pause and destroy on to the banner.
 */
package com.veldanex.crossfitwodworkout.MiRutina.Dia1;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.veldanex.crossfitwodworkout.R;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.wordActivity.WordActivity;
import com.veldanex.crossfitwodworkout.MiRutina.Dia1.adapter.ExerciseAdapter2;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class WorkoutDay1Fragment extends android.support.v4.app.Fragment
		implements ExerciseAdapter2.ExerciseClickListener
{
    ExerciseAdapter2 adapter;
    private AdView adView;
    private RecyclerView recyclerView;
	private SharedPreferences preferences;
	/**
	 * Reassigned on every click and used only inside onExerciseClick.
	 */
	private SharedPreferences.Editor editor;
    /**
     * Rebuilt on each onCreateView and filled by loadExercises; click positions are used as
     * indexes into it.
     */
    private List<Exercise> exercises;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
				  Bundle savedInstanceState)
	{
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; the container only supplies layout params here.
        final View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // loadAds runs straight after this lookup, so the layout must contain av_bottom_banner or
        // the loadAd call fails with a NullPointerException.
        adView = rootView.findViewById(R.id.av_bottom_banner);
        loadAds();

        // getActivity() is non-null while onCreateView runs, because the fragment is attached by
        // then. The same file name must be used by whatever reads the stored exercise.
        preferences = getActivity().getSharedPreferences("spWords",
                Context.MODE_PRIVATE);

        // A fresh list is made each time the view is created, so recreating the view does not
        // append a second copy of every exercise.
        exercises = new ArrayList<Exercise>();
        recyclerView = rootView.findViewById(R.id.recicladort);

        adapter = new ExerciseAdapter2(getContext(), exercises);
        // Tells the RecyclerView that its own size does not change with the adapter's contents, so
        // content changes need not trigger a full relayout of the list itself.
        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, which lays items out like a plain vertical
        // list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Runs after setAdapter, appending entries to the same list object that was passed to
        // ExerciseAdapter2 above.
        loadExercises();

		return rootView;
	}

    @Override
    public void onResume() {
        super.onResume();
        // adView is assigned only inside onCreateView, so this guard covers a call that arrives before the
        // view exists.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner while the fragment is not in the foreground; onResume reverses it.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner's resources; the field keeps its reference afterwards, so the banner
        // must not be used again after this call.
        if (adView != null) {
            adView.destroy();
        }
    }

    private void loadAds() {
        // addTestDevice marks one device so that it receives test ads; requests from all other
        // devices are built the same way without that flag.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("906FB8606332A5E071BAD74C4253C7BC").build();

        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void c() {
            }
            @Override
            public void a() {

            }
        });
    }

	@Override
	public void onExerciseClick(View view, int position)
	{
        // The adapter position is used directly as an index into exercises, so it assumes the
        // adapter shows this list in the same order. Valid positions are 0 to 26; for example
        // position 5 gives the cross_9 entry, the sixth one added. Any other index throws
        // IndexOutOfBoundsException.
        Exercise exercise = exercises.get(position);
        int titulo = exercise.getWord();
        int descripcion = exercise.getPos();
        int imagen = exercise.getImage();
        String gif = exercise.getGif();
        int palabrasa = exercise.getTexto();

        // Store the selected exercise for WordActivity to read
        editor = preferences.edit();
        // Whole-number fields are stored with putInt and text fields with putString, so the reader
        // must use the matching getter; reading one of these keys with the wrong type throws
        // ClassCastException.
        editor.putInt("word", titulo);
        editor.putInt("pos", descripcion);
        editor.putInt("image", imagen);
        editor.putString("gif", gif);
        editor.putInt("texto", palabrasa);

        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();

        // If any of these four getters returns null, putString with null removes that key instead
        // of storing a value.
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit writes synchronously before returning, so the values are already saved when
        // WordActivity starts on the next line.
        editor.commit();

		Intent intent = new Intent(getContext(), WordActivity.class);
		startActivity(intent);
	}

    /**
     * Appends 27 entries in display order. Each entry uses one number n across R.string.cross_n
     * (passed twice), R.drawable.cross_n and the four "D1_M7_..._n" strings, with R.string.espacio
     * and a short string as the other arguments. The numbers skip 6 to 8, 10 to 15, 23 and 35, so
     * a list position is not n minus one after the fifth entry.
     */
    private void loadExercises() {
        // Exercise data
        Exercise exercise = new Exercise(R.string.cross_1,
                R.string.espacio, R.drawable.cross_1,
                "k_HVVrGXBTs", R.string.cross_1, "D1_M7_reps_1", "D1_M7_series_1",
                "D1_M7_peso_1", "D1_M7_notas_1");
        // Adding exercise
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_2,
                R.string.espacio, R.drawable.cross_2,
                "FtJloWrUXZo", R.string.cross_2, "D1_M7_reps_2", "D1_M7_series_2",
                "D1_M7_peso_2", "D1_M7_notas_2");
        // Adding exercise
        exercises.add(exercise);


        exercise = new Exercise(R.string.cross_3,
                R.string.espacio, R.drawable.cross_3,
                "_vryoGcsso4", R.string.cross_3, "D1_M7_reps_3", "D1_M7_series_3",
                "D1_M7_peso_3", "D1_M7_notas_3");
        // Adding exercise
        exercises.add(exercise);


        exercise = new Exercise(R.string.cross_4,
                R.string.espacio, R.drawable.cross_4,
                "rwMorlCDtis", R.string.cross_4, "D1_M7_reps_4", "D1_M7_series_4",
                "D1_M7_peso_4", "D1_M7_notas_4");
        // Adding exercise
        exercises.add(exercise);


        exercise = new Exercise(R.string.cross_5,
                R.string.espacio, R.drawable.cross_5,
                "op9kVnSso6Q", R.string.cross_5, "D1_M7_reps_5", "D1_M7_series_5",
                "D1_M7_peso_5", "D1_M7_notas_5");
        // Adding exercise
        exercises.add(exercise);


        // The numbering jumps from 5 to 9 here, so this entry sits at position 5.
        exercise = new Exercise(R.string.cross_9,
                R.string.espacio, R.drawable.cross_9,
                "TjTEOme9fvw", R.string.cross_9, "D1_M7_reps_9", "D1_M7_series_9",
                "D1_M7_peso_9", "D1_M7_notas_9");
        // Adding exercise
        exercises.add(exercise);


        // The numbering jumps from 9 to 16; this entry is at position 6.
        exercise = new Exercise(R.string.cross_16,
                R.string.espacio, R.drawable.cross_16,
                "jQ-r8bbPhdA", R.string.cross_16, "D1_M7_reps_16", "D1_M7_series_16",
                "D1_M7_peso_16", "D1_M7_notas_16");
        // Adding exercise
        exercises.add(exercise);


        exercise = new Exercise(R.string.cross_17,
                R.string.espacio, R.drawable.cross_17,
                "m4ytaCJZpl0", R.string.cross_17, "D1_M7_reps_17", "D1_M7_series_17",
                "D1_M7_peso_17", "D1_M7_notas_17");
        // Adding exercise
        exercises.add(exercise);


        exercise = new Exercise(R.string.cross_18,
                R.string.espacio, R.drawable.cross_18,
                "4c_kEio2y8o", R.string.cross_18, "D1_M7_reps_18", "D1_M7_series_18",
                "D1_M7_peso_18", "D1_M7_notas_18");
        // Adding exercise
        exercises.add(exercise);


        exercise = new Exercise(R.string.cross_19,
                R.string.espacio, R.drawable.cross_19,
                "5nyasj1quW0", R.string.cross_19, "D1_M7_reps_19", "D1_M7_series_19",
                "D1_M7_peso_19", "D1_M7_notas_19");
        // Adding exercise
        exercises.add(exercise);


        exercise = new Exercise(R.string.cross_20,
                R.string.espacio, R.drawable.cross_20,
                "vy-4yChc7-k", R.string.cross_20, "D1_M7_reps_20", "D1_M7_series_20",
                "D1_M7_peso_20", "D1_M7_notas_20");
        // Adding exercise
        exercises.add(exercise);


        exercise = new Exercise(R.string.cross_21,
                R.string.espacio, R.drawable.cross_21,
                "TP0fh70I0Jo", R.string.cross_21, "D1_M7_reps_21", "D1_M7_series_21",
                "D1_M7_peso_21", "D1_M7_notas_21");
        // Adding exercise
        exercises.add(exercise);


        exercise = new Exercise(R.string.cross_22,
                R.string.espacio, R.drawable.cross_22,
                "V-hKuAfWNUw", R.string.cross_22, "D1_M7_reps_22", "D1_M7_series_22",
                "D1_M7_peso_22", "D1_M7_notas_22");
        // Adding exercise
        exercises.add(exercise);


        // 22 is followed by 24, so this entry is at position 13.
        exercise = new Exercise(R.string.cross_24,
                R.string.espacio, R.drawable.cross_24,
                "DGhcc7yOs7I", R.string.cross_24, "D1_M7_reps_24", "D1_M7_series_24",
                "D1_M7_peso_24", "D1_M7_notas_24");
        // Adding exercise
        exercises.add(exercise);


        exercise = new Exercise(R.string.cross_25,
                R.string.espacio, R.drawable.cross_25,
                "m6MczOv_Ayg", R.string.cross_25, "D1_M7_reps_25", "D1_M7_series_25",
                "D1_M7_peso_25", "D1_M7_notas_25");
        // Adding exercise
        exercises.add(exercise);


        exercise = new Exercise(R.string.cross_26,
                R.string.espacio, R.drawable.cross_26,
                "GVt4uQ0sDJE", R.string.cross_26, "D1_M7_reps_26", "D1_M7_series_26",
                "D1_M7_peso_26", "D1_M7_notas_26");
        // Adding exercise
        exercises.add(exercise);


        exercise = new Exercise(R.string.cross_27,
                R.string.espacio, R.drawable.cross_27,
                "tuOiNeTvLJs", R.string.cross_27, "D1_M7_reps_27", "D1_M7_series_27",
                "D1_M7_peso_27", "D1_M7_notas_27");
        // Adding exercise
        exercises.add(exercise);


        exercise = new Exercise(R.string.cross_28,
                R.string.espacio, R.drawable.cross_28,
                "X6-DMh-t4nQ", R.string.cross_28, "D1_M7_reps_28", "D1_M7_series_28",
                "D1_M7_peso_28", "D1_M7_notas_28");
        // Adding exercise
        exercises.add(exercise);


        exercise = new Exercise(R.string.cross_29,
                R.string.espacio, R.drawable.cross_29,
                "xe19t2_6yis", R.string.cross_29, "D1_M7_reps_29", "D1_M7_series_29",
                "D1_M7_peso_29", "D1_M7_notas_29");
        // Adding exercise
        exercises.add(exercise);


        // This entry passes the same short string as the cross_22 entry.
        exercise = new Exercise(R.string.cross_30,
                R.string.espacio, R.drawable.cross_30,
                "V-hKuAfWNUw", R.string.cross_30, "D1_M7_reps_30", "D1_M7_series_30",
                "D1_M7_peso_30", "D1_M7_notas_30");
        // Adding exercise
        exercises.add(exercise);


        exercise = new Exercise(R.string.cross_31,
                R.string.espacio, R.drawable.cross_31,
                "XuFaD1sAVGI", R.string.cross_31, "D1_M7_reps_31", "D1_M7_series_31",
                "D1_M7_peso_31", "D1_M7_notas_31");
        // Adding exercise
        exercises.add(exercise);


        exercise = new Exercise(R.string.cross_32,
                R.string.espacio, R.drawable.cross_32,
                "cgtkHlQJlFE", R.string.cross_32, "D1_M7_reps_32", "D1_M7_series_32",
                "D1_M7_peso_32", "D1_M7_notas_32");
        // Adding exercise
        exercises.add(exercise);


        exercise = new Exercise(R.string.cross_33,
                R.string.espacio, R.drawable.cross_33,
                "7nt5dOoBSog", R.string.cross_33, "D1_M7_reps_33", "D1_M7_series_33",
                "D1_M7_peso_33", "D1_M7_notas_33");
        // Adding exercise
        exercises.add(exercise);


        exercise = new Exercise(R.string.cross_34,
                R.string.espacio, R.drawable.cross_34,
                "qHrYG3mOLRk", R.string.cross_34, "D1_M7_reps_34", "D1_M7_series_34",
                "D1_M7_peso_34", "D1_M7_notas_34");
        // Adding exercise
        exercises.add(exercise);


        // 34 is followed by 36, putting this entry at position 24.
        exercise = new Exercise(R.string.cross_36,
                R.string.espacio, R.drawable.cross_36,
                "NpRZxd0aTvM", R.string.cross_36, "D1_M7_reps_36", "D1_M7_series_36",
                "D1_M7_peso_36", "D1_M7_notas_36");
        // Adding exercise
        exercises.add(exercise);


        exercise = new Exercise(R.string.cross_37,
                R.string.espacio, R.drawable.cross_37,
                "gZdnCATaZPc", R.string.cross_37, "D1_M7_reps_37", "D1_M7_series_37",
                "D1_M7_peso_37", "D1_M7_notas_37");
        // Adding exercise
        exercises.add(exercise);


        // The last entry, at position 26, so positions run from 0 to 26. It passes the same short
        // string as the cross_37 entry.
        exercise = new Exercise(R.string.cross_38,
                R.string.espacio, R.drawable.cross_38,
                "gZdnCATaZPc", R.string.cross_38, "D1_M7_reps_38", "D1_M7_series_38",
                "D1_M7_peso_38", "D1_M7_notas_38");
        // Adding exercise
        exercises.add(exercise);
    }
}

/*
 * Entry screen listing every screen of the app, each labelled by its class name with the app
 * package cut off. A tap turns the row position back into a SCREENS entry, and open() decides how
 * to show it. Activities are started by Intent. Fragments are added over the list in the content
 * view and pushed on the back stack. A back-stack listener hides the list while any fragment is
 * showing and brings it back when back pops the last one.
 */
package com.veldanex.crossfitwodworkout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.Ejercicio4Activity;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.Ejercicio5Activity;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.Ejercicio6Activity;
import com.veldanex.crossfitwodworkout.Ejercicios.Gym.Ejercicio7Activity;
import com.veldanex.crossfitwodworkout.MiRutina.Dia1.Dia1PrimaryFragment;
import com.veldanex.crossfitwodworkout.MiRutina.Dia1.Dia1SecondaryFragment;
import com.veldanex.crossfitwodworkout.MiRutina.Dia1.WorkoutDay1Fragment;
import com.veldanex.crossfitwodworkout.MiRutina.Dia2.Day2CardioFragment;
import com.veldanex.crossfitwodworkout.MiRutina.Dia2.Day2Module2Fragment;
import com.veldanex.crossfitwodworkout.MiRutina.Dia2.Day2Module3Fragment;
import com.veldanex.crossfitwodworkout.MiRutina.Dia2.MyRoutineFragment;
import com.veldanex.crossfitwodworkout.MiRutina.Dia2.RoutineDay2Fragment;
import com.veldanex.crossfitwodworkout.MiRutina.Dia2.RoutineM4Fragment;
import com.veldanex.crossfitwodworkout.MiRutina.Dia2.RoutineM5Fragment;
import com.veldanex.crossfitwodworkout.MiRutina.Dia3.Day3RoutineFragment;
import com.veldanex.crossfitwodworkout.MiRutina.Dia3.Day3SecondRoutineFragment;
import com.veldanex.crossfitwodworkout.MiRutina.Dia3.ExerciseListFragment;
import com.veldanex.crossfitwodworkout.MiRutina.Dia4.Day4RoutineFragment;
import com.veldanex.crossfitwodworkout.MiRutina.Dia4.Dia4Block2Fragment;
import com.veldanex.crossfitwodworkout.MiRutina.Dia4.Dia4Block3Fragment;
import com.veldanex.crossfitwodworkout.MiRutina.Dia4.Dia4CardioFragment;
import com.veldanex.crossfitwodworkout.MiRutina.Dia4.MiRutinaDia4M4Fragment;
import com.veldanex.crossfitwodworkout.MiRutina.Dia4.MiRutinaDia4M5Fragment;
import com.veldanex.crossfitwodworkout.MiRutina.Dia4.RoutineDay4Fragment;
import com.veldanex.crossfitwodworkout.MiRutina.Dia5.Dia5CardioFragment;
import com.veldanex.crossfitwodworkout.MiRutina.Dia5.Dia5CrossPart2Fragment;
import com.veldanex.crossfitwodworkout.MiRutina.Dia5.Dia5CrossPart3Fragment;
import com.veldanex.crossfitwodworkout.MiRutina.Dia5.RoutineFragment2;
import com.veldanex.crossfitwodworkout.MiRutina.Dia6.CardioRoutineFragment;
import com.veldanex.crossfitwodworkout.MiRutina.Dia6.CrossfitExtraFragment;
import com.veldanex.crossfitwodworkout.MiRutina.Dia6.CrossfitRoutineFragment;
import com.veldanex.crossfitwodworkout.MiRutina.Dia6.Day6RoutineFragment2;
import com.veldanex.crossfitwodworkout.MiRutina.Dia6.Day6RoutineFragment;
import com.veldanex.crossfitwodworkout.MiRutina.Dia6.Dia6M4Fragment;
import com.veldanex.crossfitwodworkout.MiRutina.Dia6.Dia6M5Fragment;
import com.veldanex.crossfitwodworkout.MiRutina.Dia7.CardioFragment;
import com.veldanex.crossfitwodworkout.MiRutina.Dia7.CrossFragmentOne;
import com.veldanex.crossfitwodworkout.MiRutina.Dia7.CrossFragmentTwo;
import com.veldanex.crossfitwodworkout.MiRutina.Dia7.RutinaDia7Fragment;
import com.veldanex.crossfitwodworkout.Rutinas.Wods.Activities.Wod39Activity;
import com.veldanex.crossfitwodworkout.Rutinas.Wods.Activities.Wod3Activity;
import com.veldanex.crossfitwodworkout.Rutinas.Wods.Activities.Wod8Activity;
import com.veldanex.crossfitwodworkout.Rutinas.Wods.Activities.Wod9Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start: lists every screen, labelled by its package and class name, and opens the one
 * tapped. An activity starts by its Intent; a fragment is shown here, and back returns to the list.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The list rows follow this order, and a tapped position indexes this array directly, so
     * labels and entries always match. The three classes named RoutineFragment live in different
     * packages and are written out in full. Each entry must be either an Activity declared for the
     * app or a support Fragment with a public no-argument constructor.
     */
    static final Class<?>[] SCREENS = {
            Wod3Activity.class,
            Wod8Activity.class,
            Wod9Activity.class,
            Wod39Activity.class,
            Ejercicio4Activity.class,
            Ejercicio5Activity.class,
            Ejercicio6Activity.class,
            Ejercicio7Activity.class,
            Dia1PrimaryFragment.class,
            Dia1SecondaryFragment.class,
            com.veldanex.crossfitwodworkout.MiRutina.Dia1.RoutineFragment.class,
            WorkoutDay1Fragment.class,
            Day2CardioFragment.class,
            Day2Module2Fragment.class,
            Day2Module3Fragment.class,
            MyRoutineFragment.class,
            RoutineDay2Fragment.class,
            RoutineM4Fragment.class,
            RoutineM5Fragment.class,
            Day3RoutineFragment.class,
            Day3SecondRoutineFragment.class,
            ExerciseListFragment.class,
            com.veldanex.crossfitwodworkout.MiRutina.Dia3.RoutineFragment.class,
            Day4RoutineFragment.class,
            Dia4Block2Fragment.class,
            Dia4Block3Fragment.class,
            Dia4CardioFragment.class,
            MiRutinaDia4M4Fragment.class,
            MiRutinaDia4M5Fragment.class,
            RoutineDay4Fragment.class,
            Dia5CardioFragment.class,
            Dia5CrossPart2Fragment.class,
            Dia5CrossPart3Fragment.class,
            com.veldanex.crossfitwodworkout.MiRutina.Dia5.RoutineFragment.class,
            RoutineFragment2.class,
            CardioRoutineFragment.class,
            CrossfitExtraFragment.class,
            CrossfitRoutineFragment.class,
            Day6RoutineFragment.class,
            Day6RoutineFragment2.class,
            Dia6M4Fragment.class,
            Dia6M5Fragment.class,
            CardioFragment.class,
            CrossFragmentOne.class,
            CrossFragmentTwo.class,
            com.veldanex.crossfitwodworkout.MiRutina.Dia7.RoutineFragment.class,
            RutinaDia7Fragment.class
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in code with no layout resource; it becomes the content view, and fragments are
        // later added over it in android.R.id.content.
        final ListView list = new ListView(this);
        List<String> labels = new ArrayList<>();
        for (Class<?> screen : SCREENS) {
            // Cuts off the package name and its dot. With the package
            // com.veldanex.crossfitwodworkout (31 characters), substring(32) turns the
            // Wod3Activity class into Rutinas.Wods.Activities.Wod3Activity. This relies on
            // getPackageName() matching the Java package prefix of every class.
            labels.add(screen.getName().substring(getPackageName().length() + 1));
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position equals the index in labels, which was filled in SCREENS order.
                open(SCREENS[position]);
            }
        });
        setContentView(list);

        // The list stays in place under added fragments, so it is hidden instead of removed.
        final FragmentManager fragments = getSupportFragmentManager();
        fragments.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // A count of 0 means every fragment has been popped, so the list shows again; any
                // count above 0 keeps it gone, so it is not drawn beneath the fragment.
                list.setVisibility(fragments.getBackStackEntryCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void open(Class<?> screen) {
        // isAssignableFrom accepts any Activity subclass; every other class is taken to be a
        // support Fragment.
        if (Activity.class.isAssignableFrom(screen)) {
            startActivity(new Intent(this, screen));
        } else {
            // add keeps the list view in the container rather than replacing it, and
            // addToBackStack(null) lets back undo the add, which fires the listener above.
            // Fragment.instantiate throws Fragment.InstantiationException for a class that is not
            // a Fragment or has no public no-argument constructor.
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, Fragment.instantiate(this, screen.getName()))
                    .addToBackStack(null)
                    .commit();
        }
    }
}

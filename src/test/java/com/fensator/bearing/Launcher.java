package com.fensator.bearing;

import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.fensator.bearing.Activities.Bearings;
import com.fensator.bearing.Retriever.Deep_Groove;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android does (MyApplication from the manifest, then the launcher Bearings),
 * prints what the home screen shows, then taps the first tile and prints the rows it lists.
 * Run it as the README says, with the catalog server from stubs/ and catalog.url pointing at it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        Bearings home = Robolectric.buildActivity(Bearings.class).setup().get();
        System.out.println("== " + home.getTitle() + " (" + home.getApplication().getClass().getSimpleName() + ")");
        printTexts(home.getWindow().getDecorView());
        Menu menu = new PopupMenu(home, null).getMenu();
        home.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("menu: " + menu.getItem(i).getTitle());
        }
        System.out.println("ad container: " + ((ViewGroup) home.findViewById(R.id.ad_view_container)).getChildCount() + " view(s)");

        home.findViewById(R.id.Deep_GrooveImage).performClick();
        Deep_Groove screen = Robolectric.buildActivity(Deep_Groove.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ListView list = screen.listView;
        CatalogServer.idleUntil(() -> list.getAdapter() != null);
        System.out.println("== " + screen.getClass().getSimpleName());
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            System.out.println("row: " + list.getAdapter().getItem(i));
        }
    }

    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

/*
 * Drives every type screen and the search screen under Robolectric against a local catalog server
 * that is started before each test. What the screens list is compared with the JSON files read
 * straight from the server's root. A test can queue a canned answer (status and body) by request
 * path in CatalogServer.answers, or set the held latch so a fetch waits. The @After step clears
 * both, so the next test gets the plain files. Every check waits with CatalogServer.idleUntil for
 * an adapter, toast or log line before it asserts.
 */
package com.fensator.bearing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ProgressBar;

import com.fensator.bearing.Activities.Bearings;
import com.fensator.bearing.Activities.SearchBearing;
import com.fensator.bearing.Retriever.AngularContact;
import com.fensator.bearing.Retriever.CylindricalRoller;
import com.fensator.bearing.Retriever.Deep_Groove;
import com.fensator.bearing.Retriever.DoubleRowAngular;
import com.fensator.bearing.Retriever.DoubleRowCylindrical;
import com.fensator.bearing.Retriever.DoubleRowCylindricalTape;
import com.fensator.bearing.Retriever.ExtraSmall;
import com.fensator.bearing.Retriever.SelfAligning;
import com.fensator.bearing.Retriever.SelfAligningTaper;
import com.fensator.bearing.Retriever.Spherical;
import com.fensator.bearing.Retriever.TaperedRoller;

import helpers.BearingListAdapter;

import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The type screens and the search screen against the catalog server. */
@RunWith(RobolectricTestRunner.class)
public class CatalogTest {
    /**
     * Pairs each type screen with the catalog name it is checked against; rowsIn uses that name
     * both as the file stem under Json/ and as the array key inside the file.
     */
    private static final Object[][] SCREENS = {
            {Deep_Groove.class, "Deep_Groove"}, {AngularContact.class, "Angular_Contact"},
            {DoubleRowAngular.class, "Double_Row_Angular"}, {SelfAligning.class, "Self_Aligning"},
            {SelfAligningTaper.class, "Self_Aligning_Taper"}, {CylindricalRoller.class, "Cylindrical_Roller"},
            {DoubleRowCylindrical.class, "Double_Row_Cylindrical"}, {ExtraSmall.class, "Extra_Small"},
            {TaperedRoller.class, "Tapered_Roller"}, {Spherical.class, "Spherical"},
            {DoubleRowCylindricalTape.class, "Double_Row_Cylindrical_Tape"}};

    @Before
    public void startServer() throws Exception {
        CatalogServer.start();
    }

    /**
     * Counting the latch down frees any fetch still waiting in the server, so it cannot hang past
     * the test; nulling it leaves the next test's fetches unheld.
     */
    @After
    public void clearAnswers() {
        CatalogServer.answers.clear();
        if (CatalogServer.held != null) CatalogServer.held.countDown();
        CatalogServer.held = null;
    }

    /**
     * Gives the expected row count from the served file itself, e.g. "Deep_Groove" reads
     * Json/Deep_Groove.json under ROOT and returns the length of its "Deep_Groove" array.
     */
    private static int rowsIn(String name) throws Exception {
        String json = new String(Files.readAllBytes(CatalogServer.ROOT.resolve("Json/" + name + ".json")), "UTF-8");
        return new JSONObject(json).getJSONArray(name.equals("all") ? "all" : name).length();
    }

    /** Opens a type screen and waits for its list or its error toast. */
    private static Bearings open(Class<?> screen) throws Exception {
        // setup() takes the activity to resumed, but the list only appears once the fetch answers,
        // so this waits for either the adapter or a toast (the error path) before returning.
        Bearings activity = (Bearings) Robolectric.buildActivity(screen.asSubclass(Bearings.class)).setup().get();
        CatalogServer.idleUntil(() -> adapterOf(activity) != null || ShadowToast.getLatestToast() != null);
        return activity;
    }

    private static ListAdapter adapterOf(Bearings activity) {
        return ((android.widget.ListView) activity.findViewById(R.id.myLIst)).getAdapter();
    }

    /** Whether the loading dialog was closed (the handlers close it only while it shows). */
    private static boolean dialogClosed(Bearings activity) throws Exception {
        // getField finds a public field on the class or its superclasses, so one helper serves
        // every Bearings subclass; hasBeenDismissed rules out a dialog that simply never showed.
        android.app.Dialog dialog = (android.app.Dialog) activity.getClass().getField("loadingDialog").get(activity);
        return !dialog.isShowing() && shadowOf(dialog).hasBeenDismissed();
    }

    @Test
    public void eachTypeScreenListsItsRowsAndClosesTheDialog() throws Exception {
        for (Object[] screen : SCREENS) {
            Bearings activity = open((Class<?>) screen[0]);
            ListAdapter adapter = adapterOf(activity);
            assertEquals(screen[1].toString(), rowsIn((String) screen[1]), adapter.getCount());
            assertTrue(dialogClosed(activity));
            // Builds the first row with no parent and checks that views id1 and id4 show the first
            // item's bearingNumber and Thick values.
            View row = adapter.getView(0, null, null);
            Map<?, ?> first = (Map<?, ?>) adapter.getItem(0);
            assertEquals(first.get("bearingNumber"), ((android.widget.TextView) row.findViewById(R.id.id1)).getText().toString());
            assertEquals(first.get("Thick"), ((android.widget.TextView) row.findViewById(R.id.id4)).getText().toString());
        }
    }

    @Test
    public void rotatingWhileTheListLoadsClosesTheOldDialogAndDropsItsFetch() throws Exception {
        for (Object[] screen : SCREENS) {
            // The latch keeps the server from answering until the countDown a few lines below, so
            // the recreate happens while the list is still loading.
            CatalogServer.held = new CountDownLatch(1);
            ActivityController<? extends Bearings> controller =
                    Robolectric.buildActivity(((Class<?>) screen[0]).asSubclass(Bearings.class)).setup();
            Bearings old = controller.get();
            // recreate() replaces the instance inside the same controller; by then the old
            // instance's dialog must already be closed.
            Bearings now = controller.recreate().get();
            assertTrue(screen[1].toString(), dialogClosed(old));
            CatalogServer.held.countDown();
            CatalogServer.idleUntil(() -> adapterOf(now) != null);
            assertTrue(dialogClosed(now));
            // Once the held answer is released, the old instance must still have no adapter: its
            // fetch result is dropped rather than set on a destroyed screen.
            assertEquals(null, adapterOf(old));
        }
    }

    @Test
    public void failingCatalogClosesTheDialogAndSaysSo() throws Exception {
        // A 500 on Extra_Small's path makes open() return on the toast rather than on an adapter.
        CatalogServer.answers.put("/Json/Extra_Small.json", new Object[] {500, "server error"});
        Bearings activity = open(ExtraSmall.class);
        assertEquals("Error occurred", ShadowToast.getTextOfLatestToast());
        assertTrue(dialogClosed(activity));
        assertEquals(null, adapterOf(activity));
    }

    @Test
    public void malformedJsonKeepsTheRowsReadBeforeIt() throws Exception {
        // The second object has no ID, OD or Thick; the screen must keep the one row parsed before
        // it, giving a count of 1, and still close the dialog.
        CatalogServer.answers.put("/Json/Tapered_Roller.json", new Object[] {200,
                "{\"Tapered_Roller\":[{\"bearingNumber\":\"30204\",\"ID\":\"20\",\"OD\":\"47\",\"Thick\":\"15.25\"},"
                        + "{\"bearingNumber\":\"30205\"}]}"});
        Bearings activity = open(TaperedRoller.class);
        assertEquals(1, adapterOf(activity).getCount());
        assertTrue(dialogClosed(activity));
    }

    @Test
    public void searchListsTheCatalogAndFiltersByEachField() throws Exception {
        SearchBearing search = Robolectric.buildActivity(SearchBearing.class).setup().get();
        ProgressBar bar = search.findViewById(R.id.pgbar);
        // Waits on the screen's bearingList field filling, then checks the adapter and the
        // ListView against it.
        CatalogServer.idleUntil(() -> !search.bearingList.isEmpty());
        int all = rowsIn("all");
        assertEquals(all, search.adapter.getCount());
        assertEquals(search.adapter, ((android.widget.ListView) search.findViewById(R.id.LIst)).getAdapter());
        assertEquals(View.GONE, bar.getVisibility());

        EditText[] fields = {search.bearingNumberInput, search.innerDiameterInput, search.outerDiameterInput,
                search.thicknessInput};
        // texts[i] goes into fields[i] and is matched against BearingListAdapter.KEYS[i], so the
        // two arrays must stay in the same field order; each text must match some rows but not all
        // (0 < shown < all).
        String[] texts = {"62", "25", "52", "15.2"};
        for (int field = 0; field < 4; field++) {
            fields[field].setText(texts[field]);
            int shown = search.adapter.getCount();
            assertTrue(shown > 0 && shown < all);
            for (int i = 0; i < shown; i++) {
                String value = ((Map<?, ?>) search.adapter.getItem(i)).get(BearingListAdapter.KEYS[field]).toString();
                assertTrue(value + " has " + texts[field], value.contains(texts[field]));
            }
            // Clearing the field restores the full list, so each field is checked alone rather
            // than combined with the previous one.
            fields[field].setText("");
            assertEquals(all, search.adapter.getCount());
        }
    }

    @Test
    public void failedSearchFetchLeavesTheScreenUsable() throws Exception {
        // A 404 for all.json should only log under the "SearchBearing" tag, not close the screen.
        CatalogServer.answers.put("/Json/all.json", new Object[] {404, "not found"});
        SearchBearing search = Robolectric.buildActivity(SearchBearing.class).setup().get();
        CatalogServer.idleUntil(() -> !ShadowLog.getLogsForTag("SearchBearing").isEmpty());
        assertEquals("The catalog could not be loaded.", ShadowLog.getLogsForTag("SearchBearing").get(0).msg);
        // With nothing loaded, filtering and clearing both leave zero rows, and the activity is
        // not finishing.
        search.bearingNumberInput.setText("6204");
        assertEquals(0, search.adapter.getCount());
        search.bearingNumberInput.setText("");
        assertEquals(0, search.adapter.getCount());
        assertFalse(search.isFinishing());
    }
}

/*
 * Checks the home screen, which is the Bearings activity itself: each tile's image, label and
 * target screen, plus the three-item options menu and its two info dialogs. It also checks the
 * action bar, the ad container, and that back finishes a type screen. JUnit makes a new instance
 * per test, so each test starts with its own freshly built home activity. Only the back test
 * starts the catalog server, because type screens fetch as soon as they open.
 */
package com.fensator.bearing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fensator.bearing.Activities.Bearings;
import com.fensator.bearing.Activities.MyApplication;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start, the tiles, back, and the menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Each row holds the tile's image id, the activity its click must start, and the label
     * expected as the second child of the image's parent.
     */
    private static final Object[][] TILES = {
            {R.id.Deep_GrooveImage, Deep_Groove.class, "Deep Groove"},
            {R.id.AngularContactImage, AngularContact.class, "Angular Contact"},
            {R.id.DoubleRowAngularImage, DoubleRowAngular.class, "Double Row Angular Contact"},
            {R.id.SelfAligningImage, SelfAligning.class, "Self-Aligning"},
            {R.id.SelfAligningTaperImage, SelfAligningTaper.class, "Self-Aligning Taper"},
            {R.id.CylindricalRollerImage, CylindricalRoller.class, "Cylindrical Roller"},
            {R.id.DoubleRowCylindricalImage, DoubleRowCylindrical.class, "Double Row Cylindrical"},
            {R.id.ExtraSmallImage, ExtraSmall.class, "Extra Small"},
            {R.id.TaperedRollerImage, TaperedRoller.class, "Tapered Roller"},
            {R.id.Sphericalimage, Spherical.class, "Spherical Roller"},
            {R.id.DoubleRowCylindricalTapeImage, DoubleRowCylindricalTape.class, "Double Row Cylindrical Taper"}};

    private final Bearings home = Robolectric.buildActivity(Bearings.class).setup().get();

    @Test
    public void startShowsLabelledTilesMenuAndAdContainer() {
        assertTrue(home.getApplication() instanceof MyApplication);
        for (Object[] tile : TILES) {
            View image = home.findViewById((int) tile[0]);
            assertTrue(image.isShown() && image.hasOnClickListeners());
            // Relies on the label being child index 1 next to the image; moving it in the layout
            // breaks this check.
            TextView label = (TextView) ((ViewGroup) image.getParent()).getChildAt(1);
            assertEquals(tile[2], label.getText().toString());
        }
        // The PopupMenu only supplies an empty Menu for onCreateOptionsMenu to inflate into.
        Menu menu = new PopupMenu(home, null).getMenu();
        assertTrue(home.onCreateOptionsMenu(menu));
        assertEquals(3, menu.size());
        assertEquals("About App", menu.findItem(R.id.action_about_app).getTitle().toString());
        assertEquals("Created by", menu.findItem(R.id.action_created_by).getTitle().toString());
        assertEquals("Search", menu.findItem(R.id.action_search).getTitle().toString());
        assertTrue(home.getSupportActionBar().isShowing());
        assertEquals(home.adContainerView, home.findViewById(R.id.ad_view_container));
    }

    @Test
    public void eachTileOpensItsScreen() {
        for (Object[] tile : TILES) {
            // getNextStartedActivity takes intents off the started queue in order, so each click
            // is checked against its own intent only.
            home.findViewById((int) tile[0]).performClick();
            assertEquals(((Class<?>) tile[1]).getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        assertTrue(shadowOf(home).clickMenuItem(R.id.action_search));
        assertEquals(SearchBearing.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backLeavesATypeScreen() throws Exception {
        // Type screens fetch on start, so the server must be up before they are built.
        CatalogServer.start();
        // Deep_Groove has its own onBackPressed; AngularContact keeps the default.
        for (Class<? extends Bearings> type : java.util.Arrays.asList(Deep_Groove.class, AngularContact.class)) {
            Bearings screen = Robolectric.buildActivity(type).setup().get();
            // Back goes through the OnBackPressedDispatcher, the path the system uses, so both an
            // override and the default handling are exercised.
            screen.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(screen.isFinishing());
        }
    }

    private void assertMenuDialog(int itemId, String title, String messageStart) {
        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(home).clickMenuItem(itemId));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title is read from appcompat's alertTitle id because the dialog is an androidx
        // AlertDialog.
        assertEquals(title, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith(messageStart));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's dismissal is posted to the main looper, so the looper is idled
        // before checking that the dialog is gone.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aboutAppShowsItsDialog() {
        assertMenuDialog(R.id.action_about_app, "About App", "We're delighted");
    }

    @Test
    public void createdByShowsItsDialog() {
        // Only the message's start is compared, so the rest of the text can change without
        // breaking the test.
        assertMenuDialog(R.id.action_created_by, "Created by Northfield Apps", "Mechanical Bearing Search - Created by");
    }
}

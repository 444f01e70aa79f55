/*
 * Tests the four report screens reached from the navigation drawer's reports item, against the
 * stub server's data. openReport signs in, fires the drawer entry, lays out the reports list so
 * its rows have view holders, clicks one row and builds the activity that click started from the
 * recorded Intent. openRow does the same one level down: it taps a report row, checks which viewer
 * class was started and reads one text view from the viewer's flipper. The first test also deletes
 * a row through the report's action mode, reaching its private callback and mode by reflection
 * through field.
 */
package com.talsalix.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;
import com.talsalix.activities.EditMaterialMonthlyBreakUp;
import com.talsalix.activities.EditPendingPoForGrn;
import com.talsalix.activities.EditPendingPrReport;
import com.talsalix.activities.EditProjectBarChart;
import com.talsalix.activities.NavigationActivity;
import com.talsalix.testsupport.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;

import org.robolectric.fakes.RoboMenuItem;

/** The reports, reached from the drawer's reports item. */
public class ReportsTest extends AppTest {

    /**
     * A RecyclerView binds view holders only after measure and layout, and Robolectric lays
     * nothing out by itself. Without this step findViewHolderForAdapterPosition returns null and
     * the click throws. The exact 1000 by 4000 pixel size leaves room for every row position the
     * tests reach.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /** Opens report {@code position} from the drawer's reports list and returns the started report screen. */
    private static Activity openReport(int position) {
        // NavigationActivity needs the signed-in prefs (server URL, token, logged-in flag) that
        // signIn writes.
        signIn();
        NavigationActivity home = Robolectric.setupActivity(NavigationActivity.class);
        // The reports item is fired as a menu action, and executePendingTransactions commits the
        // fragment it puts into content_frame, so that fragment's view exists before the lookup
        // below.
        home.binding.idMenu.getMenu().performIdentifierAction(R.id.nav_reports, 0);
        home.getSupportFragmentManager().executePendingTransactions();
        RecyclerView reports = laidOut(home.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView().findViewById(R.id.recyclerview));
        // Four entries, so positions 0 to 3 used by the tests are valid.
        assertEquals(4, reports.getAdapter().getItemCount());
        reports.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The click only records the Intent. Its component's class name is loaded and built with
        // that same Intent, so the report receives its extras.
        Intent intent = shadowOf(home).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps row {@code row} of a report and opens the viewer it starts; returns the text of {@code id} on its page. */
    private static String openRow(Activity report, int row, Class<? extends Activity> viewer, int id) {
        // The report's list is laid out first so that the row's view holder exists.
        laidOut(report.findViewById(R.id.rvProjects)).findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent intent = shadowOf(report).getNextStartedActivity();
        // Fails early when the row opened a different screen than the expected viewer.
        assertEquals(viewer.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(viewer, intent).setup().get();
        AdapterViewFlipper flipper = page.findViewById(R.id.adapterViewFlipper);
        // Reads the flipper's current view, which is the page shown right after setup.
        return ((TextView) flipper.getCurrentView().findViewById(id)).getText().toString();
    }

    /**
     * getDeclaredField searches only owner's own class, not its superclasses. Any lookup or access
     * failure becomes an AssertionError, so the test fails with the cause.
     */
    private static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void pendingPrReportListsDeletesAndOpensRows() {
        Activity report = openReport(0);
        RecyclerView rows = laidOut(report.findViewById(R.id.rvProjects));
        assertEquals(4, rows.getAdapter().getItemCount());
        // Ticking row 0's delete checkbox starts the action mode whose callback and mode the
        // activity keeps in fields.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox_del).performClick();
        // The delete item is sent straight to the callback, as a toolbar tap would be, and then
        // confirmed with the positive button of the latest AlertDialog.
        Object callback = field(report, "actionModeCallback");
        ((ActionMode.Callback) callback).onActionItemClicked((ActionMode) field(report, "actionMode"), new RoboMenuItem(R.id.menu_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work posted to the main looper by the confirmation, so the count drops from 4
        // to 3 before the assert.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(3, rows.getAdapter().getItemCount());
        // After the delete, row 0 opens a viewer whose txt_grp reads Chemical.
        assertEquals("Chemical", openRow(report, 0, EditPendingPrReport.class, R.id.txt_grp));
    }

    @Test
    public void projectBarChartOpensARow() {
        // The next three tests each open row 1 of another report and check a single field on its
        // viewer page.
        Activity report = openReport(1);
        assertEquals("15 Days", openRow(report, 1, EditProjectBarChart.class, R.id.txt_duration));
    }

    @Test
    public void materialMonthlyBreakUpOpensARow() {
        Activity report = openReport(2);
        assertEquals("TMT Steel Bar", openRow(report, 1, EditMaterialMonthlyBreakUp.class, R.id.txt_grp));
    }

    @Test
    public void pendingPoForGrnOpensARow() {
        Activity report = openReport(3);
        assertEquals("30.00", openRow(report, 1, EditPendingPoForGrn.class, R.id.txt_bal_qty));
    }
}

/*
 * Tests the project schedule reached from the drawer or opened directly: its two tabs of rows, its
 * date pickers, and deleting a dependency row in action mode before editing one in a flipper. It
 * also tests WBS activities and the buttons of UpdateProgressActivity. user() signs in and stores
 * Skyline Tower / Tower B in SharedPrefManager, and spinnersLoaded checks that both spinners come
 * up with those picks selected. settle lays out a whole window or list, so that view pager pages
 * and list rows exist before they are read.
 */
package com.talsalix.project_sch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talsalix.R;
import com.talsalix.activities.MaterialRequestForm;
import com.talsalix.activities.NavigationActivity;
import com.talsalix.activities.UpdateProgressActivity;
import com.talsalix.activities.WBSActivities;
import com.talsalix.testsupport.AppTest;
import com.talsalix.util.SharedPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Project schedule, its two tabs and WBS activities, against the stand-in server. */
public class ProjectScheduleTest extends AppTest {

    @Before
    public void user() {
        signIn();
        // These stored picks are the ones spinnersLoaded expects to find already selected.
        SharedPrefManager.getInstance().setProjectName("Skyline Tower");
        SharedPrefManager.getInstance().setSubProjectName("Tower B");
    }

    /**
     * Idles 100 ms, measures exactly 720 by 1600 and lays out, then idles again so that work
     * posted during layout also runs.
     */
    private static void settle(View root) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1600);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void spinnersLoaded(Activity a) {
        Spinner project = a.findViewById(R.id.spinner_project_name);
        Spinner sub = a.findViewById(R.id.spinner_sub_proj);
        // The project spinner must hold two entries, with Skyline Tower selected.
        waitFor(() -> project.getAdapter() != null && project.getAdapter().getCount() == 2);
        assertEquals("Skyline Tower", project.getSelectedItem().toString());
        // The window is laid out again on each poll, because the sub-project spinner gets its
        // adapter only after layout and idling.
        waitFor(() -> { settle(a.getWindow().getDecorView()); return sub.getAdapter() != null; });
        assertEquals(2, sub.getAdapter().getCount());
        assertEquals("Tower B", sub.getSelectedItem().toString());
    }

    @Test
    public void drawerScheduleLoadsProjectsPreselectsTheUsersAndShowsTwoTabs() {
        NavigationActivity a = Robolectric.setupActivity(NavigationActivity.class);
        // The drawer item is passed straight to onNavigationItemSelected instead of being tapped
        // in the drawer.
        a.onNavigationItemSelected(a.binding.idMenu.getMenu().findItem(R.id.nav_proj_sch));
        a.getSupportFragmentManager().executePendingTransactions();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ProjectScheduleFragment);
        spinnersLoaded(a);
        TabLayout tabs = a.findViewById(R.id.tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("WBS Activities Relation", tabs.getTabAt(1).getText().toString());
        settle(a.getWindow().getDecorView());
        Fragment schedule = ((AppCompatActivity) a).getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The schedule fragment's child fragments are its two tabs; each tab's list is checked for
        // four rows.
        for (Fragment tab : schedule.getChildFragmentManager().getFragments()) {
            RecyclerView rows = tab.getView().findViewById(R.id.recylerview);
            assertEquals(4, rows.getAdapter().getItemCount()); // both tabs list their rows
        }
        EditText start = a.findViewById(R.id.et_manual_strt_dt);
        // Tapping the manual start date field opens a dialog once the looper is idle.
        start.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void endDateOpensThePickerAndTakesThePickedDate() {
        Activity a = Robolectric.setupActivity(ProjectScheduleActivity.class);
        android.widget.TextView end = a.findViewById(R.id.et_end_dt);
        end.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so updateDate(2027, 0, 15) is January 15 and shows as
        // "15/01/2027", day first.
        picker.updateDate(2027, 0, 15);
        picker.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("15/01/2027", end.getText().toString());
    }

    @Test
    public void anOpenDatePickerIsShownAgainWhenTheScreenIsRecreated() {
        org.robolectric.android.controller.ActivityController<ProjectScheduleActivity> screen =
                Robolectric.buildActivity(ProjectScheduleActivity.class).setup();
        screen.get().findViewById(R.id.et_end_dt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() destroys and rebuilds the activity; the assertions check that a date picker
        // is showing again afterwards.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof android.app.DatePickerDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void dependencyRowsDeleteThroughActionModeAndOpenTheEditFlipper() {
        Activity a = Robolectric.setupActivity(ProjectScheduleActivity.class);
        ViewPager pager = a.findViewById(R.id.viewpager);
        settle(a.getWindow().getDecorView());
        // findViewById on the pager returns the first recylerview it finds, the list of the page
        // laid out first.
        RecyclerView rows = pager.findViewById(R.id.recylerview);
        assertEquals(4, rows.getAdapter().getItemCount());

        // Ticking a row's delete box shows menu_delete, so the window is laid out again before
        // that menu item is clicked.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkbox_del).performClick();
        settle(a.getWindow().getDecorView());
        a.findViewById(R.id.menu_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete Entries", ((android.widget.TextView) confirm.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Confirming the Delete Entries dialog removes the ticked row, so four rows become three.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, rows.getAdapter().getItemCount());

        settle(rows);
        // Tapping row 2 opens EditDependencyActivity with its flipper on child 2, where Next is
        // disabled; Prev moves back to child 1.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(EditDependencyActivity.class.getName(), edit.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(EditDependencyActivity.class, edit).setup().get();
        AdapterViewFlipper flipper = form.findViewById(R.id.adapterViewFlipper);
        assertEquals(2, flipper.getDisplayedChild());
        assertFalse(form.findViewById(R.id.btn_next).isEnabled());
        form.findViewById(R.id.btn_prev).performClick();
        assertEquals(1, flipper.getDisplayedChild());
    }

    @Test
    public void wbsActivitiesLoadsProjectAndSubProjectSpinners() {
        spinnersLoaded(Robolectric.setupActivity(WBSActivities.class));
    }

    @Test
    public void updateProgressButtonsOpenMaterialRequestWbsAndTheSchedule() {
        // The project and sub-project names are passed with %20 in place of spaces.
        Intent i = new Intent().putExtra("EXTRA_TYPE", "activity").putExtra("projectname", "Skyline%20Tower")
                .putExtra("subprojectname", "Tower%20A").putExtra("activitycode", "AC-101").putExtra("wbsid", "501")
                .putExtra("workorderno", "").putExtra("DPR_Date", "18/12/2026");
        UpdateProgressActivity progress = Robolectric.buildActivity(UpdateProgressActivity.class,
                i.setClass(org.robolectric.RuntimeEnvironment.getApplication(), UpdateProgressActivity.class)).setup().get();
        progress.findViewById(R.id.btn_mat_req).performClick();
        // The material request button starts MaterialRequestForm, built here from the captured
        // intent; its toolbar title is checked.
        Activity request = Robolectric.buildActivity(MaterialRequestForm.class, shadowOf(progress).getNextStartedActivity()).setup().get();
        assertEquals("Material Request", ((android.widget.TextView) request.findViewById(R.id.toolbar_title)).getText().toString());
        progress.findViewById(R.id.btn_wbs_act).performClick();
        assertEquals(WBSActivities.class.getName(), shadowOf(progress).getNextStartedActivity().getComponent().getClassName());
        progress.findViewById(R.id.btn_proj_sch).performClick();
        Intent next = shadowOf(progress).getNextStartedActivity();
        // The schedule opened from the progress screen loads its spinners with the stored picks,
        // just as when it is opened directly.
        spinnersLoaded(Robolectric.buildActivity(ProjectScheduleActivity.class, next).setup().get());
    }
}

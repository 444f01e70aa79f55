/*
 * Tests the DPR activity list and its progress and delay screens with Robolectric. The list helper
 * opens InteractiveDPRList with the same URL-encoded extras the filter's Search passes, and waits
 * until the expandable list has groups. Each test then reads group or child rows from the adapter,
 * taps a row's action to open UpdateProgressActivity or UpdateDelayActivity, fills it in, and
 * saves through saveAndReadAnswer. Saved results are checked in the records that store() returns,
 * keyed by activity id.
 */
package com.talsalix.dpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import android.app.AlertDialog;

import com.google.gson.JsonParser;
import com.talsalix.R;
import com.talsalix.activities.UpdateProgressActivity;
import com.talsalix.cleanarch.data.model.dpr.DelaySubCategory;
import com.talsalix.testsupport.AppTest;
import com.talsalix.stubserver.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The DPR list, progress and delay, against the stand-in server. */
public class DprTest extends AppTest {

    @Before
    public void user() {
        signIn();
    }

    /** InteractiveDPRList as the filter's Search opens it, loaded. */
    private static InteractiveDPRList list(String subProject, String group, String wo) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), InteractiveDPRList.class)
                .putExtra("PROJECT_NAME", "Skyline%20Tower").putExtra("SUB_PROJ_NAME", subProject)
                .putExtra("GRP_NAME", group).putExtra("WRK_ORD_NO", wo).putExtra("date", "10/06/2026");
        InteractiveDPRList a = Robolectric.buildActivity(InteractiveDPRList.class, i).setup().get();
        ExpandableListView list = a.findViewById(R.id.expandableListView);
        // Rows load asynchronously, so the activity is returned only once at least one group is
        // shown.
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() > 0);
        return a;
    }

    /** The text of the app's last toast (ToastUtil shows it in its own TextView); "" before any toast. */
    static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? "" : ((TextView) toast.getView()).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps a row's action and opens the screen it starts. */
    private static <T extends Activity> T open(Activity from, View row, int action, Class<T> type) {
        row.findViewById(action).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails early if the tap starts a screen other than the expected one.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static String saveAndReadAnswer(Activity screen, int button) {
        screen.findViewById(button).performClick();
        // ProgressDialog extends AlertDialog, so while saving the latest alert may be the progress
        // spinner; the wait skips it until the answer dialog appears.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        AlertDialog answer = ShadowAlertDialog.getLatestAlertDialog();
        String text = shadowOf(answer).getMessage().toString();
        answer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the positive button's handling run so the screen can finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        return text;
    }

    @Test
    public void listShowsActivitiesWithSubActivitiesProgressAndDelay() {
        InteractiveDPRList a = list("Tower%20A", "Civil", "WO-17---Earthwork");
        ExpandableListView view = a.findViewById(R.id.expandableListView);
        ExpandableListAdapter adapter = view.getExpandableListAdapter();
        assertEquals(2, adapter.getGroupCount());
        View excavation = adapter.getGroupView(0, false, null, view);
        assertEquals("Excavation", text(excavation, R.id.txt_act_nm));
        // Excavation is group 0 and shows its progress as a percentage; group 1 has two
        // sub-activities, and the second shows its own progress and a delay in days.
        assertEquals("20%", text(excavation, R.id.txt_act_progress));
        assertEquals(View.VISIBLE, excavation.findViewById(R.id.rl_update_progress).getVisibility());
        assertEquals(2, adapter.getChildrenCount(1));
        View concrete = adapter.getChildView(1, 1, true, null, view);
        assertEquals("50%", text(concrete, R.id.txt_sub_progress));
        assertEquals("Delay - 2 days", text(concrete, R.id.txt_sb_dly));
    }

    @Test
    public void listKeepsASubActivityWithoutDelayAndTheActivitiesAfterIt() {
        // Activity 701 has one sub-activity with an empty SB_DLY, and 702 has no subactivities at
        // all.
        store().add("dpr_activities", JsonParser.parseString("{'ID':'701','ACT_CD':'AC-301','ACT_NM':'Plastering','PROJECTNAME':'Skyline Tower',"
                + "'SUBPROJECTNAME':'Tower C','WO':'WO-31---Finishing','GRPNAME':'Finishing','subactivities':["
                + "{'SBID':'9101','T_ID':'T1','T_NM':'Walls','SB_DLY':'1'},{'SBID':'9102','T_ID':'T2','T_NM':'Ceiling','SB_DLY':''}]}"));
        store().add("dpr_activities", JsonParser.parseString("{'ID':'702','ACT_CD':'AC-302','ACT_NM':'Painting','PROJECTNAME':'Skyline Tower',"
                + "'SUBPROJECTNAME':'Tower C','WO':'WO-31---Finishing','GRPNAME':'Finishing'}"));
        ExpandableListView view = list("Tower%20C", "Finishing", "WO-31---Finishing").findViewById(R.id.expandableListView);
        // Both activities are still listed and 701 keeps both children, so neither an empty delay
        // nor a missing list drops rows.
        assertEquals(2, view.getExpandableListAdapter().getGroupCount());
        assertEquals(2, view.getExpandableListAdapter().getChildrenCount(0));
    }

    @Test
    public void activityProgressShowsScheduleAndSavesTodaysQuantity() {
        InteractiveDPRList a = list("Tower%20A", "Electrical", "WO-18---Electrical");
        ExpandableListView view = a.findViewById(R.id.expandableListView);
        View wiring = view.getExpandableListAdapter().getGroupView(0, false, null, view);
        UpdateProgressActivity p = open(a, wiring, R.id.rl_update_progress, UpdateProgressActivity.class);
        EditText balance = p.findViewById(R.id.et_total_balance);
        // The balance loads asynchronously and must arrive before the quantity is entered.
        waitFor(() -> "1200".equals(balance.getText().toString()));
        assertEquals("RMT", ((EditText) p.findViewById(R.id.et_unit)).getText().toString());
        assertEquals("30/06/2099", ((EditText) p.findViewById(R.id.et_sch_end_date)).getText().toString());
        ((EditText) p.findViewById(R.id.et_Achieved_Day)).setText("100");
        assertEquals("Progress updated successfully", saveAndReadAnswer(p, R.id.btn_search));
        // Saving today's 100 lowers activity 503's balance from 1200 to 1100.
        assertEquals("1100", Store.str(store().first("dpr_activities", "ID", "503"), "Balance_Qty"));
    }

    @Test
    public void subActivityProgressTakesPercentOfIssuedQuantity() {
        InteractiveDPRList a = list("Tower%20A", "Civil", "WO-17---Earthwork");
        ExpandableListView view = a.findViewById(R.id.expandableListView);
        // Child 0 of group 1 is a sub-activity, so its progress screen works from a percentage.
        View rebar = view.getExpandableListAdapter().getChildView(1, 0, false, null, view);
        UpdateProgressActivity p = open(a, rebar, R.id.rl_update_progress, UpdateProgressActivity.class);
        EditText total = p.findViewById(R.id.et_total_qty);
        waitFor(() -> "200".equals(total.getText().toString()));
        ((EditText) p.findViewById(R.id.et_parcent)).setText("5");
        // Entering 5 percent fills Achieved with 50.0, and saving lowers the sub-activity's
        // balance from 200 to 150.
        assertEquals("50.0", ((EditText) p.findViewById(R.id.et_Achieved_Day)).getText().toString());
        assertEquals("Progress updated successfully", saveAndReadAnswer(p, R.id.btn_search));
        assertEquals("150", Store.str(store().first("dpr_activities", "ID", "502")
                .getAsJsonArray("subactivities").get(0).getAsJsonObject(), "Balance_Qty"));
    }

    @Test
    public void delayNeedsAReasonThenSavesPersonCompletionDateAndDelayType() {
        InteractiveDPRList a = list("Tower%20B", "Civil", "WO-21---Earthwork");
        ExpandableListView view = a.findViewById(R.id.expandableListView);
        View row = view.getExpandableListAdapter().getGroupView(0, false, null, view);
        UpdateDelayActivity d = open(a, row, R.id.rl_update_delay, UpdateDelayActivity.class);
        android.widget.AutoCompleteTextView person = d.findViewById(R.id.autocomplete);
        // Person and delay-type lists both load asynchronously and each must hold two entries
        // before use.
        waitFor(() -> person.getAdapter() != null && person.getAdapter().getCount() == 2);
        android.widget.AutoCompleteTextView type = d.findViewById(R.id.auto_complete_delay_type);
        android.widget.AutoCompleteTextView subCategory = d.findViewById(R.id.auto_complete_delay_sub_cat);
        waitFor(() -> type.getAdapter() != null && type.getAdapter().getCount() == 2);
        // Picking type 1 loads its sub-categories, which here are only Rain.
        type.getOnItemClickListener().onItemClick(null, null, 1, 1);
        waitFor(() -> subCategory.getAdapter() != null);
        assertEquals(1, subCategory.getAdapter().getCount());
        assertEquals("Rain", ((DelaySubCategory) subCategory.getAdapter().getItem(0)).getDelaySubCategory());
        subCategory.getOnItemClickListener().onItemClick(null, null, 0, 0);
        d.findViewById(R.id.button_update).performClick();
        // With no reason entered, update is refused with a toast and the button stays enabled for
        // another try.
        assertEquals("Issue or Reason for Hold up can't be empty", toast());
        assertTrue(d.findViewById(R.id.button_update).isEnabled());
        ((EditText) d.findViewById(R.id.et_issue_reason)).setText("Heavy rain");
        ((EditText) d.findViewById(R.id.et_completion_date)).setText("05/01/2028");
        person.setText("Ravi Kumar");
        assertEquals("Delay updated successfully", saveAndReadAnswer(d, R.id.button_update));
        // The save sets activity 601's delay to 5 days and stores a delay record, keyed by wbsid
        // 601, holding the person, the type Weather and the sub-category Rain.
        assertEquals("5", Store.str(store().first("dpr_activities", "ID", "601"), "A_DLY"));
        assertEquals("Ravi Kumar", Store.str(store().first("dpr_delays", "wbsid", "601"), "person"));
        assertEquals("Weather", Store.str(store().first("dpr_delays", "wbsid", "601"), "delaytype"));
        assertEquals("Rain", Store.str(store().first("dpr_delays", "wbsid", "601"), "delaysubcategory"));
    }
}

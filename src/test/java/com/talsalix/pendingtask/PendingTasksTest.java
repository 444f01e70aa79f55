/*
 * Tests the pending task list shown by NavigationActivity: its count, search filter, paging, a
 * page that fails and is asked for again, and the empty state. It then tests the task details
 * screen and one workflow action that reassigns a task. userWithTasks adds users with copies of
 * the first stored task, so each paging test has its own owner with a known number of tasks, and
 * tests that need one sign in with its mobile. list() is called again on every poll and lays out
 * the current fragment's RecyclerView, so view holders exist for taps and scrolls.
 */
package com.talsalix.pendingtask;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talsalix.R;
import com.talsalix.activities.NavigationActivity;
import com.talsalix.testsupport.AppTest;
import com.talsalix.util.SharedPrefManager;
import com.talsalix.stubserver.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The pending task list, a task's details and its workflow action, against the stand-in server. */
public class PendingTasksTest extends AppTest {

    /**
     * Runs pending fragment transactions so that content_frame holds the fragment committed last,
     * then measures exactly 600 by 4000 and lays out, so the list binds view holders and can be
     * scrolled.
     */
    private static RecyclerView list(NavigationActivity home) {
        home.getSupportFragmentManager().executePendingTransactions();
        View view = home.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView();
        RecyclerView list = view.findViewById(R.id.recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 4000);
        return list;
    }

    /** A user of the test's own, with {@code tasks} tasks of form 501 in state Draft. */
    private static String userWithTasks(String userid, int tasks) {
        // The mobile is "90000" followed by the user id, for example "90000103" for user 103, and
        // the tests pass it to signIn.
        String mobile = "90000" + userid;
        // Users and tasks are added only when the user is absent, so a second call with the same
        // id adds nothing.
        if (store().first("users", "userid", userid) == null) {
            store().add("users", JsonParser.parseString("{'mobile':'" + mobile + "','userid':'" + userid
                    + "','username':'u" + userid + "','fullusername':'User " + userid + "'}"));
            for (int i = 0; i < tasks; i++) {
                // Each task is a deep copy of the first stored pending task, so changing the copy
                // leaves that template task untouched.
                JsonObject task = store().array("pendingTasks").get(0).getAsJsonObject().deepCopy();
                // Record_ID is the user id times 1000 plus the index, for example 106 * 1000 + 52
                // = 106052, so ids never clash between users.
                task.addProperty("Record_ID", Integer.parseInt(userid) * 1000 + i);
                task.addProperty("Ownerid", Integer.parseInt(userid));
                task.addProperty("Task_Details", "Task " + i + " of " + userid);
                store().add("pendingTasks", task);
            }
        }
        return mobile;
    }

    @Test
    public void listsTheUsersTasksCountsFiltersAndStoresTheFormList() {
        signIn();
        NavigationActivity home = Robolectric.setupActivity(NavigationActivity.class);
        // The expected count is read from the store for owner 101 instead of being fixed, so the
        // test follows the seeded data.
        int mine = store().find("pendingTasks", "Ownerid", "101").size();
        waitFor(() -> list(home).getAdapter().getItemCount() == mine);
        assertEquals(String.valueOf(mine), home.binding.appBarContainer.tvCount.getText().toString());
        // The form list is saved to SharedPrefManager under each form's name, so "Material
        // Request" maps to form id "501".
        waitFor(() -> "501".equals(SharedPrefManager.getInstance().getString("Material Request")));
        ((TextView) list(home).getRootView().findViewById(R.id.et_search)).setText("leave");
        // The search text filters the loaded tasks down to the single one that matches "leave".
        waitFor(() -> list(home).getAdapter().getItemCount() == 1);
    }

    @Test
    public void loadsTheNextPageOnScroll() {
        signIn(userWithTasks("103", 55));
        NavigationActivity home = Robolectric.setupActivity(NavigationActivity.class);
        // The first page holds 50 of the user's 55 tasks.
        waitFor(() -> list(home).getAdapter().getItemCount() == 50);
        // Scrolling to the last row and then 100 pixels further reaches the end of the list, which
        // starts the delayed request for the next page.
        list(home).scrollToPosition(49);
        list(home).scrollBy(0, 100);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); // the next page is asked for after 200 ms
        // The second page brings the remaining 5 tasks, so the list grows to 55.
        waitFor(() -> list(home).getAdapter().getItemCount() == 55);
    }

    @Test
    public void aPageThatFailedIsAskedForAgain() {
        signIn(userWithTasks("106", 55));
        NavigationActivity home = Robolectric.setupActivity(NavigationActivity.class);
        waitFor(() -> list(home).getAdapter().getItemCount() == 50);
        PendingTaskFragmentDynamic fragment = (PendingTaskFragmentDynamic) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Task 106052 has index 52, so with 50 tasks on a page it falls on page 2.
        JsonObject task = store().first("pendingTasks", "Record_ID", "106052");
        task.addProperty("Priority", "high"); // page 2 cannot be read
        list(home).scrollToPosition(49);
        list(home).scrollBy(0, 100);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        // After the failure the fragment's pageNumber is 1, so the next scroll asks for page 2
        // again instead of skipping it.
        waitFor(() -> fragment.pageNumber == 1);
        // Restores a numeric priority so that the repeated request for page 2 can be read.
        task.addProperty("Priority", 1);
        // A scroll in the other direction, followed by the same idle, prompts the request for page
        // 2 again.
        list(home).scrollBy(0, -100);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        waitFor(() -> list(home).getAdapter().getItemCount() == 55);
    }

    @Test
    public void emptyListShowsNoResult() {
        signIn(userWithTasks("104", 0));
        NavigationActivity home = Robolectric.setupActivity(NavigationActivity.class);
        View view = list(home).getRootView();
        // With no tasks, the no-items view becomes visible and shows the no-result string.
        waitFor(() -> view.findViewById(R.id.no_items_view).getVisibility() == View.VISIBLE);
        assertEquals(home.getString(R.string.no_result_found),
                ((TextView) view.findViewById(R.id.noItemTxtMsg)).getText().toString());
    }

    @Test
    public void aTapOpensTheTaskWithItsRecordAndButtons() {
        signIn();
        NavigationActivity home = Robolectric.setupActivity(NavigationActivity.class);
        waitFor(() -> list(home).getAdapter().getItemCount() > 0);
        // Tapping the first row starts PendingTaskDetailsActivity; the test builds that activity
        // from the captured intent.
        list(home).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PendingTaskDetailsActivity.class.getName(), intent.getComponent().getClassName());
        PendingTaskDetailsActivity details = Robolectric.buildActivity(PendingTaskDetailsActivity.class, intent).setup().get();
        LinearLayout record = details.findViewById(R.id.details_layout);
        LinearLayout buttons = details.findViewById(R.id.rel_buttons);
        // The record shows as four child views and the actions as buttons; the first record line
        // and the first button label are checked below.
        waitFor(() -> record.getChildCount() == 4 && buttons.getChildCount() > 0);
        assertEquals("Request No : MR/2026/0001", ((TextView) record.getChildAt(0)).getText().toString());
        assertEquals("Send For Approval", ((TextView) buttons.getChildAt(0)).getText().toString());
    }

    @Test
    public void anActionWithAPickedOwnerMovesTheTaskOffTheList() {
        signIn(userWithTasks("105", 1));
        // Record 105000 is user 105's only task (105 * 1000 + 0), opened directly with the extras
        // the details screen reads.
        Intent intent = new Intent().putExtra("extra_form_id", 501).putExtra("record_id", 105000)
                .putExtra("extra_module", "Stores").putExtra("form_name", "Material Request");
        // setClass gives the hand-built intent a component, so buildActivity can start the
        // activity from it.
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), PendingTaskDetailsActivity.class);
        // The controller is kept so that isFinishing and the result code can be read after the
        // action.
        ActivityController<PendingTaskDetailsActivity> controller = Robolectric.buildActivity(PendingTaskDetailsActivity.class, intent).setup();
        LinearLayout buttons = controller.get().findViewById(R.id.rel_buttons);
        waitFor(() -> buttons.getChildCount() == 1);
        buttons.getChildAt(0).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        RecyclerView users = ShadowDialog.getLatestDialog().findViewById(R.id.userrecyclerview);
        // The owner picker dialog lists two users once its adapter has loaded.
        waitFor(() -> users.getAdapter() != null && users.getAdapter().getItemCount() == 2);
        users.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        users.layout(0, 0, 600, 2000);
        users.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_user).performClick(); // Vikram Shah
        ShadowDialog.getLatestDialog().findViewById(R.id.btnProceedAction).performClick();
        // After a successful action the screen finishes with RESULT_OK and shows a toast.
        waitFor(() -> controller.get().isFinishing());
        assertEquals("Request Successful", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
        JsonObject task = store().first("pendingTasks", "Record_ID", "105000");
        // The task now belongs to owner 102 in state Approval, so it no longer appears in user
        // 105's list.
        assertEquals("102", Store.str(task, "Ownerid"));
        assertEquals("Approval", Store.str(task, "State_Name"));
    }
}

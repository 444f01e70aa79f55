/*
 * Opens NavigationActivity after sign-in, waits for its menu, then switches to the dashboard tab
 * and taps tiles. Each tile's started Intent is turned into a ChartActivity. Expected bar and row
 * counts are computed from the server data's pendingTasks, leaving out tasks whose Ownerid is "0",
 * so the assertions follow that data rather than fixed numbers.
 */
package com.talsalix.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;
import com.talsalix.activities.NavigationActivity;
import com.talsalix.dashboard.view.ChartActivity;
import com.talsalix.stubserver.Store;
import com.talsalix.testsupport.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The dashboard tiles, a chart and its drill-down, reached from NavigationActivity. */
public class DashboardTest extends AppTest {
    private NavigationActivity home;

    @Before
    public void open() {
        signIn();
        home = Robolectric.setupActivity(NavigationActivity.class);
        // Each test starts only once the three menu entries have loaded.
        waitFor(() -> home.binding.recyclerView.getAdapter().getItemCount() == 3);
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // An exact 1000 by 4000 size makes the list bind every tile before positions are clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /** The bottom bar's Dashboard, then a tap on tile {@code tile}: the chart screen it starts. */
    private ChartActivity openChart(int tile) {
        home.binding.appBarContainer.bottomBar.llDashboard.performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        RecyclerView tiles = laidOut(home.findViewById(R.id.rvDashboardMenu));
        assertEquals(2, tiles.getAdapter().getItemCount()); // "State Tasks" is a drill-down, not a tile
        tiles.findViewHolderForAdapterPosition(tile).itemView.performClick();
        // The tile click starts ChartActivity, which the test builds from that Intent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(ChartActivity.class, intent).setup().get();
    }

    @Test
    public void dashboardTabAndDrawerShowTheDashboardTiles() {
        home.binding.idMenu.getMenu().performIdentifierAction(R.id.nav_dashboard, 0);
        home.getSupportFragmentManager().executePendingTransactions();
        RecyclerView tiles = laidOut(home.findViewById(R.id.rvDashboardMenu));
        assertEquals("Tasks by Project", ((TextView) tiles.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.menu_item_title)).getText().toString());
    }

    @Test
    public void aTileOpensItsChartWithTheServersValues() {
        ChartActivity chart = openChart(1); // Tasks by Project
        LinearLayout bars = chart.findViewById(R.id.linear_chart);
        // Counts the distinct project names among tasks whose Ownerid is not "0".
        int projects = (int) java.util.stream.StreamSupport.stream(store().array("pendingTasks").spliterator(), false)
                .filter(t -> !"0".equals(Store.str(t.getAsJsonObject(), "Ownerid")))
                .map(t -> Store.str(t.getAsJsonObject(), "Project_Name")).distinct().count();
        // The chart holds two child views per project, so three projects give six.
        waitFor(() -> bars.getChildCount() == 2 * projects);
        assertEquals("Open tasks by project", ((TextView) chart.findViewById(R.id.textview_title)).getText().toString());
    }

    @Test
    public void aChartEntryOpensItsDrillDownRows() {
        ChartActivity chart = openChart(0); // Tasks by State, which drills down to "State Tasks"
        LinearLayout bars = chart.findViewById(R.id.linear_chart);
        waitFor(() -> bars.getChildCount() > 0);
        String label = ((TextView) bars.getChildAt(0)).getText().toString();
        // The state name is the text before " : ", so a label A : 5 gives A.
        String state = label.substring(0, label.indexOf(" : "));
        bars.getChildAt(0).performClick();
        chart.getSupportFragmentManager().executePendingTransactions();
        View sheet = ((DialogFragment) chart.getSupportFragmentManager().findFragmentByTag("DrilldownBottomSheetFragment")).getView();
        RecyclerView rows = sheet.findViewById(R.id.recyclerview);
        // Expected rows are the tasks in that state, again leaving out Ownerid "0".
        int tasks = (int) store().find("pendingTasks", "State_Name", state).stream()
                .filter(t -> !"0".equals(Store.str(t, "Ownerid"))).count();
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == tasks);
        // The drill-down header has four child views, and its title is the state.
        assertEquals(4, ((LinearLayout) sheet.findViewById(R.id.headerlinearlayout)).getChildCount());
        assertEquals(state, ((TextView) sheet.findViewById(R.id.title)).getText().toString());
    }
}

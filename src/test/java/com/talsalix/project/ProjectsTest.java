/*
 * Tests the Project tab of NavigationActivity's bottom bar, the project list with its search, and
 * the project and sub-project detail screens down to the DPR form. open() signs in and starts a
 * new home activity for each test. shown() flushes fragment transactions before reading
 * content_frame, and settle() idles and lays out a view so its RecyclerView holders exist to be
 * clicked. next() asserts which activity was started last and then builds it.
 */
package com.talsalix.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;
import com.talsalix.activities.NavigationActivity;
import com.talsalix.database.DatabaseManager;
import com.talsalix.dpr.InterDPRFormActivity;
import com.talsalix.dpr.InteractiveDprFragment;
import com.talsalix.grn.GRNFormActivity;
import com.talsalix.subproject.SubProjectDetails;
import com.talsalix.testsupport.AppTest;
import com.talsalix.util.SharedPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** The Project tab, the project list and the project and sub-project details, from NavigationActivity. */
public class ProjectsTest extends AppTest {
    private NavigationActivity home;

    @Before
    public void open() {
        signIn();
        home = Robolectric.setupActivity(NavigationActivity.class);
    }

    /**
     * A click only commits a fragment transaction, so pending transactions are run first;
     * otherwise findFragmentById could still return the earlier fragment.
     */
    private Fragment shown() {
        home.getSupportFragmentManager().executePendingTransactions();
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * Idles the main looper for 100 ms, then measures exactly 720 by 1600 and lays out;
     * findViewHolderForAdapterPosition returns holders only after this layout.
     */
    private static void settle(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1600);
    }

    /** The bottom bar's Project tab, once the app menu is cached. */
    private ProjectsFragment projectTab() {
        // The tab is opened only after the home menu list has entries, because the tab's tiles
        // come from that menu.
        waitFor(() -> home.binding.recyclerView.getAdapter() != null && home.binding.recyclerView.getAdapter().getItemCount() > 0);
        home.binding.appBarContainer.bottomBar.llProject.performClick();
        return (ProjectsFragment) shown();
    }

    /**
     * Checks the class of the activity that from started last before creating and resuming it, so
     * a wrong screen fails here and not at a later cast.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    @Test
    public void projectTabShowsProjectMenuTilesAndOpensTheDprTile() {
        RecyclerView tiles = projectTab().binding.rvProjectMenu;
        // The Project tab shows five menu tiles.
        assertEquals(5, tiles.getAdapter().getItemCount());
        settle(tiles);
        tiles.findViewHolderForAdapterPosition(1).itemView.performClick(); // Project-->DPR
        assertTrue(shown() instanceof InteractiveDprFragment);
    }

    @Test
    public void withNoMenuCachedTheTabShowsNoTilesAndStillListsProjects() {
        waitFor(() -> home.binding.recyclerView.getAdapter() != null && home.binding.recyclerView.getAdapter().getItemCount() > 0);
        // deleteForm(0) runs after the home menu has loaded and before the tab opens; the tab then
        // shows no tiles but still loads its two projects.
        new DatabaseManager(home).open().deleteForm(0);
        ProjectsFragment tab = projectTab();
        assertEquals(0, tab.binding.rvProjectMenu.getAdapter().getItemCount());
        waitFor(() -> tab.binding.recyclerView.rvProjects.getAdapter().getItemCount() == 2);
    }

    @Test
    public void projectListFiltersBySearchTextAndOpensTheProject() {
        ProjectsFragment tab = projectTab();
        RecyclerView list = tab.binding.recyclerView.rvProjects;
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The search box is visible on the project list.
        assertEquals(View.VISIBLE, tab.binding.searchBox.llSearch.getVisibility());
        // "river" matches only one of the two projects, so the list shrinks to one row.
        tab.binding.searchBox.etSearch.setText("river");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        settle(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ProjectDetailsActivity details = next(home, ProjectDetailsActivity.class);
        // Opening a project stores its name in SharedPrefManager before the details screen opens.
        assertEquals("Riverside Mall", SharedPrefManager.getInstance().getKeyProjectName());
        RecyclerView subs = details.findViewById(R.id.rvSubProjects);
        waitFor(() -> subs.getAdapter().getItemCount() == 1);
    }

    @Test
    public void projectDetailsOpenSubProjectAndItsDprEntry() {
        // The project name is stored beforehand, since the details screen here is opened directly
        // and not from the list.
        SharedPrefManager.getInstance().setProjectName("Skyline Tower");
        ProjectDetailsActivity details = Robolectric.buildActivity(ProjectDetailsActivity.class,
                new Intent(home, ProjectDetailsActivity.class).putExtra("PROJECT_NAME", "Skyline Tower")).setup().get();
        details.findViewById(R.id.btn_grn).performClick();
        // The GRN button starts GRNFormActivity; the test checks only the started intent.
        assertEquals(GRNFormActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        RecyclerView subs = details.findViewById(R.id.rvSubProjects);
        // Skyline Tower has two sub-projects; the second one is opened.
        waitFor(() -> subs.getAdapter().getItemCount() == 2);
        settle(subs);
        subs.findViewHolderForAdapterPosition(1).itemView.performClick();
        SubProjectDetails sub = next(details, SubProjectDetails.class);
        sub.findViewById(R.id.btn_dpr).performClick();
        InterDPRFormActivity dpr = next(sub, InterDPRFormActivity.class);
        AutoCompleteTextView project = dpr.findViewById(R.id.projnamespi);
        // The DPR form reached through the sub-project fills its project field with Skyline Tower
        // asynchronously.
        waitFor(() -> "Skyline Tower".equals(project.getText().toString()));
    }
}

/*
 * Each test signs in, opens NavigationActivity and drives it through its bottom bar, drawer, menu,
 * back key or permission callback. It then checks which fragment sits in content_frame, what the
 * preferences hold or which Intent was started. Counts such as three menu entries and four submenu
 * groups come from the server data. The After method drains replies that arrive after the
 * assertions, so one test's requests do not land in the next.
 */
package com.talsalix.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;
import com.talsalix.dashboard.DashboardFragment;
import com.talsalix.database.DatabaseManager;
import com.talsalix.databinding.LayoutBottomBarBinding;
import com.google.gson.Gson;
import com.talsalix.form.view.FormFragment;
import com.talsalix.menu.model.MenuItem;
import com.talsalix.menu.view.SubMenuFragment;
import com.talsalix.pendingtask.PendingTaskFragmentDynamic;
import com.talsalix.project.ProjectsFragment;
import com.talsalix.testsupport.AppTest;
import com.talsalix.util.SharedPrefManager;
import com.talsalix.validate.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The main screen against the stand-in server. */
public class NavigationActivityTest extends AppTest {
    private NavigationActivity home;

    @Before
    public void open() {
        // Signing in before setup lets the activity start with a token.
        signIn();
        home = Robolectric.setupActivity(NavigationActivity.class);
    }

    /** Lets the screens' last answers arrive within this test: Volley's queue outlives the activity. */
    @After
    public void drain() throws InterruptedException {
        // Up to 25 rounds of idling the main looper with 20 ms pauses, about half a second, for
        // pending replies to be delivered.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private Fragment shown() {
        // Pending commits run first, so the lookup sees the fragment the last click chose.
        home.getSupportFragmentManager().executePendingTransactions();
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private RecyclerView menu() {
        return home.binding.recyclerView;
    }

    @Test
    public void opensOnPendingTasksSwitchesTabsAndStoresUserInfo() {
        // Pending tasks is the fragment shown on open.
        assertTrue(shown() instanceof PendingTaskFragmentDynamic);
        // The user's name is stored only once a server reply arrives, hence the wait.
        waitFor(() -> "Asha Rao".equals(SharedPrefManager.getInstance().getFullUserName()));
        LayoutBottomBarBinding bar = home.binding.appBarContainer.bottomBar;
        bar.llDashboard.performClick();
        assertTrue(shown() instanceof DashboardFragment);
        // The selected tab's label takes the primary color.
        assertEquals(ContextCompat.getColor(home, R.color.colorPrimary), bar.tvDashboard.getCurrentTextColor());
        bar.llProject.performClick();
        assertTrue(shown() instanceof ProjectsFragment);
    }

    @Test
    public void menuLoadsAndOpensSubMenuAndItems() {
        waitFor(() -> menu().getAdapter().getItemCount() == 3);
        // The loaded menu is cached in the database, and its first row holds the submenu path.
        assertTrue(new DatabaseManager(home).open().getFormJson(0).contains("Project-->Safety-->Incident Report"));
        // Measuring and laying out the list creates the view holders that the click needs.
        menu().measure(0, 0);
        menu().layout(0, 0, 600, 2000);
        menu().findViewHolderForAdapterPosition(2).itemView.performClick(); // Project
        assertTrue(shown() instanceof SubMenuFragment);
        ExpandableListView list = shown().getView().findViewById(R.id.expandableListView);
        // The Project submenu has four groups, the third of which has two entries.
        assertEquals(4, list.getExpandableListAdapter().getGroupCount());
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(2)); // Quality
        list.performItemClick(null, 0, 0); // Site Diary: a form
        assertTrue(shown() instanceof FormFragment);
    }

    @Test
    public void aChartIdInTheIntentOpensItsFormWithTheMenu() {
        // A chart id in the launch Intent opens that form at once, and the menu still loads.
        home = Robolectric.buildActivity(NavigationActivity.class, new Intent().putExtra("extra_chart_id", "2001")).setup().get();
        assertTrue(shown() instanceof FormFragment);
        waitFor(() -> menu().getAdapter().getItemCount() == 3);
    }

    @Test
    public void offlineTheCachedMenuLoads() {
        waitFor(() -> menu().getAdapter().getItemCount() == 3);
        // With no active network, the new activity must fall back on the menu cached by the first
        // one.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        home = Robolectric.setupActivity(NavigationActivity.class);
        waitFor(() -> menu().getAdapter().getItemCount() == 3);
    }

    @Test
    public void drawerItemsOpenTheirScreensAndLogout() {
        home.binding.idMenu.getMenu().performIdentifierAction(R.id.nav_project, 0);
        assertTrue(shown() instanceof ProjectsFragment);
        // Logout starts LoginActivity and clears the auth token.
        home.binding.idMenu.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SharedPrefManager.getInstance().getAuthToken());
    }

    @Test
    public void profileShowsUserAndLogoutKeepsCountryList() {
        waitFor(() -> "Asha Rao".equals(SharedPrefManager.getInstance().getFullUserName()));
        // CountryList is written before logout so the test can check that it survives while the
        // token is cleared.
        SharedPrefManager.getInstance().putString("CountryList", "[\"IN\"]");
        home.binding.appBarContainer.bottomBar.llProfile.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Asha Rao", ((TextView) sheet.findViewById(R.id.tvName)).getText().toString());
        assertEquals("9876543210", ((TextView) sheet.findViewById(R.id.tvNumber)).getText().toString());
        sheet.findViewById(R.id.ivLogout).performClick();
        // The confirmation dialog's Yes completes the logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBtnYes).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("[\"IN\"]", SharedPrefManager.getInstance().getString("CountryList"));
        assertEquals("", SharedPrefManager.getInstance().getAuthToken());
    }

    @Test
    public void backFromFormGoesToProjectThenToPendingTasks() {
        // Gson reads the single-quoted keys leniently; the onClick string names the form to load.
        home.menuItemClicked(new Gson().fromJson("{'title':'Site Diary','onClick':\"loadForm('2001')\"}", MenuItem.class));
        assertTrue(shown() instanceof FormFragment);
        home.onBackPressed();
        assertTrue(shown() instanceof ProjectsFragment);
        // Three idle seconds keep each press outside the two-second double-press window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        home.onBackPressed();
        assertTrue(shown() instanceof PendingTaskFragmentDynamic);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        home.onBackPressed(); // a second press within two seconds would leave through System.exit
        assertEquals("Please click BACK again to exit", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void grantedPermissionsReadTheLocation() {
        ShadowLocationManager location = shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE));
        // With both providers off, granted permissions lead the app to the location settings
        // screen.
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // Earlier started Intents are cleared, so the next one read comes from the permission
        // result.
        shadowOf(home).clearNextStartedActivities();
        int granted = PackageManager.PERMISSION_GRANTED;
        // Both permissions are reported as granted for request code 200.
        home.onRequestPermissionsResult(200, new String[]{"read", "write"}, new int[]{granted, granted});
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }
}

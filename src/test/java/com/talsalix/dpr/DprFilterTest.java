/*
 * Tests the DPR filter screen and the site-image screen with Robolectric. The filter helper picks
 * project, sub-project, work order and optionally group in that order, waiting each time for the
 * autocomplete's list to load. Search then either starts InteractiveDPRList with URL-encoded
 * names, or shows a refusal toast and starts nothing. The image test lists images, opens one by
 * URL, then uploads a picked file and checks the new record's type in store().
 */
package com.talsalix.dpr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;
import com.talsalix.cleanarch.presentation.dpr.ViewDPRImagesActivity;
import com.talsalix.stubserver.Store;
import com.talsalix.testsupport.AppTest;
import com.talsalix.util.SharedPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The DPR filter with its two refusals, and the site images, against the stand-in server. */
public class DprFilterTest extends AppTest {

    @Before
    public void user() {
        signIn();
        // Set before any screen is built, so the filter can pick Skyline Tower.
        SharedPrefManager.getInstance().setProjectName("Skyline Tower");
    }

    /** Picks an entry of an autocomplete once its list has loaded, as a tap in its drop-down does. */
    private static void pick(Activity a, int id, String text) {
        AutoCompleteTextView field = a.findViewById(id);
        // The adapter is set only once its entries have loaded, so both the null check and the
        // count are needed.
        waitFor(() -> field.getAdapter() != null && field.getAdapter().getCount() > 0);
        field.setText(text);
        // Calls the listener directly with position 0 and no parent view, instead of showing the
        // drop-down.
        field.getOnItemClickListener().onItemClick(null, field, 0, 0);
    }

    private static Activity filter(String subProject, String wo, String group) {
        Activity a = Robolectric.setupActivity(InterDPRFormActivity.class);
        pick(a, R.id.projnamespi, "Skyline Tower");
        pick(a, R.id.subprojnamespi, subProject);
        pick(a, R.id.workorderspi, wo);
        // A null group leaves it unpicked, which the refusal test relies on.
        if (group != null) pick(a, R.id.groupnamespi, group);
        return a;
    }

    @Test
    public void searchOpensTheListOfThePickedFilter() {
        Activity a = filter("Tower A", "WO-17---Earthwork", "Civil");
        a.findViewById(R.id.btn_search).performClick();
        Intent list = shadowOf(a).getNextStartedActivity();
        assertEquals(InteractiveDPRList.class.getName(), list.getComponent().getClassName());
        // Names with spaces are passed URL-encoded, so Skyline Tower arrives as Skyline%20Tower,
        // while Civil is unchanged.
        assertEquals("Skyline%20Tower", list.getStringExtra("PROJECT_NAME"));
        assertEquals("Tower%20A", list.getStringExtra("SUB_PROJ_NAME"));
        assertEquals("Civil", list.getStringExtra("GRP_NAME"));
    }

    @Test
    public void searchWithoutGroupIsRefused() {
        Activity a = filter("Tower A", "WO-17---Earthwork", null);
        a.findViewById(R.id.btn_search).performClick();
        assertEquals("Please select group name", DprTest.toast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void anotherWorkOrderDropsThePickedGroup() {
        Activity a = filter("Tower A", "WO-17---Earthwork", "Civil");
        // Picking another work order clears the group picked earlier, so Search is refused as if
        // no group had been chosen.
        pick(a, R.id.workorderspi, "WO-18---Electrical");
        a.findViewById(R.id.btn_search).performClick();
        assertEquals("Please select group name", DprTest.toast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void dateNotAfterTheLastDprIsRefused() {
        Activity a = filter("Tower B", "WO-21---Earthwork", "Civil");
        // The DPR count is a field of the fragment in content_frame and is read by reflection.
        Object dpr = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // the server's count of DPRs on or after the picked date has arrived
        waitFor(() -> (int) ReflectionHelpers.getField(dpr, "relqtion_count") > 0);
        a.findViewById(R.id.btn_search).performClick();
        assertEquals("DPR Date should be greater than Last DPR date", DprTest.toast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void imagesListOpenOneAndUploadAPickedFile() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ViewDPRImagesActivity.class)
                .putExtra("extra_title", "Excavation").putExtra(com.talsalix.api.Constants.EXTRA_TYPE, "activity").putExtra("id", "501");
        ViewDPRImagesActivity a = Robolectric.buildActivity(ViewDPRImagesActivity.class, i).setup().get();
        RecyclerView images = a.findViewById(R.id.recyclerview_images);
        waitFor(() -> images.getAdapter().getItemCount() == 1);
        // Exact measure specs give the list a real size so the first image's view holder exists.
        images.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        images.layout(0, 0, 720, 1600);
        images.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        String cc = SharedPrefManager.getInstance().getCloudCode();
        // The opened image's URL is the client server URL, then uploads/, the cloud code and the
        // image's folder path.
        assertEquals(SharedPrefManager.getInstance().getClientServerUrl() + "uploads/" + cc + "/Folder587/excavation_day1.jpg",
                open.getStringExtra("extra_url"));

        File picked = new File(a.getCacheDir(), "site_501.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // Three bytes are enough to give the picker result a real file.
            out.write(new byte[]{1, 2, 3});
        }
        a.findViewById(R.id.fabUploadImage).performClick();
        // Answers the picker started by the upload button with the file's URI, as a gallery would.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        // Lets the delayed confirm dialog appear before its positive button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> images.getAdapter().getItemCount() == 2);
        // The uploaded record keeps the type given by EXTRA_TYPE.
        assertEquals("activity", Store.str(store().first("dpr_images", "File_Name", "site_501.jpg"), "type"));
    }
}

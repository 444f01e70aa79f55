package com.talsalix.inventory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talsalix.testsupport.AppTest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.util.List;

/** Base of the GRN, GIN and PR tests. */
public abstract class InventoryTest extends AppTest {

    /**
     * Spinners report a selection once laid out, as on a device (Robolectric's default also reports it at once).
     */
    @Before
    public void asOnADevice() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /** The requests a test started answer while its screens are still up. */
    @After
    public void letRequestsAnswer() {
        settle();
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    static void tapRow(RecyclerView list, int position, int viewId) {
        View row = laidOut(list).findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
    }

    /** The activity that {@code from} started last, created and resumed. */
    static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Text of the latest toast (ToastUtil shows its text in a custom view). */
    static String toastText() {
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return text != null ? text : ((android.widget.TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /** Lets the requests still in flight answer (main looper idled for half a second). */
    static void settle() {
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    static List<JsonObject> records(String formId) {
        return store().find("inv_records", "formid", formId);
    }

    static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

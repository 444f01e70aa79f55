/*
 * Walks the sign-in path end to end under Robolectric and prints every screen's visible text. Each
 * next screen is built from the Intent the previous one started, once waitFor sees that Intent
 * appear. The phone number and code come from the server data's users and otps, so that data must
 * hold at least one user whose code has four or more characters.
 */
package com.talsalix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talsalix.activities.NavigationActivity;
import com.talsalix.activities.SplashActivity;
import com.talsalix.stubserver.Store;
import com.talsalix.testsupport.AppTest;
import com.talsalix.validate.ValidateOtpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * The README's start command (not part of the test run): the stand-in server is up (AppTestRunner); the app
 * runs under Robolectric from its launcher, signs in with the first user of the server's data and prints what
 * each screen shows on the way.  mvn -B -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
public class StartApp extends AppTest {

    @Test
    public void run() {
        String mobile = Store.str(store().array("users").get(0).getAsJsonObject(), "mobile");
        System.out.println("Stand-in server: " + server().baseUrl());
        Activity splash = Robolectric.setupActivity(SplashActivity.class);
        print(splash);
        // Advancing the main looper by two seconds lets the splash screen's pending work,
        // including starting the next screen, run first.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Activity login = open(shadowOf(splash).getNextStartedActivity());
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        System.out.println("  > types " + mobile + " and taps Get code");
        login.findViewById(R.id.btn_submit).performClick();
        // The login reply arrives asynchronously, so the test waits until the next screen's Intent
        // has been started.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        Activity otp = open(shadowOf(login).getNextStartedActivity());
        String code = store().object("otps").get(mobile).getAsString();
        System.out.println("  > types the code " + code + " (the stand-in server's reply) and taps Verify");
        int[] boxes = {R.id.text1, R.id.text2, R.id.text3, R.id.text4};
        // One character per box; for example, code 4821 fills the boxes with 4, 8, 2 and 1.
        for (int i = 0; i < 4; i++) ((EditText) otp.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        otp.findViewById(R.id.btn_verify).performClick();
        waitFor(() -> shadowOf(otp).peekNextStartedActivity() != null);

        Intent intent = shadowOf(otp).getNextStartedActivity();
        // Built directly rather than through open, so its binding can be reached.
        NavigationActivity home = (NavigationActivity) Robolectric.buildActivity(NavigationActivity.class, intent).setup().get();
        waitFor(() -> home.binding.recyclerView.getAdapter().getItemCount() > 0);
        // Opened without animation, so the drawer is already in place when the window is laid out.
        home.binding.drawerLayout.openDrawer(androidx.core.view.GravityCompat.START, false);
        View screen = home.getWindow().getDecorView();
        // A RecyclerView binds its rows only during layout, so a fixed 1080 by 1920 size is forced
        // before printing.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        System.out.println("== NavigationActivity (the home screen; its drawer opened: the drawer items, then the server's menu)");
        print(screen, "  ");
    }

    private static Activity open(Intent intent) {
        // setup drives the activity through create, start and resume before its views are printed.
        Activity a = (Activity) Robolectric.buildActivity(intentClass(intent), intent).setup().get();
        print(a);
        return a;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> intentClass(Intent intent) {
        try {
            // A component class that cannot be loaded stops the run with IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity a) {
        System.out.println("== " + a.getClass().getSimpleName());
        print(a.getWindow().getDecorView(), "  ");
    }

    private static void print(View v, String indent) {
        // Hidden or gone views are skipped together with all their children.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // An empty field shows its hint in brackets, so an empty box hinted Mobile prints
            // [Mobile]; line breaks become spaces.
            String text = t.getText().length() > 0 ? t.getText().toString()
                    : t.getHint() != null ? "[" + t.getHint() + "]" : "";
            if (!text.isEmpty()) System.out.println(indent + text.replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children keep the same indent, so each screen prints as a flat list.
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent);
        }
    }
}

/*
 * Tests the splash, login and one-time-code screens against the stub server, checking its Store
 * for what requests changed: codes kept under "otps" and device registrations on users. Requests
 * complete asynchronously, so tests poll with waitFor, which idles the main looper until the
 * condition holds. Timed steps, the splash delay and the resend countdown, are advanced with
 * idleFor. codeScreen prepares the code screen with a known code for MOBILE and the logged-in flag
 * off, and verify types a code into the four boxes and submits it.
 */
package com.talsalix.validate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.talsalix.activities.NavigationActivity;
import com.talsalix.activities.SplashActivity;
import com.talsalix.databinding.ActivityOtpBinding;
import com.talsalix.testsupport.AppTest;
import com.talsalix.util.SharedPrefManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Splash, sign-in with a mobile number and a one-time code, against the stand-in server. */
public class SignInTest extends AppTest {
    /**
     * The device test looks up a user with this mobile in the Store, so the seeded data must
     * contain it.
     */
    private static final String MOBILE = "9876543210";

    /**
     * getNextStartedActivity removes the Intent from Robolectric's queue and returns null when
     * nothing was started.
     */
    private static Intent next(android.app.Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void splashOpensLoginWhenSignedOutAndHomeWhenSignedIn() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Moves the looper clock on by 2 s so that the splash's delayed step runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());

        // Same splash, now with signed-in prefs, must route to home instead of login.
        signIn();
        splash = Robolectric.setupActivity(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(NavigationActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void loginAsksForCodeAndOpensCodeScreen() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.binding.etMobile.setText(MOBILE);
        login.binding.btnSubmit.performClick();
        // The check only peeks, so next below still gets the Intent.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent intent = next(login);
        assertEquals(ValidateOtpActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(MOBILE, intent.getStringExtra("extra_mobile"));
        // The logo URL that sign-in saved in prefs is passed on to the code screen as imgUrl.
        assertEquals(SharedPrefManager.getInstance().getServerImageUrl(), intent.getStringExtra("imgUrl"));
        // The server kept a code for the number, so the request was actually sent.
        assertTrue(store().object("otps").has(MOBILE));
    }

    @Test
    public void changeNumberShowsTheNumberOnLogin() {
        ValidateOtpActivity otp = codeScreen();
        otp.binding.llChangeNumber.performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(otp)).setup().get();
        assertEquals(MOBILE, login.binding.etMobile.getText().toString());
    }

    @Test
    public void loginRefusesMalformedNumberWithoutRequest() {
        // The Store is shared by every test in the JVM. Removing an earlier code lets the last
        // assert show whether this test made a request.
        store().object("otps").remove(MOBILE);
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.binding.etMobile.setText("98765x");
        login.binding.btnSubmit.performClick();
        // Gives the toast, and any request that would have started, a second to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("valid"));
        assertNull(next(login));
        assertFalse(store().object("otps").has(MOBILE));
    }

    private ValidateOtpActivity codeScreen() {
        signIn();
        // signIn leaves server URL and token in place, and clearing only the flag puts the app in
        // the state before verification.
        SharedPrefManager.getInstance().setIsUserLoggedIn(false);
        // Seeds the code the server will accept for MOBILE.
        store().object("otps").addProperty(MOBILE, "4711");
        return Robolectric.buildActivity(ValidateOtpActivity.class,
                new Intent().putExtra("extra_mobile", MOBILE)).setup().get();
    }

    private ValidateOtpActivity verify(String code) {
        ValidateOtpActivity otp = codeScreen();
        ActivityOtpBinding b = otp.binding;
        // Splits the code one character per box: "4711" becomes 4, 7, 1, 1, and substring(3) takes
        // whatever is left. Codes shorter than four characters throw.
        b.text1.setText(code.substring(0, 1));
        b.text2.setText(code.substring(1, 2));
        b.text3.setText(code.substring(2, 3));
        b.text4.setText(code.substring(3));
        b.btnVerify.performClick();
        return otp;
    }

    @Test
    public void rightCodeSignsInRegistersDeviceAndOpensHome() {
        ValidateOtpActivity otp = verify("4711");
        waitFor(() -> shadowOf(otp).peekNextStartedActivity() != null);
        assertEquals(NavigationActivity.class.getName(), next(otp).getComponent().getClassName());
        assertTrue(SharedPrefManager.getInstance().isUserLoggedIn());
        // A successful verify also registers the device on the user record.
        assertTrue(store().first("users", "mobile", MOBILE).has("devices"));
    }

    @Test
    public void wrongCodeShowsServerMessage() {
        // 1234 differs from the seeded 4711, so the server replies with its mismatch message as a
        // toast.
        ValidateOtpActivity otp = verify("1234");
        // getTextOfLatestToast returns null until a toast appears, hence the null check before
        // contains.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("OTP does not match!"));
        assertFalse(SharedPrefManager.getInstance().isUserLoggedIn());
        assertNull(next(otp));
    }

    @Test
    public void resendAppearsAfterCountdownAndAsksForNewCode() {
        ValidateOtpActivity otp = codeScreen();
        // Resend stays hidden while the countdown runs; idling 32 s lets it finish.
        assertEquals(View.GONE, otp.binding.btnResend.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(32));
        assertEquals(View.VISIBLE, otp.binding.btnResend.getVisibility());
        otp.binding.btnResend.performClick();
        waitFor(() -> otp.binding.btnResend.getVisibility() == View.GONE);
        // Resend makes the server replace the stored code, so it is no longer the seeded 4711.
        assertFalse("4711".equals(store().object("otps").get(MOBILE).getAsString()));
    }
}

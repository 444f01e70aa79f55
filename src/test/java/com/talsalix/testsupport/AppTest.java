package com.talsalix.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.talsalix.stubserver.AuthEndpoints;
import com.talsalix.stubserver.Store;
import com.talsalix.stubserver.StubServer;
import com.talsalix.util.SharedPrefManager;

import org.junit.runner.RunWith;

import java.util.function.BooleanSupplier;

/**
 * Base of the app's Robolectric tests: runs them with AppTestRunner (stand-in server up, talsalix.base_url set
 * before the Application starts) and gives the helpers every area needs.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTest {

    public static StubServer server() {
        return TestServer.get();
    }

    /** The stand-in server's data, to seed or check what the app changed. */
    public static Store store() {
        return TestServer.get().store();
    }

    /** Signs in the first user of the stand-in server's data; returns the session token. */
    public static String signIn() {
        return signIn(Store.str(store().array("users").get(0).getAsJsonObject(), "mobile"));
    }

    /**
     * Writes the signed-in state as the sign-in screens store it: the server picked at login (URL, cloud code,
     * logo) and, as ValidateOtpActivity does, a session token the server knows, the logged-in flag and the mobile.
     */
    public static String signIn(String mobile) {
        JsonObject user = store().first("users", "mobile", mobile);
        JsonObject server = store().array("servers").get(0).getAsJsonObject();
        String token = AuthEndpoints.openSession(store(), Store.str(user, "userid"));
        SharedPrefManager prefs = SharedPrefManager.getInstance();
        prefs.setClientServerUrl(Store.str(server, "Client_Server_URL"));
        prefs.setCloudCode(Store.str(server, "Client_Server_Cloud_Code"));
        prefs.setServerImageUrl(Store.str(server, "Client_Logo_For_Login_Screen"));
        prefs.setAuthToken(token);
        prefs.setIsUserLoggedIn(true);
        prefs.setMobile(mobile);
        return token;
    }

    /** Idles the main looper (Volley delivers there) with short sleeps until {@code condition} holds; 10 s at most. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}

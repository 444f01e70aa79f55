package com.talsalix.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talsalix.stubserver.Store;
import com.talsalix.stubserver.StubServer;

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

    /** Idles the main looper (Volley delivers there) with short sleeps until {@code condition} holds; 10 s at most. */
    public static void waitFor(BooleanSupplier condition) {
        waitFor(condition, 10_000);
    }

    public static void waitFor(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + timeoutMillis + " ms");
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

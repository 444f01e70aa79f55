package com.talsalix.testsupport;

import com.talsalix.stubserver.StubServer;

/**
 * The one stand-in server of the test JVM (port 0), started on first use; sets talsalix.base_url to its URL.
 * AppTestRunner keeps this class out of Robolectric's sandbox, so the runner and the tests share one instance.
 */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    public static synchronized StubServer get() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
            System.setProperty("talsalix.base_url", server.baseUrl());
        }
        return server;
    }
}

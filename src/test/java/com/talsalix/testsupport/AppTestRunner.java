package com.talsalix.testsupport;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * RobolectricTestRunner that starts the stand-in server (once per JVM) and sets talsalix.base_url before any
 * test of its class runs, so before Robolectric creates the app's Application. The server classes, Gson and
 * TestServer are loaded outside the sandbox, so tests see the same server and Store as the runner.
 */
public class AppTestRunner extends RobolectricTestRunner {

    /*
     * Screens put names and dates into URLs unencoded (e.g. "jcodelist=@j@Skyline Tower@j@@jj@"): Android's
     * HttpURLConnection escapes such characters on the way out; the JVM's sends them raw, which its HttpServer (the
     * stand-in server) cannot parse. So http URLs are escaped as Android's stack does, by a handler installed here,
     * once per JVM.
     */
    static {
        try {
            final URL base = new URL("http://127.0.0.1/");
            URL.setURLStreamHandlerFactory(protocol -> !"http".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    StringBuilder spec = new StringBuilder();
                    for (char c : u.toExternalForm().toCharArray()) {
                        spec.append(c == ' ' ? "%20" : "{}|\"<>^`\\".indexOf(c) >= 0 ? String.format("%%%02X", (int) c) : String.valueOf(c));
                    }
                    return new URL(base, spec.toString()).openConnection();
                }
            });
        } catch (Error | IOException alreadySet) {
            // one factory per JVM: installed already
        }
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        TestServer.get();
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit then answers on the main looper, as on a device
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.talsalix.stubserver")
                .doNotAcquirePackage("com.google.gson")
                .doNotAcquireClass(TestServer.class.getName())
                .build();
    }
}

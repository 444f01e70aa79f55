package com.talsalix.testsupport;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * RobolectricTestRunner that starts the stand-in server (once per JVM) and sets talsalix.base_url before any
 * test of its class runs, so before Robolectric creates the app's Application. The server classes, Gson and
 * TestServer are loaded outside the sandbox, so tests see the same server and Store as the runner.
 */
public class AppTestRunner extends RobolectricTestRunner {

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

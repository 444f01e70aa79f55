/*
 * Application that may override the server base URL from a system property, builds the Dagger
 * AppComponent, and keeps a static context and a lazily built shared thread pool. The DPR, form
 * and dlist subcomponents are created once and cached. They depend on appComponent, so they can
 * only be created after onCreate has run.
 */
package com.talsalix.firebase.remoteconfig;

import android.app.Application;
import android.content.Context;

import com.talsalix.cleanarch.presentation.di.core.AppComponent;
import com.talsalix.cleanarch.presentation.di.core.AppModule;
import com.talsalix.cleanarch.presentation.di.core.DaggerAppComponent;
import com.talsalix.cleanarch.presentation.di.core.Injector;
import com.talsalix.cleanarch.presentation.di.dlist.DlistSubComponent;
import com.talsalix.cleanarch.presentation.di.dpr.DPRSubcomponent;
import com.talsalix.cleanarch.presentation.di.form.FormSubComponent;
import com.talsalix.endpoint.AppConfig;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class App extends Application implements Injector {

    /**
     * Uses at least two threads: one CPU gives 2, and eight CPUs give 8.
     */
    private static final int POOL_SIZE = Math.max(2, Runtime.getRuntime().availableProcessors());

    /**
     * This stays null until onCreate runs.
     */
    private static Context context;
    private static ThreadPoolExecutor threadPoolExecutor;

    private AppComponent appComponent;
    private DPRSubcomponent dprSubcomponent;
    private FormSubComponent formSubComponent;
    private DlistSubComponent dlistSubComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // The server address is a setting (the stand-in server sets it)
        String url = System.getProperty("talsalix.base_url");
        if (url != null && !url.isEmpty()) {
            // An absent or empty property leaves AppConfig.BASE_URL at its existing value.
            AppConfig.BASE_URL = url;
        }
        context = getApplicationContext();
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * The method is synchronized, so two first callers cannot build two pools. Core and maximum
     * sizes are equal and the queue is unbounded, so extra tasks wait instead of adding threads.
     * Idle threads end after 30 seconds.
     */
    public static synchronized ThreadPoolExecutor getThreadPoolExecutor() {
        if (threadPoolExecutor == null) {
            threadPoolExecutor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, 30, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>());
            threadPoolExecutor.allowCoreThreadTimeOut(true);
        }
        return threadPoolExecutor;
    }

    @Override
    public DPRSubcomponent createDPRSubComponent() {
        if (dprSubcomponent == null) {
            // Later calls return this same instance, so objects scoped to it are shared.
            dprSubcomponent = appComponent.getDPRSubComponent().create();
        }
        return dprSubcomponent;
    }

    @Override
    public FormSubComponent createFormSubComponent() {
        if (formSubComponent == null) {
            formSubComponent = appComponent.getFormSubcomponent().create();
        }
        return formSubComponent;
    }

    // Made from the same Form sub-component, so FormScope objects are shared with the dlist screens
    @Override
    public DlistSubComponent createDlistSubComponent() {
        if (dlistSubComponent == null) {
            // Calling this also creates and caches the form subcomponent if it does not exist yet.
            dlistSubComponent = createFormSubComponent().getDlistSubComponent().create();
        }
        return dlistSubComponent;
    }
}

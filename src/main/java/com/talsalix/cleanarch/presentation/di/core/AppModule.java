/*
 * Supplies app-wide objects that all depend on the one Context passed to the constructor: an
 * opened DatabaseManager, a SharedPrefManager, a Volley request queue and a Retrofit client whose
 * base URL comes from SharedPrefManager. Because each method is @Singleton inside a @Singleton
 * component, each object is built once per component.
 */
package com.talsalix.cleanarch.presentation.di.core;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.talsalix.cleanarch.presentation.di.dpr.DPRSubcomponent;
import com.talsalix.database.DatabaseManager;
import com.talsalix.util.SharedPrefManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module(subcomponents = {DPRSubcomponent.class})
public class AppModule {

    private Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return context;
    }

    @Provides
    @Singleton
    public DatabaseManager provideDatabaseManager() {
        // open() runs before the manager is returned, so every consumer gets a database that is
        // already open.
        return new DatabaseManager(context).open();
    }

    @Provides
    @Singleton
    public SharedPrefManager provideSharedPrefManager() {
        return new SharedPrefManager(context);
    }

    @Provides
    @Singleton
    public RequestQueue provideRequestQueue() {
        return Volley.newRequestQueue(context);
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit(SharedPrefManager sp) {
        // The base URL is read only when the single Retrofit instance is first built, so a server
        // URL stored later is not used by this component; Retrofit throws if the URL cannot be
        // parsed or its path does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(sp.getClientServerUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

}

/*
 * Provider for the module's Retrofit client. It first resolves its SharedPrefManager through
 * spProvider, then passes it to AppModule.provideRetrofit, and it throws NullPointerException if
 * that returns null.
 */
package com.talsalix.cleanarch.presentation.di.core;

import com.talsalix.util.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<SharedPrefManager> spProvider;

  public AppModule_ProvideRetrofitFactory(AppModule module, Provider<SharedPrefManager> spProvider) {
    this.module = module;
    this.spProvider = spProvider;
  }

  @Override
  public Retrofit get() {
    // The preferences are fetched on every get(), so each client built here uses the server URL
    // stored at the moment of the call.
    return provideRetrofit(module, spProvider.get());
  }

  public static AppModule_ProvideRetrofitFactory create(AppModule module,
      Provider<SharedPrefManager> spProvider) {
    return new AppModule_ProvideRetrofitFactory(module, spProvider);
  }

  public static Retrofit provideRetrofit(AppModule instance, SharedPrefManager sp) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(sp));
  }
}

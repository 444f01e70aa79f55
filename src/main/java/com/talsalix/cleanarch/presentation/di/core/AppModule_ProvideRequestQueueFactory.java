/*
 * Provider for the module's Volley RequestQueue. Each get() asks AppModule for a new queue, so
 * having one queue per app depends on the caller caching the result.
 */
package com.talsalix.cleanarch.presentation.di.core;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRequestQueueFactory implements Factory<RequestQueue> {
  private final AppModule module;

  public AppModule_ProvideRequestQueueFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RequestQueue get() {
    return provideRequestQueue(module);
  }

  public static AppModule_ProvideRequestQueueFactory create(AppModule module) {
    return new AppModule_ProvideRequestQueueFactory(module);
  }

  /**
   * A null from the module method fails here with NullPointerException and never reaches
   * consumers.
   */
  public static RequestQueue provideRequestQueue(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequestQueue());
  }
}

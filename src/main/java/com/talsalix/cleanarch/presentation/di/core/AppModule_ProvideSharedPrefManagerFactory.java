/*
 * Provider for the module's SharedPrefManager, which is built from the module's Context each time
 * get() runs. A Provider<SharedPrefManager> like this one is what the Retrofit factory expects as
 * its spProvider argument.
 */
package com.talsalix.cleanarch.presentation.di.core;

import com.talsalix.util.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSharedPrefManagerFactory implements Factory<SharedPrefManager> {
  private final AppModule module;

  public AppModule_ProvideSharedPrefManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPrefManager get() {
    return provideSharedPrefManager(module);
  }

  public static AppModule_ProvideSharedPrefManagerFactory create(AppModule module) {
    return new AppModule_ProvideSharedPrefManagerFactory(module);
  }

  /**
   * A null from the module is turned into a NullPointerException here and is not returned.
   */
  public static SharedPrefManager provideSharedPrefManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPrefManager());
  }
}

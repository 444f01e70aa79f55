/*
 * Adapts AppModule.provideDatabaseManager to a Provider. Each get() calls the module method again
 * and this class keeps no instance, and the static helper throws NullPointerException if the
 * module returns null.
 */
package com.talsalix.cleanarch.presentation.di.core;

import com.talsalix.database.DatabaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDatabaseManagerFactory implements Factory<DatabaseManager> {
  private final AppModule module;

  public AppModule_ProvideDatabaseManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DatabaseManager get() {
    return provideDatabaseManager(module);
  }

  public static AppModule_ProvideDatabaseManagerFactory create(AppModule module) {
    return new AppModule_ProvideDatabaseManagerFactory(module);
  }

  /**
   * This static form builds the value directly from a module, without needing a factory instance.
   */
  public static DatabaseManager provideDatabaseManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseManager());
  }
}

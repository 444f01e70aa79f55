/*
 * Builds MetaFieldProvider instances as a Dagger Factory: get() asks the stored provider for a
 * DatabaseManager on each call and passes it to newInstance, so each call yields a new
 * MetaFieldProvider.
 */
package com.talsalix.function;

import com.talsalix.database.DatabaseManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MetaFieldProvider_Factory implements Factory<MetaFieldProvider> {
  private final Provider<DatabaseManager> dbManagerProvider;

  public MetaFieldProvider_Factory(Provider<DatabaseManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public MetaFieldProvider get() {
    return newInstance(dbManagerProvider.get());
  }

  /**
   * Only wraps the provider; no DatabaseManager is obtained until get() runs.
   */
  public static MetaFieldProvider_Factory create(Provider<DatabaseManager> dbManagerProvider) {
    return new MetaFieldProvider_Factory(dbManagerProvider);
  }

  public static MetaFieldProvider newInstance(DatabaseManager dbManager) {
    return new MetaFieldProvider(dbManager);
  }
}

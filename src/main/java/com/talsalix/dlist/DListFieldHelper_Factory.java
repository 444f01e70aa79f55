/*
 * Builds DListFieldHelper instances for Dagger. Each get() call pulls one SharedPrefManager and
 * one DatabaseManager from the two stored providers and passes them to the helper's constructor
 * through newInstance.
 */
package com.talsalix.dlist;

import com.talsalix.database.DatabaseManager;
import com.talsalix.util.SharedPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DListFieldHelper_Factory implements Factory<DListFieldHelper> {
  private final Provider<SharedPrefManager> mPrefManagerProvider;

  private final Provider<DatabaseManager> dbManagerProvider;

  public DListFieldHelper_Factory(Provider<SharedPrefManager> mPrefManagerProvider,
      Provider<DatabaseManager> dbManagerProvider) {
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public DListFieldHelper get() {
    // The providers are asked again on every call and nothing is cached here, so the managers are
    // shared or fresh according to how their providers are scoped.
    return newInstance(mPrefManagerProvider.get(), dbManagerProvider.get());
  }

  public static DListFieldHelper_Factory create(
      Provider<SharedPrefManager> mPrefManagerProvider,
      Provider<DatabaseManager> dbManagerProvider) {
    return new DListFieldHelper_Factory(mPrefManagerProvider, dbManagerProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both managers.
   */
  public static DListFieldHelper newInstance(SharedPrefManager mPrefManager,
      DatabaseManager dbManager) {
    return new DListFieldHelper(mPrefManager, dbManager);
  }
}

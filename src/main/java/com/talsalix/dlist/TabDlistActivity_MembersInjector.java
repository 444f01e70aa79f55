/*
 * Dagger member injector for TabDlistActivity that fills its two @Inject fields from providers.
 * injectMembers asks each provider once per call, and the static helpers write the fields
 * directly.
 */
package com.talsalix.dlist;

import com.talsalix.database.DatabaseManager;
import com.talsalix.util.SharedPrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabDlistActivity_MembersInjector implements MembersInjector<TabDlistActivity> {
  private final Provider<DatabaseManager> dbManagerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public TabDlistActivity_MembersInjector(Provider<DatabaseManager> dbManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  public static MembersInjector<TabDlistActivity> create(
      Provider<DatabaseManager> dbManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new TabDlistActivity_MembersInjector(dbManagerProvider, sharedPrefManagerProvider);
  }

  @Override
  public void injectMembers(TabDlistActivity instance) {
    // dbManager is set first, then sharedPrefManager. Whether get() returns a new or a shared
    // instance depends on the binding's scope in the component.
    injectDbManager(instance, dbManagerProvider.get());
    injectSharedPrefManager(instance, sharedPrefManagerProvider.get());
  }

  /**
   * This writes the field directly, so the field must stay non-private and in this package.
   */
  public static void injectDbManager(TabDlistActivity instance, DatabaseManager dbManager) {
    instance.dbManager = dbManager;
  }

  public static void injectSharedPrefManager(TabDlistActivity instance,
      SharedPrefManager sharedPrefManager) {
    instance.sharedPrefManager = sharedPrefManager;
  }
}

/*
 * Sets three collaborators on a VDlistFragment: a ContentRowManager, a DatabaseManager and a
 * SharedPrefManager, each taken from a provider stored at construction. injectMembers pulls one
 * value from each provider in turn and passes it to a matching static setter, which writes
 * straight into the fragment's field, so those fields must be reachable from this package.
 */
package com.talsalix.vlist;

import com.talsalix.database.DatabaseManager;
import com.talsalix.form.helper.ContentRowManager;
import com.talsalix.util.SharedPrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VDlistFragment_MembersInjector implements MembersInjector<VDlistFragment> {
  private final Provider<ContentRowManager> contentRowManagerProvider;

  private final Provider<DatabaseManager> dbManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  public VDlistFragment_MembersInjector(Provider<ContentRowManager> contentRowManagerProvider,
      Provider<DatabaseManager> dbManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider) {
    this.contentRowManagerProvider = contentRowManagerProvider;
    this.dbManagerProvider = dbManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<VDlistFragment> create(
      Provider<ContentRowManager> contentRowManagerProvider,
      Provider<DatabaseManager> dbManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider) {
    return new VDlistFragment_MembersInjector(contentRowManagerProvider, dbManagerProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(VDlistFragment instance) {
    // get is called once per provider on each injectMembers call, so injecting the same fragment
    // again replaces all three fields with whatever the providers return at that moment.
    injectContentRowManager(instance, contentRowManagerProvider.get());
    injectDbManager(instance, dbManagerProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
  }

  /**
   * These static setters let a caller assign one field directly, for example a test double,
   * without going through any provider.
   */
  public static void injectContentRowManager(VDlistFragment instance,
      ContentRowManager contentRowManager) {
    instance.contentRowManager = contentRowManager;
  }

  public static void injectDbManager(VDlistFragment instance, DatabaseManager dbManager) {
    instance.dbManager = dbManager;
  }

  public static void injectPrefManager(VDlistFragment instance, SharedPrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}

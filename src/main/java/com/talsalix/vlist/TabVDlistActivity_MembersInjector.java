/*
 * Sets the dbManager field of a TabVDlistActivity from a DatabaseManager provider held since
 * construction; create and the constructor build the same injector, and injectMembers must run on
 * each instance before that field is used.
 */
package com.talsalix.vlist;

import com.talsalix.database.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabVDlistActivity_MembersInjector implements MembersInjector<TabVDlistActivity> {
  private final Provider<DatabaseManager> dbManagerProvider;

  public TabVDlistActivity_MembersInjector(Provider<DatabaseManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  public static MembersInjector<TabVDlistActivity> create(
      Provider<DatabaseManager> dbManagerProvider) {
    return new TabVDlistActivity_MembersInjector(dbManagerProvider);
  }

  @Override
  public void injectMembers(TabVDlistActivity instance) {
    // The provider is asked at injection time, not at construction, so each call stores whatever
    // instance it yields then.
    injectDbManager(instance, dbManagerProvider.get());
  }

  public static void injectDbManager(TabVDlistActivity instance, DatabaseManager dbManager) {
    instance.dbManager = dbManager;
  }
}

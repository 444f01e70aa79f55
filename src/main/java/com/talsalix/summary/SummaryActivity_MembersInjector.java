/*
 * Fills SummaryActivity's injected fields from four Dagger Providers. The constructor or create
 * stores the providers, and injectMembers calls get on each one at injection time. As a result,
 * each injection can receive a fresh or shared instance, depending on how each provider is bound.
 * The static inject methods write straight to the activity's fields, so those fields must be
 * visible from this package.
 */
package com.talsalix.summary;

import com.android.volley.RequestQueue;
import com.talsalix.database.DatabaseManager;
import com.talsalix.form.helper.FileHelper;
import com.talsalix.util.SharedPrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryActivity_MembersInjector implements MembersInjector<SummaryActivity> {
  private final Provider<RequestQueue> queueProvider;

  private final Provider<SharedPrefManager> mPrefManagerProvider;

  private final Provider<DatabaseManager> dbManagerProvider;

  private final Provider<FileHelper> fileHelperProvider;

  public SummaryActivity_MembersInjector(Provider<RequestQueue> queueProvider,
      Provider<SharedPrefManager> mPrefManagerProvider,
      Provider<DatabaseManager> dbManagerProvider, Provider<FileHelper> fileHelperProvider) {
    this.queueProvider = queueProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.dbManagerProvider = dbManagerProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  /**
   * Same result as calling the constructor with the four providers.
   */
  public static MembersInjector<SummaryActivity> create(Provider<RequestQueue> queueProvider,
      Provider<SharedPrefManager> mPrefManagerProvider,
      Provider<DatabaseManager> dbManagerProvider, Provider<FileHelper> fileHelperProvider) {
    return new SummaryActivity_MembersInjector(
        queueProvider, mPrefManagerProvider, dbManagerProvider, fileHelperProvider);
  }

  @Override
  public void injectMembers(SummaryActivity instance) {
    // Fields are set in a fixed order: queue, preference manager, database manager, file helper. A
    // provider that throws leaves the later fields unset.
    injectQueue(instance, queueProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectDbManager(instance, dbManagerProvider.get());
    injectFileHelper(instance, fileHelperProvider.get());
  }

  /**
   * Each static setter can also be called alone to set one field without going through its
   * provider.
   */
  public static void injectQueue(SummaryActivity instance, RequestQueue queue) {
    instance.queue = queue;
  }

  public static void injectMPrefManager(SummaryActivity instance, SharedPrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectDbManager(SummaryActivity instance, DatabaseManager dbManager) {
    instance.dbManager = dbManager;
  }

  public static void injectFileHelper(SummaryActivity instance, FileHelper fileHelper) {
    instance.fileHelper = fileHelper;
  }
}

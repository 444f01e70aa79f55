/*
 * Sets four collaborators on a VlistActivity: preferences, database access, a Volley RequestQueue
 * and an EncodeURIEngine. The constructor or create captures a provider for each once;
 * injectMembers then reads one value from each, in a fixed order, and hands it to a static setter
 * that assigns the activity's field directly. No value is checked for null before it is stored.
 */
package com.talsalix.vlist;

import com.android.volley.RequestQueue;
import com.talsalix.database.DatabaseManager;
import com.talsalix.evaluate.EncodeURIEngine;
import com.talsalix.util.SharedPrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VlistActivity_MembersInjector implements MembersInjector<VlistActivity> {
  /**
   * This provider fills the target field mPrefManager, and its setter is named injectMPrefManager
   * to match that field.
   */
  private final Provider<SharedPrefManager> mPrefManagerProvider;

  private final Provider<DatabaseManager> dbManagerProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<EncodeURIEngine> uriEngineProvider;

  public VlistActivity_MembersInjector(Provider<SharedPrefManager> mPrefManagerProvider,
      Provider<DatabaseManager> dbManagerProvider, Provider<RequestQueue> requestQueueProvider,
      Provider<EncodeURIEngine> uriEngineProvider) {
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.dbManagerProvider = dbManagerProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.uriEngineProvider = uriEngineProvider;
  }

  public static MembersInjector<VlistActivity> create(
      Provider<SharedPrefManager> mPrefManagerProvider,
      Provider<DatabaseManager> dbManagerProvider, Provider<RequestQueue> requestQueueProvider,
      Provider<EncodeURIEngine> uriEngineProvider) {
    return new VlistActivity_MembersInjector(mPrefManagerProvider, dbManagerProvider, requestQueueProvider, uriEngineProvider);
  }

  @Override
  public void injectMembers(VlistActivity instance) {
    // The order is preferences, database, request queue, then URI engine; if one provider's get
    // throws, the fields after it stay unset while the earlier ones keep their new values.
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectDbManager(instance, dbManagerProvider.get());
    injectRequestQueue(instance, requestQueueProvider.get());
    injectUriEngine(instance, uriEngineProvider.get());
  }

  public static void injectMPrefManager(VlistActivity instance, SharedPrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectDbManager(VlistActivity instance, DatabaseManager dbManager) {
    instance.dbManager = dbManager;
  }

  public static void injectRequestQueue(VlistActivity instance, RequestQueue requestQueue) {
    instance.requestQueue = requestQueue;
  }

  /**
   * Like the other static setters, this overwrites any existing value and also accepts null.
   */
  public static void injectUriEngine(VlistActivity instance, EncodeURIEngine uriEngine) {
    instance.uriEngine = uriEngine;
  }
}

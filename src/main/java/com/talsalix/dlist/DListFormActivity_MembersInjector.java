/*
 * Fills seven fields of an existing DListFormActivity with values from Dagger providers.
 * injectMembers asks each provider once, in a fixed order, and hands each result to a matching
 * static inject method. Each of those methods assigns the activity field directly, so those fields
 * must not be private. The static methods can also be called on their own to set a single field.
 * The activity is never created here; the instance passed in is changed in place.
 */
package com.talsalix.dlist;

import com.android.volley.RequestQueue;
import com.talsalix.database.DatabaseManager;
import com.talsalix.form.helper.ContentRowManager;
import com.talsalix.function.EvaluateFunctionDlist;
import com.talsalix.util.SharedPrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DListFormActivity_MembersInjector implements MembersInjector<DListFormActivity> {
  private final Provider<DatabaseManager> dbManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<DlistFunctionHelper> mFunctionHelperProvider;

  private final Provider<EvaluateFunctionDlist> evaluateFunctionProvider;

  private final Provider<DlistFieldRecyclerAdapter> adapterProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<ContentRowManager> contentRowManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until
   * injectMembers runs.
   */
  public DListFormActivity_MembersInjector(Provider<DatabaseManager> dbManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<DlistFunctionHelper> mFunctionHelperProvider,
      Provider<EvaluateFunctionDlist> evaluateFunctionProvider,
      Provider<DlistFieldRecyclerAdapter> adapterProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<ContentRowManager> contentRowManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.mFunctionHelperProvider = mFunctionHelperProvider;
    this.evaluateFunctionProvider = evaluateFunctionProvider;
    this.adapterProvider = adapterProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.contentRowManagerProvider = contentRowManagerProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and simply forwards them.
   */
  public static MembersInjector<DListFormActivity> create(
      Provider<DatabaseManager> dbManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<DlistFunctionHelper> mFunctionHelperProvider,
      Provider<EvaluateFunctionDlist> evaluateFunctionProvider,
      Provider<DlistFieldRecyclerAdapter> adapterProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<ContentRowManager> contentRowManagerProvider) {
    return new DListFormActivity_MembersInjector(dbManagerProvider, prefManagerProvider,
        mFunctionHelperProvider, evaluateFunctionProvider, adapterProvider, requestQueueProvider,
        contentRowManagerProvider);
  }

  /**
   * Every call fetches values from the providers again, so injecting the same activity twice can
   * replace its fields with other instances, depending on provider scope. No assignment reads
   * another field, so the order of these seven steps does not change the result.
   */
  @Override
  public void injectMembers(DListFormActivity instance) {
    injectDbManager(instance, dbManagerProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
    injectMFunctionHelper(instance, mFunctionHelperProvider.get());
    injectEvaluateFunction(instance, evaluateFunctionProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectRequestQueue(instance, requestQueueProvider.get());
    injectContentRowManager(instance, contentRowManagerProvider.get());
  }

  /**
   * Writes the field with no null check, so a null DatabaseManager is stored as it is.
   */
  public static void injectDbManager(DListFormActivity instance, DatabaseManager dbManager) {
    instance.dbManager = dbManager;
  }

  public static void injectPrefManager(DListFormActivity instance,
      SharedPrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectMFunctionHelper(DListFormActivity instance,
      DlistFunctionHelper mFunctionHelper) {
    instance.mFunctionHelper = mFunctionHelper;
  }

  public static void injectEvaluateFunction(DListFormActivity instance,
      EvaluateFunctionDlist evaluateFunction) {
    instance.evaluateFunction = evaluateFunction;
  }

  /**
   * The activity keeps whichever adapter the provider returned, and whether that adapter is shared
   * with other users depends on the provider's scope.
   */
  public static void injectAdapter(DListFormActivity instance, DlistFieldRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Direct assignment, like the other setters; any RequestQueue already held by the activity is
   * overwritten.
   */
  public static void injectRequestQueue(DListFormActivity instance, RequestQueue requestQueue) {
    instance.requestQueue = requestQueue;
  }

  public static void injectContentRowManager(DListFormActivity instance,
      ContentRowManager contentRowManager) {
    instance.contentRowManager = contentRowManager;
  }
}

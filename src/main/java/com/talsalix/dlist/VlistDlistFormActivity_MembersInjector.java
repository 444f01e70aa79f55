/*
 * Fills the dependency fields of a VlistDlistFormActivity from seven providers. A caller gets an
 * injector through create or the constructor. injectMembers then takes one value from each
 * provider and passes it to the matching static inject method, which assigns it straight to the
 * activity's field. Because the fields are set by plain assignment, they must stay visible to this
 * class from the same package. Injection has to finish before the activity reads any of these
 * fields.
 */
package com.talsalix.dlist;

import com.android.volley.RequestQueue;
import com.talsalix.database.DatabaseManager;
import com.talsalix.function.EvaluateFunctionDlist;
import com.talsalix.util.SharedPrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each provider is stored as given and is only asked for a value when injectMembers runs. So
 * whether two activities share an object depends on what each provider returns from get().
 */
public final class VlistDlistFormActivity_MembersInjector implements MembersInjector<VlistDlistFormActivity> {
  private final Provider<DatabaseManager> dbManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<DlistFunctionHelper> mFunctionHelperProvider;

  private final Provider<EvaluateFunctionDlist> evaluateFunctionProvider;

  private final Provider<DListFieldHelper> dListFieldHelperProvider;

  private final Provider<DlistFieldRecyclerAdapter> adapterProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  public VlistDlistFormActivity_MembersInjector(Provider<DatabaseManager> dbManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<DlistFunctionHelper> mFunctionHelperProvider,
      Provider<EvaluateFunctionDlist> evaluateFunctionProvider,
      Provider<DListFieldHelper> dListFieldHelperProvider,
      Provider<DlistFieldRecyclerAdapter> adapterProvider,
      Provider<RequestQueue> requestQueueProvider) {
    this.dbManagerProvider = dbManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.mFunctionHelperProvider = mFunctionHelperProvider;
    this.evaluateFunctionProvider = evaluateFunctionProvider;
    this.dListFieldHelperProvider = dListFieldHelperProvider;
    this.adapterProvider = adapterProvider;
    this.requestQueueProvider = requestQueueProvider;
  }

  public static MembersInjector<VlistDlistFormActivity> create(
      Provider<DatabaseManager> dbManagerProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<DlistFunctionHelper> mFunctionHelperProvider,
      Provider<EvaluateFunctionDlist> evaluateFunctionProvider,
      Provider<DListFieldHelper> dListFieldHelperProvider,
      Provider<DlistFieldRecyclerAdapter> adapterProvider,
      Provider<RequestQueue> requestQueueProvider) {
    // create builds exactly what the constructor builds, returned as the MembersInjector interface
    // type. Callers can hold it without naming this concrete class.
    return new VlistDlistFormActivity_MembersInjector(dbManagerProvider, prefManagerProvider, mFunctionHelperProvider, evaluateFunctionProvider, dListFieldHelperProvider, adapterProvider, requestQueueProvider);
  }

  @Override
  public void injectMembers(VlistDlistFormActivity instance) {
    // The providers are read in a fixed order, database manager first and request queue last, with
    // one get() call each per injectMembers call. Injecting the same activity again overwrites all
    // seven fields with whatever the providers return at that time.
    injectDbManager(instance, dbManagerProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
    injectMFunctionHelper(instance, mFunctionHelperProvider.get());
    injectEvaluateFunction(instance, evaluateFunctionProvider.get());
    injectDListFieldHelper(instance, dListFieldHelperProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectRequestQueue(instance, requestQueueProvider.get());
  }

  /**
   * The static inject methods set one field alone. This lets a caller fill a single field, such as
   * dbManager, without touching the other six or calling any provider.
   */
  public static void injectDbManager(VlistDlistFormActivity instance, DatabaseManager dbManager) {
    instance.dbManager = dbManager;
  }

  public static void injectPrefManager(VlistDlistFormActivity instance,
      SharedPrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectMFunctionHelper(VlistDlistFormActivity instance,
      DlistFunctionHelper mFunctionHelper) {
    instance.mFunctionHelper = mFunctionHelper;
  }

  public static void injectEvaluateFunction(VlistDlistFormActivity instance,
      EvaluateFunctionDlist evaluateFunction) {
    instance.evaluateFunction = evaluateFunction;
  }

  public static void injectDListFieldHelper(VlistDlistFormActivity instance,
      DListFieldHelper dListFieldHelper) {
    instance.dListFieldHelper = dListFieldHelper;
  }

  public static void injectAdapter(VlistDlistFormActivity instance,
      DlistFieldRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectRequestQueue(VlistDlistFormActivity instance,
      RequestQueue requestQueue) {
    instance.requestQueue = requestQueue;
  }
}

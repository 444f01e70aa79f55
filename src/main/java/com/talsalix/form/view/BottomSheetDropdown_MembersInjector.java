/*
 * Fills the four injectable fields of a BottomSheetDropdown from Dagger providers. create keeps
 * the four providers, and injectMembers asks each one for a value and passes it to a static setter
 * that writes the matching field directly. The order is: list function helper, database manager,
 * request queue, then general function helper. Each static setter can also be called alone to set
 * one field without going through a provider.
 */
package com.talsalix.form.view;

import com.android.volley.RequestQueue;
import com.talsalix.database.DatabaseManager;
import com.talsalix.dlist.DlistFunctionHelper;
import com.talsalix.function.FunctionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class BottomSheetDropdown_MembersInjector implements MembersInjector<BottomSheetDropdown> {
  /**
   * Each provider is held for the life of the injector and is only asked for a value inside
   * injectMembers, so nothing is resolved when the injector is built.
   */
  private final Provider<DlistFunctionHelper> mFunctionHelperProvider;

  private final Provider<DatabaseManager> dbManagerProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<FunctionHelper> funcHelperProvider;

  /**
   * Stores the providers as given; they are not checked here, so a null provider only fails later,
   * when injectMembers calls get on it.
   */
  public BottomSheetDropdown_MembersInjector(
      Provider<DlistFunctionHelper> mFunctionHelperProvider,
      Provider<DatabaseManager> dbManagerProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<FunctionHelper> funcHelperProvider) {
    this.mFunctionHelperProvider = mFunctionHelperProvider;
    this.dbManagerProvider = dbManagerProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.funcHelperProvider = funcHelperProvider;
  }

  public static MembersInjector<BottomSheetDropdown> create(
      Provider<DlistFunctionHelper> mFunctionHelperProvider,
      Provider<DatabaseManager> dbManagerProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<FunctionHelper> funcHelperProvider) {
    return new BottomSheetDropdown_MembersInjector(
        mFunctionHelperProvider, dbManagerProvider, requestQueueProvider, funcHelperProvider);
  }

  @Override
  public void injectMembers(BottomSheetDropdown instance) {
    // Every call to injectMembers calls get again on each provider, so whether two dropdowns share
    // the same helper or queue depends on how each provider is scoped.
    injectMFunctionHelper(instance, mFunctionHelperProvider.get());
    injectDbManager(instance, dbManagerProvider.get());
    injectRequestQueue(instance, requestQueueProvider.get());
    injectFuncHelper(instance, funcHelperProvider.get());
  }

  public static void injectMFunctionHelper(
      BottomSheetDropdown instance, DlistFunctionHelper mFunctionHelper) {
    // Assigns the field directly, which works because this class sits in the same package as
    // BottomSheetDropdown and the field is not private.
    instance.mFunctionHelper = mFunctionHelper;
  }

  public static void injectDbManager(
      BottomSheetDropdown instance, DatabaseManager dbManager) {
    instance.dbManager = dbManager;
  }

  public static void injectRequestQueue(
      BottomSheetDropdown instance, RequestQueue requestQueue) {
    instance.requestQueue = requestQueue;
  }

  public static void injectFuncHelper(
      BottomSheetDropdown instance, FunctionHelper funcHelper) {
    instance.funcHelper = funcHelper;
  }
}

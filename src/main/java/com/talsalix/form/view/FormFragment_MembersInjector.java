/*
 * Fills thirteen dependency fields of a FormFragment from Dagger providers, including helpers for
 * evaluation, functions, printing, record fetching, validation and content rows. It also covers
 * the recycler adapter, the database manager and the Volley request queue. The providers are
 * captured once at construction. Each injectMembers call then pulls one value from every provider
 * and assigns it through a static setter. The setters write package-visible fields directly, so
 * making any of those fields private or renaming it in FormFragment breaks this class. Nothing
 * here checks for null, so a provider that returns null leaves that field null.
 */
package com.talsalix.form.view;

import com.android.volley.RequestQueue;
import com.talsalix.database.DatabaseManager;
import com.talsalix.dlist.DListFieldHelper;
import com.talsalix.form.controller.FormRecylerAdapter;
import com.talsalix.form.helper.ContentRowManager;
import com.talsalix.form.helper.FormInputValidator;
import com.talsalix.form.helper.PrintHelper;
import com.talsalix.form.network.FetchRecordHelper;
import com.talsalix.function.CheckSaveHelper;
import com.talsalix.function.EvaluateFunctionHelper;
import com.talsalix.function.FunctionHelper;
import com.talsalix.function.MetaFieldProvider;
import com.talsalix.util.SharedPrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormFragment_MembersInjector implements MembersInjector<FormFragment> {
  private final Provider<EvaluateFunctionHelper> evaluateFunctionHelperProvider;

  private final Provider<MetaFieldProvider> metaFieldProvider;

  private final Provider<SharedPrefManager> mPrefManagerProvider;

  private final Provider<DListFieldHelper> dListFieldHelperProvider;

  private final Provider<CheckSaveHelper> checkSaveHelperProvider;

  private final Provider<FormRecylerAdapter> adapterProvider;

  private final Provider<PrintHelper> printHelperProvider;

  private final Provider<FetchRecordHelper> fetchRecordHelperProvider;

  private final Provider<DatabaseManager> dbManagerProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<FunctionHelper> functionHelperProvider;

  private final Provider<FormInputValidator> formInputValidatorProvider;

  private final Provider<ContentRowManager> contentRowManagerProvider;

  /**
   * Providers are stored as given, and none is invoked here. Dependencies are resolved only when
   * injectMembers runs, so a provider whose object cannot be built yet does not fail at
   * construction.
   */
  public FormFragment_MembersInjector(Provider<EvaluateFunctionHelper> evaluateFunctionHelperProvider,
      Provider<MetaFieldProvider> metaFieldProvider,
      Provider<SharedPrefManager> mPrefManagerProvider,
      Provider<DListFieldHelper> dListFieldHelperProvider,
      Provider<CheckSaveHelper> checkSaveHelperProvider,
      Provider<FormRecylerAdapter> adapterProvider,
      Provider<PrintHelper> printHelperProvider,
      Provider<FetchRecordHelper> fetchRecordHelperProvider,
      Provider<DatabaseManager> dbManagerProvider, Provider<RequestQueue> requestQueueProvider,
      Provider<FunctionHelper> functionHelperProvider,
      Provider<FormInputValidator> formInputValidatorProvider,
      Provider<ContentRowManager> contentRowManagerProvider) {
    this.evaluateFunctionHelperProvider = evaluateFunctionHelperProvider;
    this.metaFieldProvider = metaFieldProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.dListFieldHelperProvider = dListFieldHelperProvider;
    this.checkSaveHelperProvider = checkSaveHelperProvider;
    this.adapterProvider = adapterProvider;
    this.printHelperProvider = printHelperProvider;
    this.fetchRecordHelperProvider = fetchRecordHelperProvider;
    this.dbManagerProvider = dbManagerProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.functionHelperProvider = functionHelperProvider;
    this.formInputValidatorProvider = formInputValidatorProvider;
    this.contentRowManagerProvider = contentRowManagerProvider;
  }

  /**
   * Static factory whose thirteen parameters come in the same order as the constructor's. All
   * thirteen types differ, so passing providers in the wrong order fails to compile instead of
   * silently swapping fields.
   */
  public static MembersInjector<FormFragment> create(
      Provider<EvaluateFunctionHelper> evaluateFunctionHelperProvider,
      Provider<MetaFieldProvider> metaFieldProvider,
      Provider<SharedPrefManager> mPrefManagerProvider,
      Provider<DListFieldHelper> dListFieldHelperProvider,
      Provider<CheckSaveHelper> checkSaveHelperProvider,
      Provider<FormRecylerAdapter> adapterProvider,
      Provider<PrintHelper> printHelperProvider,
      Provider<FetchRecordHelper> fetchRecordHelperProvider,
      Provider<DatabaseManager> dbManagerProvider, Provider<RequestQueue> requestQueueProvider,
      Provider<FunctionHelper> functionHelperProvider,
      Provider<FormInputValidator> formInputValidatorProvider,
      Provider<ContentRowManager> contentRowManagerProvider) {
    return new FormFragment_MembersInjector(evaluateFunctionHelperProvider, metaFieldProvider, mPrefManagerProvider, dListFieldHelperProvider, checkSaveHelperProvider, adapterProvider, printHelperProvider, fetchRecordHelperProvider, dbManagerProvider, requestQueueProvider, functionHelperProvider, formInputValidatorProvider, contentRowManagerProvider);
  }

  @Override
  public void injectMembers(FormFragment instance) {
    // Fields are set in declaration order, with one provider get() per field. Each value is
    // obtained just before its setter runs, so if a later provider throws, the earlier fields are
    // already assigned and the rest are untouched.
    injectEvaluateFunctionHelper(instance, evaluateFunctionHelperProvider.get());
    injectMetaFieldProvider(instance, metaFieldProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectDListFieldHelper(instance, dListFieldHelperProvider.get());
    injectCheckSaveHelper(instance, checkSaveHelperProvider.get());
    // The adapter comes from its own provider on every injection. If the binding is not scoped,
    // injecting the same fragment twice replaces the adapter it already holds.
    injectAdapter(instance, adapterProvider.get());
    injectPrintHelper(instance, printHelperProvider.get());
    injectFetchRecordHelper(instance, fetchRecordHelperProvider.get());
    injectDbManager(instance, dbManagerProvider.get());
    // Like the other fields, requestQueue is only as shared as its binding scope makes it. The
    // provider alone decides whether each fragment gets the same queue.
    injectRequestQueue(instance, requestQueueProvider.get());
    injectFunctionHelper(instance, functionHelperProvider.get());
    injectFormInputValidator(instance, formInputValidatorProvider.get());
    injectContentRowManager(instance, contentRowManagerProvider.get());
  }

  /**
   * Each static setter can also be called on its own, for example to place a test double in one
   * field without building a provider.
   */
  public static void injectEvaluateFunctionHelper(FormFragment instance,
      EvaluateFunctionHelper evaluateFunctionHelper) {
    instance.evaluateFunctionHelper = evaluateFunctionHelper;
  }

  public static void injectMetaFieldProvider(FormFragment instance,
      MetaFieldProvider metaFieldProvider) {
    instance.metaFieldProvider = metaFieldProvider;
  }

  public static void injectMPrefManager(FormFragment instance, SharedPrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectDListFieldHelper(FormFragment instance,
      DListFieldHelper dListFieldHelper) {
    instance.dListFieldHelper = dListFieldHelper;
  }

  public static void injectCheckSaveHelper(FormFragment instance, CheckSaveHelper checkSaveHelper) {
    instance.checkSaveHelper = checkSaveHelper;
  }

  public static void injectAdapter(FormFragment instance, FormRecylerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPrintHelper(FormFragment instance, PrintHelper printHelper) {
    instance.printHelper = printHelper;
  }

  public static void injectFetchRecordHelper(FormFragment instance,
      FetchRecordHelper fetchRecordHelper) {
    instance.fetchRecordHelper = fetchRecordHelper;
  }

  public static void injectDbManager(FormFragment instance, DatabaseManager dbManager) {
    instance.dbManager = dbManager;
  }

  public static void injectRequestQueue(FormFragment instance, RequestQueue requestQueue) {
    instance.requestQueue = requestQueue;
  }

  public static void injectFunctionHelper(FormFragment instance, FunctionHelper functionHelper) {
    instance.functionHelper = functionHelper;
  }

  public static void injectFormInputValidator(FormFragment instance,
      FormInputValidator formInputValidator) {
    instance.formInputValidator = formInputValidator;
  }

  public static void injectContentRowManager(FormFragment instance,
      ContentRowManager contentRowManager) {
    // Last field in the sequence. A new FormFragment dependency needs a field there, a provider
    // field, constructor and create parameters, a get() line in injectMembers and a setter like
    // this one.
    instance.contentRowManager = contentRowManager;
  }
}

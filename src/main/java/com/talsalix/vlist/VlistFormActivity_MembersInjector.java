/*
 * Dagger members injector for VlistFormActivity: it holds fourteen providers, and injectMembers
 * takes one value from each and assigns it to the matching field of the activity. The constructor
 * and create take the providers in one fixed order, and create only forwards them to the
 * constructor. Each static inject method writes a single field and can be called on its own to set
 * one dependency by hand. The injector keeps no values itself, so every injectMembers call asks
 * every provider again.
 */
package com.talsalix.vlist;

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

/**
 * One instance can inject any number of activities, because it keeps only the providers and no
 * per-activity state.
 */
public final class VlistFormActivity_MembersInjector implements MembersInjector<VlistFormActivity> {

    /**
     * Each field holds a provider rather than a value, so the dependency is fetched only when
     * injectMembers runs, not when the injector is built.
     */
    private final Provider<SharedPrefManager> prefManagerProvider;
    private final Provider<DatabaseManager> dbManagerProvider;
    private final Provider<EvaluateFunctionHelper> evaluateFunctionHelperProvider;
    private final Provider<CheckSaveHelper> checkSaveHelperProvider;
    private final Provider<DListFieldHelper> dListFieldHelperProvider;
    private final Provider<ContentRowManager> contentRowManagerProvider;
    private final Provider<FormRecylerAdapter> adapterProvider;
    private final Provider<PrintHelper> printHelperProvider;
    private final Provider<FetchRecordHelper> fetchRecordHelperProvider;
    private final Provider<RequestQueue> requestQueueProvider;
    private final Provider<FormInputValidator> formInputValidatorProvider;
    private final Provider<VlistRelationIdsHelper> vlistRelationIdsHelperProvider;
    /**
     * Unlike the other fields, this name has no Provider suffix, yet it still holds a Provider;
     * its get() returns the MetaFieldProvider instance that goes into the activity's
     * metaFieldProvider field.
     */
    private final Provider<MetaFieldProvider> metaFieldProvider;
    private final Provider<FunctionHelper> functionHelperProvider;

    /**
     * Providers are stored exactly as given, with no null check, so a null provider only fails
     * later, with a NullPointerException, when injectMembers calls get() on it.
     */
    public VlistFormActivity_MembersInjector(
            Provider<SharedPrefManager> prefManagerProvider,
            Provider<DatabaseManager> dbManagerProvider,
            Provider<EvaluateFunctionHelper> evaluateFunctionHelperProvider,
            Provider<CheckSaveHelper> checkSaveHelperProvider,
            Provider<DListFieldHelper> dListFieldHelperProvider,
            Provider<ContentRowManager> contentRowManagerProvider,
            Provider<FormRecylerAdapter> adapterProvider,
            Provider<PrintHelper> printHelperProvider,
            Provider<FetchRecordHelper> fetchRecordHelperProvider,
            Provider<RequestQueue> requestQueueProvider,
            Provider<FormInputValidator> formInputValidatorProvider,
            Provider<VlistRelationIdsHelper> vlistRelationIdsHelperProvider,
            Provider<MetaFieldProvider> metaFieldProvider,
            Provider<FunctionHelper> functionHelperProvider) {
        this.prefManagerProvider = prefManagerProvider;
        this.dbManagerProvider = dbManagerProvider;
        this.evaluateFunctionHelperProvider = evaluateFunctionHelperProvider;
        this.checkSaveHelperProvider = checkSaveHelperProvider;
        this.dListFieldHelperProvider = dListFieldHelperProvider;
        this.contentRowManagerProvider = contentRowManagerProvider;
        this.adapterProvider = adapterProvider;
        this.printHelperProvider = printHelperProvider;
        this.fetchRecordHelperProvider = fetchRecordHelperProvider;
        this.requestQueueProvider = requestQueueProvider;
        this.formInputValidatorProvider = formInputValidatorProvider;
        this.vlistRelationIdsHelperProvider = vlistRelationIdsHelperProvider;
        this.metaFieldProvider = metaFieldProvider;
        this.functionHelperProvider = functionHelperProvider;
    }

    /**
     * Every parameter has a different Provider type argument, so passing two providers in swapped
     * order does not compile instead of silently wiring the wrong field.
     */
    public static MembersInjector<VlistFormActivity> create(
            Provider<SharedPrefManager> prefManagerProvider,
            Provider<DatabaseManager> dbManagerProvider,
            Provider<EvaluateFunctionHelper> evaluateFunctionHelperProvider,
            Provider<CheckSaveHelper> checkSaveHelperProvider,
            Provider<DListFieldHelper> dListFieldHelperProvider,
            Provider<ContentRowManager> contentRowManagerProvider,
            Provider<FormRecylerAdapter> adapterProvider,
            Provider<PrintHelper> printHelperProvider,
            Provider<FetchRecordHelper> fetchRecordHelperProvider,
            Provider<RequestQueue> requestQueueProvider,
            Provider<FormInputValidator> formInputValidatorProvider,
            Provider<VlistRelationIdsHelper> vlistRelationIdsHelperProvider,
            Provider<MetaFieldProvider> metaFieldProvider,
            Provider<FunctionHelper> functionHelperProvider) {
        return new VlistFormActivity_MembersInjector(
                prefManagerProvider,
                dbManagerProvider,
                evaluateFunctionHelperProvider,
                checkSaveHelperProvider,
                dListFieldHelperProvider,
                contentRowManagerProvider,
                adapterProvider,
                printHelperProvider,
                fetchRecordHelperProvider,
                requestQueueProvider,
                formInputValidatorProvider,
                vlistRelationIdsHelperProvider,
                metaFieldProvider,
                functionHelperProvider
        );
    }

    @Override
    public void injectMembers(VlistFormActivity instance) {
        // Fields are set in declaration order, one get() per provider; if a get() throws, the
        // fields set before it keep their new values and the rest keep their old ones.
        injectPrefManager(instance, prefManagerProvider.get());
        injectDbManager(instance, dbManagerProvider.get());
        injectEvaluateFunctionHelper(instance, evaluateFunctionHelperProvider.get());
        injectCheckSaveHelper(instance, checkSaveHelperProvider.get());
        injectDListFieldHelper(instance, dListFieldHelperProvider.get());
        injectContentRowManager(instance, contentRowManagerProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectPrintHelper(instance, printHelperProvider.get());
        injectFetchRecordHelper(instance, fetchRecordHelperProvider.get());
        injectRequestQueue(instance, requestQueueProvider.get());
        injectFormInputValidator(instance, formInputValidatorProvider.get());
        injectVlistRelationIdsHelper(instance, vlistRelationIdsHelperProvider.get());
        injectMetaFieldProvider(instance, metaFieldProvider.get());
        // Reached only after all thirteen earlier get() calls have returned, so functionHelper is
        // always the last field to change.
        injectFunctionHelper(instance, functionHelperProvider.get());
    }

    /**
     * Writes the field directly, which works only because the field is not private and this class
     * is in the same package as the activity; a second call replaces the earlier value.
     */
    public static void injectPrefManager(VlistFormActivity instance, SharedPrefManager prefManager) {
        instance.prefManager = prefManager;
    }

    public static void injectDbManager(VlistFormActivity instance, DatabaseManager dbManager) {
        instance.dbManager = dbManager;
    }

    public static void injectEvaluateFunctionHelper(VlistFormActivity instance, EvaluateFunctionHelper evaluateFunctionHelper) {
        instance.evaluateFunctionHelper = evaluateFunctionHelper;
    }

    public static void injectCheckSaveHelper(VlistFormActivity instance, CheckSaveHelper checkSaveHelper) {
        instance.checkSaveHelper = checkSaveHelper;
    }

    public static void injectDListFieldHelper(VlistFormActivity instance, DListFieldHelper dListFieldHelper) {
        instance.dListFieldHelper = dListFieldHelper;
    }

    public static void injectContentRowManager(VlistFormActivity instance, ContentRowManager contentRowManager) {
        instance.contentRowManager = contentRowManager;
    }

    public static void injectAdapter(VlistFormActivity instance, FormRecylerAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectPrintHelper(VlistFormActivity instance, PrintHelper printHelper) {
        instance.printHelper = printHelper;
    }

    public static void injectFetchRecordHelper(VlistFormActivity instance, FetchRecordHelper fetchRecordHelper) {
        instance.fetchRecordHelper = fetchRecordHelper;
    }

    /**
     * Like every setter here, it accepts null without a check and then leaves the field null.
     */
    public static void injectRequestQueue(VlistFormActivity instance, RequestQueue requestQueue) {
        instance.requestQueue = requestQueue;
    }

    public static void injectFormInputValidator(VlistFormActivity instance, FormInputValidator formInputValidator) {
        instance.formInputValidator = formInputValidator;
    }

    public static void injectVlistRelationIdsHelper(VlistFormActivity instance, VlistRelationIdsHelper vlistRelationIdsHelper) {
        instance.vlistRelationIdsHelper = vlistRelationIdsHelper;
    }

    public static void injectMetaFieldProvider(VlistFormActivity instance, MetaFieldProvider metaFieldProvider) {
        instance.metaFieldProvider = metaFieldProvider;
    }

    /**
     * Can be called outside injectMembers, for example to replace only this helper after
     * injection, without touching the other thirteen fields.
     */
    public static void injectFunctionHelper(VlistFormActivity instance, FunctionHelper functionHelper) {
        instance.functionHelper = functionHelper;
    }
}

/*
 * Declares the form-scoped object graph: database, shared-preference, context and request-queue
 * dependencies flow into row managers, dlist helpers, evaluation engines and function helpers,
 * which then feed larger helpers such as the record fetcher. It also registers DlistSubComponent
 * as a child, so components installing this module can create that subcomponent. Every method here
 * is marked FormScope, so within one such component each type is built once and the same instance
 * goes to every consumer. Dagger orders construction from the parameter lists, not from the order
 * of methods in the file.
 */
package com.talsalix.cleanarch.presentation.di.form;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.talsalix.cleanarch.presentation.di.dlist.DlistSubComponent;
import com.talsalix.database.DatabaseManager;
import com.talsalix.dlist.DListFieldHelper;
import com.talsalix.dlist.DlistFunctionHelper;
import com.talsalix.evaluate.EncodeURIEngine;
import com.talsalix.evaluate.EvaluateEngine;
import com.talsalix.form.controller.ViewFileAdapter;
import com.talsalix.form.helper.ContentRowManager;
import com.talsalix.form.helper.DefaultValueFormatter;
import com.talsalix.form.helper.DeletedRowManager;
import com.talsalix.form.helper.DlistChildFieldsProvider;
import com.talsalix.form.helper.DlistSpanIdsProvider;
import com.talsalix.form.helper.FieldHelper;
import com.talsalix.form.helper.FileHelper;
import com.talsalix.form.helper.FormInputValidator;
import com.talsalix.form.helper.PrintHelper;
import com.talsalix.form.helper.ReadEditableHelper;
import com.talsalix.form.helper.SaveRequiredHelper;
import com.talsalix.form.network.FetchRecordHelper;
import com.talsalix.function.CheckHideShowHelper;
import com.talsalix.function.CheckSaveHelper;
import com.talsalix.function.EvaluateFunctionHelper;
import com.talsalix.function.FunctionHelper;
import com.talsalix.function.MetaFieldProvider;
import com.talsalix.util.SharedPrefManager;
import com.talsalix.vlist.VlistRelationIdsHelper;

import dagger.Provides;

/**
 * Listing the subcomponent here makes its factory or builder injectable from the component that
 * installs this module, and lets it use these form bindings.
 */
@dagger.Module(subcomponents = DlistSubComponent.class)
public class FormModule {
    /**
     * DatabaseManager, SharedPrefManager, Context, RequestQueue and FieldHelper have no provider
     * in this module, so the component or its ancestors must bind them.
     */
    @Provides
    @FormScope
    public DlistSpanIdsProvider provideDlistSpanIds(DatabaseManager databaseManager) {
        return new DlistSpanIdsProvider(databaseManager);
    }

    @Provides
    @FormScope
    public DlistChildFieldsProvider provideDlistChildFields(DlistSpanIdsProvider dlistSpanIdsProvider, DatabaseManager databaseManager) {
        return new DlistChildFieldsProvider(dlistSpanIdsProvider, databaseManager);
    }

    @Provides
    @FormScope
    public ContentRowManager provideContentRowManager(DatabaseManager databaseManager) {
        return new ContentRowManager(databaseManager);
    }

    @Provides
    @FormScope
    public DeletedRowManager provideDeletedRowManager(DatabaseManager databaseManager) {
        return new DeletedRowManager(databaseManager);
    }

    @Provides
    @FormScope
    public DListFieldHelper provideDlistFieldHelper(SharedPrefManager sharedPrefManager, DatabaseManager databaseManager) {
        return new DListFieldHelper(sharedPrefManager, databaseManager);
    }

    @Provides
    @FormScope
    public CheckSaveHelper provideCheckSaveHelper(DListFieldHelper dListFieldHelper, ContentRowManager contentRowManager) {
        return new CheckSaveHelper(dListFieldHelper, contentRowManager);
    }


    @Provides
    @FormScope
    public EncodeURIEngine provideEncodeUriEngine() {
        // This one EncodeURIEngine per scope is shared by EvaluateFunctionHelper,
        // DlistFunctionHelper and FunctionHelper.
        return new EncodeURIEngine();
    }

    @Provides
    @FormScope
    public EvaluateEngine provideEvaluateEngine() {
        return new EvaluateEngine();
    }

    @Provides
    @FormScope
    public EvaluateFunctionHelper provideEvaluateFunctionHelper(DatabaseManager databaseManager,
                                                                EvaluateEngine evaluateEngine,
                                                                EncodeURIEngine encodeURIEngine,
                                                                FieldHelper fieldHelper,
                                                                ContentRowManager contentRowManager) {
        // Combines five dependencies; FieldHelper is the only one not provided in this module.
        return new EvaluateFunctionHelper(databaseManager, evaluateEngine, encodeURIEngine, fieldHelper, contentRowManager);
    }

    @Provides
    @FormScope
    public ReadEditableHelper provideReadEditHelper(Context context) { return new ReadEditableHelper(context); }

    @Provides
    @FormScope
    public SaveRequiredHelper provideSaveRequiredHelper() {
        return new SaveRequiredHelper();
    }

    @Provides
    @FormScope
    public MetaFieldProvider provideMetaFieldProvider(DatabaseManager databaseManager) {
        return new MetaFieldProvider(databaseManager);
    }

    @Provides
    @FormScope
    public FileHelper provideFileHelper() {
        return new FileHelper();
    }

    @Provides
    @FormScope
    public PrintHelper providePrintHelper(SharedPrefManager sharedPrefManager) {
        return new PrintHelper(sharedPrefManager);
    }

    @Provides
    @FormScope
    public DefaultValueFormatter providesDefaultValueFormatter(){
       return new DefaultValueFormatter();
    }

    @Provides
    @FormScope
    public FetchRecordHelper providesFetchRecordHelper(DatabaseManager databaseManager, SharedPrefManager sharedPrefManager, DListFieldHelper dListFieldHelper, RequestQueue requestQueue, FunctionHelper functionHelper){
        // The deepest chain here: a request for FetchRecordHelper resolves MetaFieldProvider, then
        // CheckHideShowHelper, then FunctionHelper, plus DListFieldHelper and the outside
        // RequestQueue, before this constructor runs.
        return new FetchRecordHelper(databaseManager, sharedPrefManager, dListFieldHelper, requestQueue, functionHelper);
    }

    @Provides
    @FormScope
    public CheckHideShowHelper provideCheckHideShowHelper(DatabaseManager databaseManager, MetaFieldProvider metaFieldProvider){
        // The MetaFieldProvider used here is the same scoped instance passed to
        // DlistFunctionHelper.
        return new CheckHideShowHelper(databaseManager, metaFieldProvider);
    }

    @Provides
    @FormScope
    public DlistFunctionHelper provideDlistFunctionHelper(SharedPrefManager sharedPrefManager, DatabaseManager databaseManager,
                                                          EncodeURIEngine encodeURIEngine, MetaFieldProvider metaFieldProvider) {
        return new DlistFunctionHelper(sharedPrefManager, databaseManager, encodeURIEngine, metaFieldProvider);
    }

    @Provides
    @FormScope
    public VlistRelationIdsHelper provideVlistRelationIdsHelper(DatabaseManager databaseManager) {
        return new VlistRelationIdsHelper(databaseManager);
    }

    @Provides
    @FormScope
    public ViewFileAdapter provideViewFileAdapter(SharedPrefManager sharedPrefManager, FileHelper fileHelper) {
        // Shares the scoped FileHelper rather than creating its own.
        return new ViewFileAdapter(sharedPrefManager, fileHelper);
    }

    @Provides
    @FormScope
    public FunctionHelper provideFunctionHelper(SharedPrefManager sharedPrefManager, EncodeURIEngine encodeURIEngine, CheckHideShowHelper checkHideShowHelper) {
        // Builds on CheckHideShowHelper; because both are scoped, FetchRecordHelper and any other
        // consumer of FunctionHelper receive the same object.
        return new FunctionHelper(sharedPrefManager, encodeURIEngine, checkHideShowHelper);
    }

    @Provides
    @FormScope
    public FormInputValidator provideFormInputValidator(DatabaseManager databaseManager, ContentRowManager contentRowManager) {
        // Shares ContentRowManager with CheckSaveHelper and EvaluateFunctionHelper within one
        // scope.
        return new FormInputValidator(databaseManager, contentRowManager);
    }
}

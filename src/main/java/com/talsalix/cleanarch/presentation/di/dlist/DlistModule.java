/*
 * Bindings that live for the lifetime of one DlistSubComponent: an expression-evaluating function
 * object built from engines, the database and field providers, a default-value formatter, and the
 * field list adapter that uses that formatter. Every method is @DlistScope, so screens injected
 * from the same subcomponent share each instance, while a new subcomponent gets new ones. Any
 * input this module does not bind, such as DatabaseManager or SharedPrefManager, has to be bound
 * by the enclosing graph.
 */
package com.talsalix.cleanarch.presentation.di.dlist;

import com.talsalix.database.DatabaseManager;
import com.talsalix.dlist.DlistFieldRecyclerAdapter;
import com.talsalix.evaluate.EncodeURIEngine;
import com.talsalix.evaluate.EvaluateEngine;
import com.talsalix.form.helper.DefaultValueFormatter2;
import com.talsalix.form.helper.DlistChildFieldsProvider;
import com.talsalix.form.helper.DlistSpanIdsProvider;
import com.talsalix.form.helper.FieldHelper;
import com.talsalix.form.helper.FileHelper;
import com.talsalix.form.helper.ReadEditableHelper;
import com.talsalix.form.helper.SaveRequiredHelper;
import com.talsalix.function.EvaluateFunctionDlist;
import com.talsalix.function.MetaFieldProvider;
import com.talsalix.util.SharedPrefManager;

import dagger.Module;
import dagger.Provides;

@Module
public class DlistModule {

    @DlistScope
    @Provides
    public EvaluateFunctionDlist provideEvaluateFunctionDlist(EvaluateEngine evaluateEngine, EncodeURIEngine encodeUriEngine, DatabaseManager dbManager, MetaFieldProvider metaFieldProvider, DlistSpanIdsProvider dlistSpanIdsProvider, DlistChildFieldsProvider dlistChildFieldsProvider) {
        return new EvaluateFunctionDlist(evaluateEngine, encodeUriEngine, dbManager, metaFieldProvider, dlistSpanIdsProvider, dlistChildFieldsProvider);
    }

    @DlistScope
    @Provides
    public DefaultValueFormatter2 providesDefaultValueFormatter2(FieldHelper fieldHelper, SharedPrefManager spManager) {
        return new DefaultValueFormatter2(fieldHelper, spManager);
    }

    /**
     * The formatter is scoped as well, so the adapter receives the same DefaultValueFormatter2
     * instance as any other consumer in this subcomponent.
     */
    @DlistScope
    @Provides
    public DlistFieldRecyclerAdapter provideDlistFieldRecyclerAdapter(FileHelper fileHelper, ReadEditableHelper readEditableHelper, SaveRequiredHelper saveRequiredHelper, SharedPrefManager spManager, DefaultValueFormatter2 defaultValueFormatter2) {
        return new DlistFieldRecyclerAdapter(fileHelper, readEditableHelper, saveRequiredHelper, spManager, defaultValueFormatter2);
    }

}

/*
 * Provider for EvaluateFunctionDlist that holds a Provider for each of its six inputs. get()
 * resolves them in the order evaluation engine, URI-encoding engine, database manager, meta-field
 * provider, span-id provider and child-fields provider. It passes them in that order to
 * DlistModule.provideEvaluateFunctionDlist, so the argument order here must match the module
 * method. A null result is rejected with NullPointerException.
 */
package com.talsalix.cleanarch.presentation.di.dlist;

import com.talsalix.database.DatabaseManager;
import com.talsalix.evaluate.EncodeURIEngine;
import com.talsalix.evaluate.EvaluateEngine;
import com.talsalix.form.helper.DlistChildFieldsProvider;
import com.talsalix.form.helper.DlistSpanIdsProvider;
import com.talsalix.function.EvaluateFunctionDlist;
import com.talsalix.function.MetaFieldProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DlistModule_ProvideEvaluateFunctionDlistFactory implements Factory<EvaluateFunctionDlist> {
  private final DlistModule module;

  private final Provider<EvaluateEngine> evaluateEngineProvider;

  private final Provider<EncodeURIEngine> uriEngineProvider;

  private final Provider<DatabaseManager> dbManagerProvider;

  /**
   * Despite its name, this field is a Provider of MetaFieldProvider, so metaFieldProvider.get()
   * yields the MetaFieldProvider object itself.
   */
  private final Provider<MetaFieldProvider> metaFieldProvider;

  private final Provider<DlistSpanIdsProvider> dlistSpanIdsProvider;

  private final Provider<DlistChildFieldsProvider> dlistChildFieldsProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so the graph can wire
   * this factory before its inputs have been created.
   */
  public DlistModule_ProvideEvaluateFunctionDlistFactory(DlistModule module,
      Provider<EvaluateEngine> evaluateEngineProvider, Provider<EncodeURIEngine> uriEngineProvider,
      Provider<DatabaseManager> dbManagerProvider, Provider<MetaFieldProvider> metaFieldProvider,
      Provider<DlistSpanIdsProvider> dlistSpanIdsProvider,
      Provider<DlistChildFieldsProvider> dlistChildFieldsProvider) {
    this.module = module;
    this.evaluateEngineProvider = evaluateEngineProvider;
    this.uriEngineProvider = uriEngineProvider;
    this.dbManagerProvider = dbManagerProvider;
    this.metaFieldProvider = metaFieldProvider;
    this.dlistSpanIdsProvider = dlistSpanIdsProvider;
    this.dlistChildFieldsProvider = dlistChildFieldsProvider;
  }

  @Override
  public EvaluateFunctionDlist get() {
    // Every call resolves each provider again. An input whose provider is unscoped is therefore
    // built anew for each call, while a scoped input is the shared instance.
    return provideEvaluateFunctionDlist(module, evaluateEngineProvider.get(), uriEngineProvider.get(), dbManagerProvider.get(), metaFieldProvider.get(), dlistSpanIdsProvider.get(), dlistChildFieldsProvider.get());
  }

  public static DlistModule_ProvideEvaluateFunctionDlistFactory create(DlistModule module,
      Provider<EvaluateEngine> evaluateEngineProvider, Provider<EncodeURIEngine> uriEngineProvider,
      Provider<DatabaseManager> dbManagerProvider, Provider<MetaFieldProvider> metaFieldProvider,
      Provider<DlistSpanIdsProvider> dlistSpanIdsProvider,
      Provider<DlistChildFieldsProvider> dlistChildFieldsProvider) {
    return new DlistModule_ProvideEvaluateFunctionDlistFactory(module, evaluateEngineProvider, uriEngineProvider, dbManagerProvider, metaFieldProvider, dlistSpanIdsProvider, dlistChildFieldsProvider);
  }

  /**
   * Static variant for callers that already hold all six values, with the same null check.
   */
  public static EvaluateFunctionDlist provideEvaluateFunctionDlist(DlistModule instance,
      EvaluateEngine evaluateEngine, EncodeURIEngine encodeUriEngine, DatabaseManager dbManager,
      MetaFieldProvider metaFieldProvider, DlistSpanIdsProvider dlistSpanIdsProvider,
      DlistChildFieldsProvider dlistChildFieldsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideEvaluateFunctionDlist(evaluateEngine, encodeUriEngine, dbManager, metaFieldProvider, dlistSpanIdsProvider, dlistChildFieldsProvider));
  }
}

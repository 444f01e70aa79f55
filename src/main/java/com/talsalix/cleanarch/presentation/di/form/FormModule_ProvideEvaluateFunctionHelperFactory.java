/*
 * Builds an EvaluateFunctionHelper from five collaborators: a DatabaseManager, an EvaluateEngine,
 * an EncodeURIEngine, a FieldHelper and a ContentRowManager. Each one is pulled from its own
 * provider and passed to FormModule.provideEvaluateFunctionHelper. The constructor only stores the
 * providers, so nothing is resolved until get() runs, and create is an equivalent static route to
 * the same constructor. A null return from the module method becomes an exception rather than an
 * injected null.
 */
package com.talsalix.cleanarch.presentation.di.form;

import com.talsalix.database.DatabaseManager;
import com.talsalix.evaluate.EncodeURIEngine;
import com.talsalix.evaluate.EvaluateEngine;
import com.talsalix.form.helper.ContentRowManager;
import com.talsalix.form.helper.FieldHelper;
import com.talsalix.function.EvaluateFunctionHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormModule_ProvideEvaluateFunctionHelperFactory implements Factory<EvaluateFunctionHelper> {
  private final FormModule module;

  private final Provider<DatabaseManager> dProvider;

  private final Provider<EvaluateEngine> eProvider;

  private final Provider<EncodeURIEngine> e1Provider;

  private final Provider<FieldHelper> fProvider;

  private final Provider<ContentRowManager> cmProvider;

  public FormModule_ProvideEvaluateFunctionHelperFactory(FormModule module,
      Provider<DatabaseManager> dProvider, Provider<EvaluateEngine> eProvider,
      Provider<EncodeURIEngine> e1Provider, Provider<FieldHelper> fProvider,
      Provider<ContentRowManager> cmProvider) {
    this.module = module;
    this.dProvider = dProvider;
    this.eProvider = eProvider;
    this.e1Provider = e1Provider;
    this.fProvider = fProvider;
    this.cmProvider = cmProvider;
  }

  @Override
  public EvaluateFunctionHelper get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order d, e,
    // e1, f, cm. If any of them throws, the module method is never reached.
    return provideEvaluateFunctionHelper(module, dProvider.get(), eProvider.get(), e1Provider.get(), fProvider.get(), cmProvider.get());
  }

  public static FormModule_ProvideEvaluateFunctionHelperFactory create(FormModule module,
      Provider<DatabaseManager> dProvider, Provider<EvaluateEngine> eProvider,
      Provider<EncodeURIEngine> e1Provider, Provider<FieldHelper> fProvider,
      Provider<ContentRowManager> cmProvider) {
    return new FormModule_ProvideEvaluateFunctionHelperFactory(module, dProvider, eProvider, e1Provider, fProvider, cmProvider);
  }

  public static EvaluateFunctionHelper provideEvaluateFunctionHelper(FormModule instance,
      DatabaseManager d, EvaluateEngine e, EncodeURIEngine e1, FieldHelper f,
      ContentRowManager cm) {
    return Preconditions.checkNotNullFromProvides(instance.provideEvaluateFunctionHelper(d, e, e1, f, cm));
  }
}

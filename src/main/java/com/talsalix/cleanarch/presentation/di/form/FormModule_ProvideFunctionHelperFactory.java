/*
 * Builds a FunctionHelper from a SharedPrefManager, an EncodeURIEngine and a CheckHideShowHelper.
 * get() resolves the three providers and passes their values to FormModule.provideFunctionHelper
 * through the static helper, which throws if the module returns null. The constructor stores the
 * providers rather than resolving them, so the factory can be built before any of those
 * dependencies is created.
 */
package com.talsalix.cleanarch.presentation.di.form;

import com.talsalix.evaluate.EncodeURIEngine;
import com.talsalix.function.CheckHideShowHelper;
import com.talsalix.function.FunctionHelper;
import com.talsalix.util.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormModule_ProvideFunctionHelperFactory implements Factory<FunctionHelper> {
  private final FormModule module;

  private final Provider<SharedPrefManager> spProvider;

  private final Provider<EncodeURIEngine> euProvider;

  private final Provider<CheckHideShowHelper> chProvider;

  public FormModule_ProvideFunctionHelperFactory(FormModule module,
      Provider<SharedPrefManager> spProvider, Provider<EncodeURIEngine> euProvider,
      Provider<CheckHideShowHelper> chProvider) {
    this.module = module;
    this.spProvider = spProvider;
    this.euProvider = euProvider;
    this.chProvider = chProvider;
  }

  @Override
  public FunctionHelper get() {
    // Arguments are resolved left to right: sp, then eu, then ch. An exception from one stops the
    // later ones, and the module is not called.
    return provideFunctionHelper(module, spProvider.get(), euProvider.get(), chProvider.get());
  }

  public static FormModule_ProvideFunctionHelperFactory create(FormModule module,
      Provider<SharedPrefManager> spProvider, Provider<EncodeURIEngine> euProvider,
      Provider<CheckHideShowHelper> chProvider) {
    return new FormModule_ProvideFunctionHelperFactory(module, spProvider, euProvider, chProvider);
  }

  public static FunctionHelper provideFunctionHelper(FormModule instance,
      SharedPrefManager sp, EncodeURIEngine eu, CheckHideShowHelper ch) {
    return Preconditions.checkNotNullFromProvides(instance.provideFunctionHelper(sp, eu, ch));
  }
}

/*
 * Supplies a PrintHelper built by FormModule.providePrintHelper from a SharedPrefManager, which
 * sProvider yields when get() runs. The static providePrintHelper applies the null check, and
 * create is an alternative to the constructor.
 */
package com.talsalix.cleanarch.presentation.di.form;

import com.talsalix.form.helper.PrintHelper;
import com.talsalix.util.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormModule_ProvidePrintHelperFactory implements Factory<PrintHelper> {
  private final FormModule module;

  private final Provider<SharedPrefManager> sProvider;

  public FormModule_ProvidePrintHelperFactory(FormModule module,
      Provider<SharedPrefManager> sProvider) {
    this.module = module;
    this.sProvider = sProvider;
  }

  @Override
  public PrintHelper get() {
    // The preferences manager is requested here, not when the factory is constructed, and no
    // PrintHelper is cached between calls.
    return providePrintHelper(module, sProvider.get());
  }

  public static FormModule_ProvidePrintHelperFactory create(FormModule module,
      Provider<SharedPrefManager> sProvider) {
    return new FormModule_ProvidePrintHelperFactory(module, sProvider);
  }

  public static PrintHelper providePrintHelper(FormModule instance, SharedPrefManager s) {
    return Preconditions.checkNotNullFromProvides(instance.providePrintHelper(s));
  }
}

/*
 * Supplies a ReadEditableHelper by handing an Android Context, taken from contextProvider on each
 * get(), to FormModule.provideReadEditHelper. If the module returns null, the static
 * provideReadEditHelper throws an exception rather than injecting null.
 */
package com.talsalix.cleanarch.presentation.di.form;

import android.content.Context;

import com.talsalix.form.helper.ReadEditableHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormModule_ProvideReadEditHelperFactory implements Factory<ReadEditableHelper> {
  private final FormModule module;

  /**
   * Which Context this yields depends on the binding given to the constructor; the factory passes
   * it straight to the module.
   */
  private final Provider<Context> contextProvider;

  public FormModule_ProvideReadEditHelperFactory(FormModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReadEditableHelper get() {
    return provideReadEditHelper(module, contextProvider.get());
  }

  public static FormModule_ProvideReadEditHelperFactory create(FormModule module,
      Provider<Context> contextProvider) {
    return new FormModule_ProvideReadEditHelperFactory(module, contextProvider);
  }

  public static ReadEditableHelper provideReadEditHelper(FormModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideReadEditHelper(context));
  }
}

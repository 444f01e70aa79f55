/*
 * Supplies an EncodeURIEngine by calling FormModule.provideEncodeUriEngine, which takes no
 * dependencies. get() delegates to the static method, which throws a NullPointerException if the
 * module returns null.
 */
package com.talsalix.cleanarch.presentation.di.form;

import com.talsalix.evaluate.EncodeURIEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormModule_ProvideEncodeUriEngineFactory implements Factory<EncodeURIEngine> {
  private final FormModule module;

  public FormModule_ProvideEncodeUriEngineFactory(FormModule module) {
    this.module = module;
  }

  @Override
  public EncodeURIEngine get() {
    // No instance is cached here, so each call asks the module for an engine again.
    return provideEncodeUriEngine(module);
  }

  public static FormModule_ProvideEncodeUriEngineFactory create(FormModule module) {
    return new FormModule_ProvideEncodeUriEngineFactory(module);
  }

  public static EncodeURIEngine provideEncodeUriEngine(FormModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEncodeUriEngine());
  }
}

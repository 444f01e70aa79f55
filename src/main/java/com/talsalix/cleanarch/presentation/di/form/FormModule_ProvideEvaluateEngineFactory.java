/*
 * Supplies an EvaluateEngine from FormModule.provideEvaluateEngine, which takes no arguments.
 * get() routes through the static method, so a null return from the module fails with an exception
 * instead of being injected.
 */
package com.talsalix.cleanarch.presentation.di.form;

import com.talsalix.evaluate.EvaluateEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormModule_ProvideEvaluateEngineFactory implements Factory<EvaluateEngine> {
  private final FormModule module;

  public FormModule_ProvideEvaluateEngineFactory(FormModule module) {
    this.module = module;
  }

  @Override
  public EvaluateEngine get() {
    // No instance is kept between calls, so any reuse depends on the module method.
    return provideEvaluateEngine(module);
  }

  public static FormModule_ProvideEvaluateEngineFactory create(FormModule module) {
    return new FormModule_ProvideEvaluateEngineFactory(module);
  }

  public static EvaluateEngine provideEvaluateEngine(FormModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEvaluateEngine());
  }
}

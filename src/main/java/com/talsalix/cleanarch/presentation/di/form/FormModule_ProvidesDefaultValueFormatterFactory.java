/*
 * Supplies a DefaultValueFormatter from FormModule.providesDefaultValueFormatter, which takes no
 * arguments. get() always goes through the static providesDefaultValueFormatter, which throws if
 * that method returns null.
 */
package com.talsalix.cleanarch.presentation.di.form;

import com.talsalix.form.helper.DefaultValueFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormModule_ProvidesDefaultValueFormatterFactory implements Factory<DefaultValueFormatter> {
  private final FormModule module;

  public FormModule_ProvidesDefaultValueFormatterFactory(FormModule module) {
    this.module = module;
  }

  @Override
  public DefaultValueFormatter get() {
    // No instance is stored, so any reuse of one formatter is decided by the module method.
    return providesDefaultValueFormatter(module);
  }

  public static FormModule_ProvidesDefaultValueFormatterFactory create(FormModule module) {
    return new FormModule_ProvidesDefaultValueFormatterFactory(module);
  }

  public static DefaultValueFormatter providesDefaultValueFormatter(FormModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultValueFormatter());
  }
}

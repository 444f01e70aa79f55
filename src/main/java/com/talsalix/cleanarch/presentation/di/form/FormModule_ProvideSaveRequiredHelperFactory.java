/*
 * Supplies a SaveRequiredHelper from FormModule.provideSaveRequiredHelper, which takes no
 * arguments. get() routes through the static method, so a null return fails with an exception.
 */
package com.talsalix.cleanarch.presentation.di.form;

import com.talsalix.form.helper.SaveRequiredHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormModule_ProvideSaveRequiredHelperFactory implements Factory<SaveRequiredHelper> {
  private final FormModule module;

  public FormModule_ProvideSaveRequiredHelperFactory(FormModule module) {
    this.module = module;
  }

  @Override
  public SaveRequiredHelper get() {
    // Nothing is cached here, so each request asks the module again and any reuse depends on the
    // module method.
    return provideSaveRequiredHelper(module);
  }

  public static FormModule_ProvideSaveRequiredHelperFactory create(FormModule module) {
    return new FormModule_ProvideSaveRequiredHelperFactory(module);
  }

  public static SaveRequiredHelper provideSaveRequiredHelper(FormModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaveRequiredHelper());
  }
}

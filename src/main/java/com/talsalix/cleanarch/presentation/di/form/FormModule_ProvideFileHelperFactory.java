/*
 * Supplies a FileHelper through FormModule.provideFileHelper, which takes no arguments. The static
 * provideFileHelper adds the null check that get() relies on.
 */
package com.talsalix.cleanarch.presentation.di.form;

import com.talsalix.form.helper.FileHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormModule_ProvideFileHelperFactory implements Factory<FileHelper> {
  private final FormModule module;

  public FormModule_ProvideFileHelperFactory(FormModule module) {
    this.module = module;
  }

  @Override
  public FileHelper get() {
    // No instance is kept here, so every get() yields whatever the module returns on that call.
    return provideFileHelper(module);
  }

  public static FormModule_ProvideFileHelperFactory create(FormModule module) {
    return new FormModule_ProvideFileHelperFactory(module);
  }

  public static FileHelper provideFileHelper(FormModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileHelper());
  }
}

/*
 * Exposes FormModule.provideCheckSaveHelper as a Dagger Factory. It holds the module and two
 * Providers, one for DListFieldHelper and one for ContentRowManager, resolves both on every get()
 * and passes them straight to the module method. The null check on the result sits in the static
 * provide method, so callers that bypass get() still get it.
 */
package com.talsalix.cleanarch.presentation.di.form;

import com.talsalix.dlist.DListFieldHelper;
import com.talsalix.form.helper.ContentRowManager;
import com.talsalix.function.CheckSaveHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormModule_ProvideCheckSaveHelperFactory implements Factory<CheckSaveHelper> {
  private final FormModule module;

  private final Provider<DListFieldHelper> dProvider;

  private final Provider<ContentRowManager> cmProvider;

  public FormModule_ProvideCheckSaveHelperFactory(FormModule module,
      Provider<DListFieldHelper> dProvider, Provider<ContentRowManager> cmProvider) {
    this.module = module;
    this.dProvider = dProvider;
    this.cmProvider = cmProvider;
  }

  @Override
  public CheckSaveHelper get() {
    // Nothing is stored between calls, so each call asks both providers again.
    return provideCheckSaveHelper(module, dProvider.get(), cmProvider.get());
  }

  public static FormModule_ProvideCheckSaveHelperFactory create(FormModule module,
      Provider<DListFieldHelper> dProvider, Provider<ContentRowManager> cmProvider) {
    return new FormModule_ProvideCheckSaveHelperFactory(module, dProvider, cmProvider);
  }

  public static CheckSaveHelper provideCheckSaveHelper(FormModule instance,
      DListFieldHelper dListFieldHelper, ContentRowManager contentRowManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckSaveHelper(dListFieldHelper, contentRowManager));
  }
}

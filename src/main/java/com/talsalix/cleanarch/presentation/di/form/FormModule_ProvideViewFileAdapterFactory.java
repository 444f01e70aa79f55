/*
 * Builds a ViewFileAdapter from a SharedPrefManager and a FileHelper and passes them to
 * FormModule.provideViewFileAdapter. Each is resolved from its provider when get() is called. The
 * static provideViewFileAdapter throws if the module returns null, and create builds the factory
 * without touching either provider.
 */
package com.talsalix.cleanarch.presentation.di.form;

import com.talsalix.form.controller.ViewFileAdapter;
import com.talsalix.form.helper.FileHelper;
import com.talsalix.util.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormModule_ProvideViewFileAdapterFactory implements Factory<ViewFileAdapter> {
  private final FormModule module;

  private final Provider<SharedPrefManager> spProvider;

  private final Provider<FileHelper> fhProvider;

  public FormModule_ProvideViewFileAdapterFactory(FormModule module,
      Provider<SharedPrefManager> spProvider, Provider<FileHelper> fhProvider) {
    this.module = module;
    this.spProvider = spProvider;
    this.fhProvider = fhProvider;
  }

  @Override
  public ViewFileAdapter get() {
    // Preferences are resolved before the file helper, and the module is asked for an adapter
    // again on every call.
    return provideViewFileAdapter(module, spProvider.get(), fhProvider.get());
  }

  public static FormModule_ProvideViewFileAdapterFactory create(FormModule module,
      Provider<SharedPrefManager> spProvider, Provider<FileHelper> fhProvider) {
    return new FormModule_ProvideViewFileAdapterFactory(module, spProvider, fhProvider);
  }

  public static ViewFileAdapter provideViewFileAdapter(FormModule instance, SharedPrefManager sp,
      FileHelper fh) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewFileAdapter(sp, fh));
  }
}

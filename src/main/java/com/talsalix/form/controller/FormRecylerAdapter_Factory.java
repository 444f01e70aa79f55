/*
 * Builds FormRecylerAdapter instances for dependency injection from five providers: the
 * shared-preferences manager and the read-editable, save-required, file and field helpers. create
 * wraps the providers in a factory, and each get() call asks every provider for a value in that
 * fixed order and passes the results to newInstance. newInstance calls the adapter constructor
 * directly, so code that already holds the five dependencies can build an adapter without
 * providers.
 */
package com.talsalix.form.controller;

import com.talsalix.form.helper.FieldHelper;
import com.talsalix.form.helper.FileHelper;
import com.talsalix.form.helper.ReadEditableHelper;
import com.talsalix.form.helper.SaveRequiredHelper;
import com.talsalix.util.SharedPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FormRecylerAdapter_Factory implements Factory<FormRecylerAdapter> {
  /**
   * Providers are kept rather than resolved values, so no dependency is fetched until get() is
   * called.
   */
  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<ReadEditableHelper> readEditableHelperProvider;

  private final Provider<SaveRequiredHelper> saveRequiredHelperProvider;

  private final Provider<FileHelper> fileHelperProvider;

  private final Provider<FieldHelper> fieldHelperProvider;

  public FormRecylerAdapter_Factory(Provider<SharedPrefManager> prefManagerProvider,
      Provider<ReadEditableHelper> readEditableHelperProvider,
      Provider<SaveRequiredHelper> saveRequiredHelperProvider,
      Provider<FileHelper> fileHelperProvider, Provider<FieldHelper> fieldHelperProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.readEditableHelperProvider = readEditableHelperProvider;
    this.saveRequiredHelperProvider = saveRequiredHelperProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.fieldHelperProvider = fieldHelperProvider;
  }

  @Override
  public FormRecylerAdapter get() {
    // A new adapter is built on every call, and the argument order must match the
    // FormRecylerAdapter constructor exactly.
    return newInstance(prefManagerProvider.get(), readEditableHelperProvider.get(), saveRequiredHelperProvider.get(), fileHelperProvider.get(), fieldHelperProvider.get());
  }

  /**
   * Static entry point that packages the five providers into a factory; nothing is resolved here.
   */
  public static FormRecylerAdapter_Factory create(
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<ReadEditableHelper> readEditableHelperProvider,
      Provider<SaveRequiredHelper> saveRequiredHelperProvider,
      Provider<FileHelper> fileHelperProvider, Provider<FieldHelper> fieldHelperProvider) {
    return new FormRecylerAdapter_Factory(prefManagerProvider, readEditableHelperProvider, saveRequiredHelperProvider, fileHelperProvider, fieldHelperProvider);
  }

  public static FormRecylerAdapter newInstance(SharedPrefManager prefManager,
      ReadEditableHelper readEditableHelper, SaveRequiredHelper saveRequiredHelper,
      FileHelper fileHelper, FieldHelper fieldHelper) {
    return new FormRecylerAdapter(prefManager, readEditableHelper, saveRequiredHelper, fileHelper, fieldHelper);
  }
}

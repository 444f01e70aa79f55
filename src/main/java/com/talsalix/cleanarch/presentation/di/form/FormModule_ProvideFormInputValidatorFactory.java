/*
 * Builds a FormInputValidator from a DatabaseManager and a ContentRowManager and passes both to
 * FormModule.provideFormInputValidator. Both are resolved from providers at the moment get() is
 * called. The static provideFormInputValidator wraps that call so a null result raises an
 * exception instead of being injected.
 */
package com.talsalix.cleanarch.presentation.di.form;

import com.talsalix.database.DatabaseManager;
import com.talsalix.form.helper.ContentRowManager;
import com.talsalix.form.helper.FormInputValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormModule_ProvideFormInputValidatorFactory implements Factory<FormInputValidator> {
  private final FormModule module;

  private final Provider<DatabaseManager> dbProvider;

  /**
   * Supplies the ContentRowManager, the second argument to the module method after the database
   * manager.
   */
  private final Provider<ContentRowManager> hProvider;

  public FormModule_ProvideFormInputValidatorFactory(FormModule module,
      Provider<DatabaseManager> dbProvider, Provider<ContentRowManager> hProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.hProvider = hProvider;
  }

  @Override
  public FormInputValidator get() {
    // The database provider is resolved before the row-manager provider.
    return provideFormInputValidator(module, dbProvider.get(), hProvider.get());
  }

  public static FormModule_ProvideFormInputValidatorFactory create(FormModule module,
      Provider<DatabaseManager> dbProvider, Provider<ContentRowManager> hProvider) {
    return new FormModule_ProvideFormInputValidatorFactory(module, dbProvider, hProvider);
  }

  public static FormInputValidator provideFormInputValidator(FormModule instance,
      DatabaseManager db, ContentRowManager h) {
    return Preconditions.checkNotNullFromProvides(instance.provideFormInputValidator(db, h));
  }
}

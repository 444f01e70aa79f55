/*
 * Connects FormModule.provideDlistChildFields to Dagger's Factory interface. It stores Providers
 * for DlistSpanIdsProvider and DatabaseManager; get() resolves the span-id provider first, then
 * the database manager, and forwards both to the module, whose result is required to be non-null
 * by checkNotNullFromProvides in the static provide method.
 */
package com.talsalix.cleanarch.presentation.di.form;

import com.talsalix.database.DatabaseManager;
import com.talsalix.form.helper.DlistChildFieldsProvider;
import com.talsalix.form.helper.DlistSpanIdsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormModule_ProvideDlistChildFieldsFactory implements Factory<DlistChildFieldsProvider> {
  private final FormModule module;

  private final Provider<DlistSpanIdsProvider> spProvider;

  private final Provider<DatabaseManager> dbProvider;

  public FormModule_ProvideDlistChildFieldsFactory(FormModule module,
      Provider<DlistSpanIdsProvider> spProvider, Provider<DatabaseManager> dbProvider) {
    this.module = module;
    this.spProvider = spProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public DlistChildFieldsProvider get() {
    // Argument order must match the module signature, span-id provider before database manager;
    // swapping the Providers in create would not compile, since their types differ.
    return provideDlistChildFields(module, spProvider.get(), dbProvider.get());
  }

  public static FormModule_ProvideDlistChildFieldsFactory create(FormModule module,
      Provider<DlistSpanIdsProvider> spProvider, Provider<DatabaseManager> dbProvider) {
    return new FormModule_ProvideDlistChildFieldsFactory(module, spProvider, dbProvider);
  }

  public static DlistChildFieldsProvider provideDlistChildFields(FormModule instance,
      DlistSpanIdsProvider dlistSpanIdsProvider, DatabaseManager databaseManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDlistChildFields(dlistSpanIdsProvider, databaseManager));
  }
}

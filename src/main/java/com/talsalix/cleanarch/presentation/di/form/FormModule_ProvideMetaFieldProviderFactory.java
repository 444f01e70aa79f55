/*
 * Supplies a MetaFieldProvider by passing a DatabaseManager to
 * FormModule.provideMetaFieldProvider, fetching it from dbManagerProvider on each get(). The
 * static provideMetaFieldProvider makes the call and turns a null result into an exception. create
 * builds the factory from the module and provider without resolving anything.
 */
package com.talsalix.cleanarch.presentation.di.form;

import com.talsalix.database.DatabaseManager;
import com.talsalix.function.MetaFieldProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormModule_ProvideMetaFieldProviderFactory implements Factory<MetaFieldProvider> {
  private final FormModule module;

  private final Provider<DatabaseManager> dbManagerProvider;

  public FormModule_ProvideMetaFieldProviderFactory(FormModule module,
      Provider<DatabaseManager> dbManagerProvider) {
    this.module = module;
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public MetaFieldProvider get() {
    // Repeated calls each invoke the module method again, since no result is stored here.
    return provideMetaFieldProvider(module, dbManagerProvider.get());
  }

  public static FormModule_ProvideMetaFieldProviderFactory create(FormModule module,
      Provider<DatabaseManager> dbManagerProvider) {
    return new FormModule_ProvideMetaFieldProviderFactory(module, dbManagerProvider);
  }

  public static MetaFieldProvider provideMetaFieldProvider(FormModule instance,
      DatabaseManager dbManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideMetaFieldProvider(dbManager));
  }
}

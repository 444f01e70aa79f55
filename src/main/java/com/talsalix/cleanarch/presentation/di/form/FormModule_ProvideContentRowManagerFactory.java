/*
 * Binds FormModule.provideContentRowManager into Dagger's Factory form: get() fetches a
 * DatabaseManager from its Provider, passes it to the module and returns the manager, while the
 * static provide method throws if the module returns null. create is a plain static constructor.
 */
package com.talsalix.cleanarch.presentation.di.form;

import com.talsalix.database.DatabaseManager;
import com.talsalix.form.helper.ContentRowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormModule_ProvideContentRowManagerFactory implements Factory<ContentRowManager> {
  private final FormModule module;

  private final Provider<DatabaseManager> dbProvider;

  public FormModule_ProvideContentRowManagerFactory(FormModule module,
      Provider<DatabaseManager> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ContentRowManager get() {
    // The provider is consulted per call, so the factory works whether the database manager is
    // scoped or not.
    return provideContentRowManager(module, dbProvider.get());
  }

  public static FormModule_ProvideContentRowManagerFactory create(FormModule module,
      Provider<DatabaseManager> dbProvider) {
    return new FormModule_ProvideContentRowManagerFactory(module, dbProvider);
  }

  public static ContentRowManager provideContentRowManager(FormModule instance,
      DatabaseManager databaseManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentRowManager(databaseManager));
  }
}

/*
 * Wraps FormModule.provideDeletedRowManager as a Dagger Factory with one dependency: each get()
 * draws a DatabaseManager from the stored Provider and returns a new DeletedRowManager from the
 * module. Static create builds the factory, and the static provide method applies
 * checkNotNullFromProvides, turning a null result into an exception.
 */
package com.talsalix.cleanarch.presentation.di.form;

import com.talsalix.database.DatabaseManager;
import com.talsalix.form.helper.DeletedRowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormModule_ProvideDeletedRowManagerFactory implements Factory<DeletedRowManager> {
  private final FormModule module;

  private final Provider<DatabaseManager> dbProvider;

  public FormModule_ProvideDeletedRowManagerFactory(FormModule module,
      Provider<DatabaseManager> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DeletedRowManager get() {
    // Holds no instance of its own, so repeated calls produce separate managers.
    return provideDeletedRowManager(module, dbProvider.get());
  }

  public static FormModule_ProvideDeletedRowManagerFactory create(FormModule module,
      Provider<DatabaseManager> dbProvider) {
    return new FormModule_ProvideDeletedRowManagerFactory(module, dbProvider);
  }

  public static DeletedRowManager provideDeletedRowManager(FormModule instance,
      DatabaseManager databaseManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeletedRowManager(databaseManager));
  }
}

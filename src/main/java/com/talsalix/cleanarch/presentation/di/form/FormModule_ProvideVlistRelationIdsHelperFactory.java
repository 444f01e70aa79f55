/*
 * Supplies a VlistRelationIdsHelper by resolving a DatabaseManager from dbProvider and passing it
 * to FormModule.provideVlistRelationIdsHelper. The static provideVlistRelationIdsHelper wraps that
 * call with a null check. get() is the one place in this factory where the provider is resolved.
 */
package com.talsalix.cleanarch.presentation.di.form;

import com.talsalix.database.DatabaseManager;
import com.talsalix.vlist.VlistRelationIdsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormModule_ProvideVlistRelationIdsHelperFactory implements Factory<VlistRelationIdsHelper> {
  private final FormModule module;

  private final Provider<DatabaseManager> dbProvider;

  public FormModule_ProvideVlistRelationIdsHelperFactory(FormModule module,
      Provider<DatabaseManager> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public VlistRelationIdsHelper get() {
    // Each call re-resolves the database manager and asks the module again; no value is held
    // between calls.
    return provideVlistRelationIdsHelper(module, dbProvider.get());
  }

  public static FormModule_ProvideVlistRelationIdsHelperFactory create(FormModule module,
      Provider<DatabaseManager> dbProvider) {
    return new FormModule_ProvideVlistRelationIdsHelperFactory(module, dbProvider);
  }

  public static VlistRelationIdsHelper provideVlistRelationIdsHelper(FormModule instance,
      DatabaseManager db) {
    return Preconditions.checkNotNullFromProvides(instance.provideVlistRelationIdsHelper(db));
  }
}

/*
 * Supplies a DlistSpanIdsProvider by fetching a DatabaseManager from its provider and handing it
 * to FormModule.provideDlistSpanIds. A null result is rejected. get() and the static create and
 * provideDlistSpanIds entry points share this one route.
 */
package com.talsalix.cleanarch.presentation.di.form;

import com.talsalix.database.DatabaseManager;
import com.talsalix.form.helper.DlistSpanIdsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormModule_ProvideDlistSpanIdsFactory implements Factory<DlistSpanIdsProvider> {
  private final FormModule module;

  /**
   * Resolved lazily: the database manager is requested from this provider on every get(), not at
   * construction.
   */
  private final Provider<DatabaseManager> dbProvider;

  public FormModule_ProvideDlistSpanIdsFactory(FormModule module,
      Provider<DatabaseManager> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DlistSpanIdsProvider get() {
    return provideDlistSpanIds(module, dbProvider.get());
  }

  public static FormModule_ProvideDlistSpanIdsFactory create(FormModule module,
      Provider<DatabaseManager> dbProvider) {
    return new FormModule_ProvideDlistSpanIdsFactory(module, dbProvider);
  }

  public static DlistSpanIdsProvider provideDlistSpanIds(FormModule instance,
      DatabaseManager db) {
    return Preconditions.checkNotNullFromProvides(instance.provideDlistSpanIds(db));
  }
}

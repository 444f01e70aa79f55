/*
 * Adapts FormModule.provideCheckHideShowHelper to Dagger's Factory. The constructor stores the
 * module plus Providers for DatabaseManager and MetaFieldProvider, and get() resolves both and
 * delegates to the module. The static provide method wraps the result in checkNotNullFromProvides,
 * so a null from the module throws rather than reaching an injection site.
 */
package com.talsalix.cleanarch.presentation.di.form;

import com.talsalix.database.DatabaseManager;
import com.talsalix.function.CheckHideShowHelper;
import com.talsalix.function.MetaFieldProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormModule_ProvideCheckHideShowHelperFactory implements Factory<CheckHideShowHelper> {
  private final FormModule module;

  private final Provider<DatabaseManager> dbProvider;

  private final Provider<MetaFieldProvider> mpProvider;

  public FormModule_ProvideCheckHideShowHelperFactory(FormModule module,
      Provider<DatabaseManager> dbProvider, Provider<MetaFieldProvider> mpProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.mpProvider = mpProvider;
  }

  @Override
  public CheckHideShowHelper get() {
    // Arguments are resolved in declaration order, database first; each call yields a new helper
    // from the module.
    return provideCheckHideShowHelper(module, dbProvider.get(), mpProvider.get());
  }

  public static FormModule_ProvideCheckHideShowHelperFactory create(FormModule module,
      Provider<DatabaseManager> dbProvider, Provider<MetaFieldProvider> mpProvider) {
    return new FormModule_ProvideCheckHideShowHelperFactory(module, dbProvider, mpProvider);
  }

  public static CheckHideShowHelper provideCheckHideShowHelper(FormModule instance,
      DatabaseManager databaseManager, MetaFieldProvider metaFieldProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckHideShowHelper(databaseManager, metaFieldProvider));
  }
}

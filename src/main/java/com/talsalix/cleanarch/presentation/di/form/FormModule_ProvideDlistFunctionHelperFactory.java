/*
 * Adapts FormModule.provideDlistFunctionHelper to Dagger's Factory interface. It keeps the module
 * plus four Providers, for shared preferences, the database manager, the URI encoding engine and
 * the meta-field provider, and on each get() resolves all four in that order before delegating.
 * The static provide method checks the module's return value with checkNotNullFromProvides, so a
 * null helper throws instead of being injected.
 */
package com.talsalix.cleanarch.presentation.di.form;

import com.talsalix.database.DatabaseManager;
import com.talsalix.dlist.DlistFunctionHelper;
import com.talsalix.evaluate.EncodeURIEngine;
import com.talsalix.function.MetaFieldProvider;
import com.talsalix.util.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormModule_ProvideDlistFunctionHelperFactory implements Factory<DlistFunctionHelper> {
  private final FormModule module;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<DatabaseManager> dbManagerProvider;

  private final Provider<EncodeURIEngine> uriEngineProvider;

  /**
   * Despite the name this field is a Provider; calling get() on it yields the MetaFieldProvider
   * instance.
   */
  private final Provider<MetaFieldProvider> metaFieldProvider;

  public FormModule_ProvideDlistFunctionHelperFactory(FormModule module,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<DatabaseManager> dbManagerProvider, Provider<EncodeURIEngine> uriEngineProvider,
      Provider<MetaFieldProvider> metaFieldProvider) {
    this.module = module;
    this.prefManagerProvider = prefManagerProvider;
    this.dbManagerProvider = dbManagerProvider;
    this.uriEngineProvider = uriEngineProvider;
    this.metaFieldProvider = metaFieldProvider;
  }

  @Override
  public DlistFunctionHelper get() {
    // Each call pulls all four dependencies again and builds a new helper; in the module the URI
    // engine and meta-field provider are form-scoped, so within one scope those two arguments are
    // shared objects.
    return provideDlistFunctionHelper(module, prefManagerProvider.get(), dbManagerProvider.get(), uriEngineProvider.get(), metaFieldProvider.get());
  }

  public static FormModule_ProvideDlistFunctionHelperFactory create(FormModule module,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<DatabaseManager> dbManagerProvider, Provider<EncodeURIEngine> uriEngineProvider,
      Provider<MetaFieldProvider> metaFieldProvider) {
    return new FormModule_ProvideDlistFunctionHelperFactory(module, prefManagerProvider, dbManagerProvider, uriEngineProvider, metaFieldProvider);
  }

  public static DlistFunctionHelper provideDlistFunctionHelper(FormModule instance,
      SharedPrefManager sharedPrefManager, DatabaseManager databaseManager,
      EncodeURIEngine encodeURIEngine, MetaFieldProvider metaFieldProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideDlistFunctionHelper(sharedPrefManager, databaseManager, encodeURIEngine, metaFieldProvider));
  }
}

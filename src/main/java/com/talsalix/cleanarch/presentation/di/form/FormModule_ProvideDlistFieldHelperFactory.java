/*
 * Presents FormModule.provideDlistFieldHelper as a Dagger Factory. The module and Providers for
 * SharedPrefManager and DatabaseManager are stored at construction; get() resolves both and
 * delegates, and the static provide method passes the result through checkNotNullFromProvides, so
 * a null result throws.
 */
package com.talsalix.cleanarch.presentation.di.form;

import com.talsalix.database.DatabaseManager;
import com.talsalix.dlist.DListFieldHelper;
import com.talsalix.util.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormModule_ProvideDlistFieldHelperFactory implements Factory<DListFieldHelper> {
  private final FormModule module;

  private final Provider<SharedPrefManager> sProvider;

  private final Provider<DatabaseManager> dProvider;

  public FormModule_ProvideDlistFieldHelperFactory(FormModule module,
      Provider<SharedPrefManager> sProvider, Provider<DatabaseManager> dProvider) {
    this.module = module;
    this.sProvider = sProvider;
    this.dProvider = dProvider;
  }

  @Override
  public DListFieldHelper get() {
    // Shared preferences come first, matching the module method; in the module, the returned
    // helper is also a dependency of the CheckSaveHelper and FetchRecordHelper bindings.
    return provideDlistFieldHelper(module, sProvider.get(), dProvider.get());
  }

  public static FormModule_ProvideDlistFieldHelperFactory create(FormModule module,
      Provider<SharedPrefManager> sProvider, Provider<DatabaseManager> dProvider) {
    return new FormModule_ProvideDlistFieldHelperFactory(module, sProvider, dProvider);
  }

  public static DListFieldHelper provideDlistFieldHelper(FormModule instance,
      SharedPrefManager sharedPrefManager, DatabaseManager databaseManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDlistFieldHelper(sharedPrefManager, databaseManager));
  }
}

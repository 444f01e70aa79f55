/*
 * Provider for DefaultValueFormatter2. get() fetches a FieldHelper and then a SharedPrefManager
 * from their providers and passes both to DlistModule.providesDefaultValueFormatter2. The factory
 * keeps no instance, so reuse within a DlistSubComponent depends on the caller caching the result.
 */
package com.talsalix.cleanarch.presentation.di.dlist;

import com.talsalix.form.helper.DefaultValueFormatter2;
import com.talsalix.form.helper.FieldHelper;
import com.talsalix.util.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DlistModule_ProvidesDefaultValueFormatter2Factory implements Factory<DefaultValueFormatter2> {
  private final DlistModule module;

  private final Provider<FieldHelper> fieldHelperProvider;

  private final Provider<SharedPrefManager> spProvider;

  public DlistModule_ProvidesDefaultValueFormatter2Factory(DlistModule module,
      Provider<FieldHelper> fieldHelperProvider, Provider<SharedPrefManager> spProvider) {
    this.module = module;
    this.fieldHelperProvider = fieldHelperProvider;
    this.spProvider = spProvider;
  }

  @Override
  public DefaultValueFormatter2 get() {
    // Both inputs are resolved on every call, so each formatter is built from whatever those
    // providers return at that moment.
    return providesDefaultValueFormatter2(module, fieldHelperProvider.get(), spProvider.get());
  }

  public static DlistModule_ProvidesDefaultValueFormatter2Factory create(DlistModule module,
      Provider<FieldHelper> fieldHelperProvider, Provider<SharedPrefManager> spProvider) {
    return new DlistModule_ProvidesDefaultValueFormatter2Factory(module, fieldHelperProvider, spProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here.
   */
  public static DefaultValueFormatter2 providesDefaultValueFormatter2(DlistModule instance,
      FieldHelper fieldHelper, SharedPrefManager spManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultValueFormatter2(fieldHelper, spManager));
  }
}

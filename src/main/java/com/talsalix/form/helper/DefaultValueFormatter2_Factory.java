/*
 * Builds DefaultValueFormatter2 objects for dependency injection, fetching a FieldHelper and a
 * SharedPrefManager from their providers.
 */
package com.talsalix.form.helper;

import com.talsalix.util.SharedPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultValueFormatter2_Factory implements Factory<DefaultValueFormatter2> {
  private final Provider<FieldHelper> field_HelperProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  public DefaultValueFormatter2_Factory(Provider<FieldHelper> field_HelperProvider,
      Provider<SharedPrefManager> prefManagerProvider) {
    this.field_HelperProvider = field_HelperProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public DefaultValueFormatter2 get() {
    // The providers are asked on every get and nothing is cached here, so each formatter receives
    // whatever the providers return at that moment.
    return newInstance(field_HelperProvider.get(), prefManagerProvider.get());
  }

  public static DefaultValueFormatter2_Factory create(
      Provider<FieldHelper> field_HelperProvider,
      Provider<SharedPrefManager> prefManagerProvider) {
    // Only wraps the given providers; none of them is called until get runs.
    return new DefaultValueFormatter2_Factory(field_HelperProvider, prefManagerProvider);
  }

  public static DefaultValueFormatter2 newInstance(FieldHelper field_Helper,
      SharedPrefManager prefManager) {
    return new DefaultValueFormatter2(field_Helper, prefManager);
  }
}

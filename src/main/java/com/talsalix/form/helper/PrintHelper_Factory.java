/*
 * Dagger Factory that builds a PrintHelper from a SharedPrefManager; get asks the provider for a
 * value on each call and passes it to newInstance, while create only wraps the provider.
 */
package com.talsalix.form.helper;

import com.talsalix.util.SharedPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintHelper_Factory implements Factory<PrintHelper> {
  private final Provider<SharedPrefManager> prefManagerProvider;

  public PrintHelper_Factory(Provider<SharedPrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public PrintHelper get() {
    return newInstance(prefManagerProvider.get());
  }

  public static PrintHelper_Factory create(Provider<SharedPrefManager> prefManagerProvider) {
    return new PrintHelper_Factory(prefManagerProvider);
  }

  public static PrintHelper newInstance(SharedPrefManager prefManager) {
    return new PrintHelper(prefManager);
  }
}

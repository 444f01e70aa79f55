/*
 * Dagger factory for FunctionHelper: it keeps one provider per constructor dependency. Each get()
 * pulls a value from every provider and builds a new FunctionHelper through newInstance.
 */
package com.talsalix.function;

import com.talsalix.evaluate.EncodeURIEngine;
import com.talsalix.util.SharedPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FunctionHelper_Factory implements Factory<FunctionHelper> {
  private final Provider<SharedPrefManager> mPrefManagerProvider;

  private final Provider<EncodeURIEngine> uriEngineProvider;

  private final Provider<CheckHideShowHelper> checkHideShowHelperProvider;

  public FunctionHelper_Factory(Provider<SharedPrefManager> mPrefManagerProvider,
      Provider<EncodeURIEngine> uriEngineProvider,
      Provider<CheckHideShowHelper> checkHideShowHelperProvider) {
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.uriEngineProvider = uriEngineProvider;
    this.checkHideShowHelperProvider = checkHideShowHelperProvider;
  }

  @Override
  public FunctionHelper get() {
    // The providers are read in constructor order: preferences, then URI engine, then the
    // hide/show helper.
    return newInstance(mPrefManagerProvider.get(), uriEngineProvider.get(), checkHideShowHelperProvider.get());
  }

  /**
   * This wraps the three providers in a new factory without reading any of them yet.
   */
  public static FunctionHelper_Factory create(
      Provider<SharedPrefManager> mPrefManagerProvider,
      Provider<EncodeURIEngine> uriEngineProvider,
      Provider<CheckHideShowHelper> checkHideShowHelperProvider) {
    return new FunctionHelper_Factory(mPrefManagerProvider, uriEngineProvider, checkHideShowHelperProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold the three dependencies.
   */
  public static FunctionHelper newInstance(SharedPrefManager pref, EncodeURIEngine engine,
      CheckHideShowHelper checkHideShowHelper) {
    return new FunctionHelper(pref, engine, checkHideShowHelper);
  }
}

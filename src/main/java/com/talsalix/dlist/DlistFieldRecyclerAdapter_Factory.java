/*
 * Dagger factory that builds a DlistFieldRecyclerAdapter from five providers. create wraps the
 * providers in a factory. get asks each provider for one value and passes them, in constructor
 * order, to newInstance, which calls the adapter constructor directly. The factory keeps no
 * instance, so each get call yields a new adapter; whether the helpers themselves are shared
 * depends on how their providers are bound.
 */
package com.talsalix.dlist;

import com.talsalix.form.helper.DefaultValueFormatter2;
import com.talsalix.form.helper.FileHelper;
import com.talsalix.form.helper.ReadEditableHelper;
import com.talsalix.form.helper.SaveRequiredHelper;
import com.talsalix.util.SharedPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DlistFieldRecyclerAdapter_Factory implements Factory<DlistFieldRecyclerAdapter> {
  private final Provider<FileHelper> fileHelperProvider;

  private final Provider<ReadEditableHelper> readEditableHelperProvider;

  private final Provider<SaveRequiredHelper> saveRequiredHelperProvider;

  private final Provider<SharedPrefManager> mPrefManagerProvider;

  private final Provider<DefaultValueFormatter2> dfValueFormatterProvider;

  public DlistFieldRecyclerAdapter_Factory(Provider<FileHelper> fileHelperProvider,
      Provider<ReadEditableHelper> readEditableHelperProvider,
      Provider<SaveRequiredHelper> saveRequiredHelperProvider,
      Provider<SharedPrefManager> mPrefManagerProvider,
      Provider<DefaultValueFormatter2> dfValueFormatterProvider) {
    this.fileHelperProvider = fileHelperProvider;
    this.readEditableHelperProvider = readEditableHelperProvider;
    this.saveRequiredHelperProvider = saveRequiredHelperProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.dfValueFormatterProvider = dfValueFormatterProvider;
  }

  @Override
  public DlistFieldRecyclerAdapter get() {
    // Providers are resolved at this call, not when the factory is built, so a provider that fails
    // only fails when an adapter is requested.
    return newInstance(fileHelperProvider.get(), readEditableHelperProvider.get(), saveRequiredHelperProvider.get(), mPrefManagerProvider.get(), dfValueFormatterProvider.get());
  }

  public static DlistFieldRecyclerAdapter_Factory create(
      Provider<FileHelper> fileHelperProvider,
      Provider<ReadEditableHelper> readEditableHelperProvider,
      Provider<SaveRequiredHelper> saveRequiredHelperProvider,
      Provider<SharedPrefManager> mPrefManagerProvider,
      Provider<DefaultValueFormatter2> dfValueFormatterProvider) {
    return new DlistFieldRecyclerAdapter_Factory(fileHelperProvider, readEditableHelperProvider, saveRequiredHelperProvider, mPrefManagerProvider, dfValueFormatterProvider);
  }

  /**
   * Lets callers that already hold the five helpers build an adapter without providers; the
   * argument order must match the adapter constructor.
   */
  public static DlistFieldRecyclerAdapter newInstance(FileHelper fileHelper,
      ReadEditableHelper readEditableHelper, SaveRequiredHelper saveRequiredHelper,
      SharedPrefManager mPrefManager, DefaultValueFormatter2 dfValueFormatter) {
    return new DlistFieldRecyclerAdapter(fileHelper, readEditableHelper, saveRequiredHelper, mPrefManager, dfValueFormatter);
  }
}

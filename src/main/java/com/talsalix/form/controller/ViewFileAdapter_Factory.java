/*
 * Supplies ViewFileAdapter instances for injection: create wraps a pref-manager provider and a
 * file-helper provider, and get() asks each for a value and passes both to newInstance.
 */
package com.talsalix.form.controller;

import com.talsalix.form.helper.FileHelper;
import com.talsalix.util.SharedPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ViewFileAdapter_Factory implements Factory<ViewFileAdapter> {
  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<FileHelper> fileHelperProvider;

  public ViewFileAdapter_Factory(Provider<SharedPrefManager> prefManagerProvider,
      Provider<FileHelper> fileHelperProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public ViewFileAdapter get() {
    // Each call builds a new adapter, which still needs setFileList and setContext before use.
    return newInstance(prefManagerProvider.get(), fileHelperProvider.get());
  }

  public static ViewFileAdapter_Factory create(Provider<SharedPrefManager> prefManagerProvider,
      Provider<FileHelper> fileHelperProvider) {
    return new ViewFileAdapter_Factory(prefManagerProvider, fileHelperProvider);
  }

  public static ViewFileAdapter newInstance(SharedPrefManager prefManager, FileHelper fileHelper) {
    return new ViewFileAdapter(prefManager, fileHelper);
  }
}

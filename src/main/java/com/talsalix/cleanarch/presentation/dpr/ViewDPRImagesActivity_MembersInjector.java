/*
 * Fills the three injected fields of ViewDPRImagesActivity from their providers. create and the
 * constructor only store the providers. injectMembers then calls get on each one, in the order
 * factory, prefManager, fileHelper, and hands the values to static setters that assign the
 * package-private fields directly.
 */
package com.talsalix.cleanarch.presentation.dpr;

import com.talsalix.form.helper.FileHelper;
import com.talsalix.util.SharedPrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewDPRImagesActivity_MembersInjector implements MembersInjector<ViewDPRImagesActivity> {
  private final Provider<ViewImageViewModelFactory> factoryProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<FileHelper> fileHelperProvider;

  public ViewDPRImagesActivity_MembersInjector(Provider<ViewImageViewModelFactory> factoryProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<FileHelper> fileHelperProvider) {
    this.factoryProvider = factoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  public static MembersInjector<ViewDPRImagesActivity> create(
      Provider<ViewImageViewModelFactory> factoryProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<FileHelper> fileHelperProvider) {
    return new ViewDPRImagesActivity_MembersInjector(factoryProvider, prefManagerProvider, fileHelperProvider);
  }

  @Override
  public void injectMembers(ViewDPRImagesActivity instance) {
    // A value is drawn from each provider on every call, so whether instances are shared depends
    // on how each provider is scoped.
    injectFactory(instance, factoryProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
    injectFileHelper(instance, fileHelperProvider.get());
  }

  /**
   * Static, so an existing instance can be given a value without going through the providers.
   */
  public static void injectFactory(ViewDPRImagesActivity instance,
      ViewImageViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectPrefManager(ViewDPRImagesActivity instance,
      SharedPrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectFileHelper(ViewDPRImagesActivity instance, FileHelper fileHelper) {
    instance.fileHelper = fileHelper;
  }
}

/*
 * Turns DPRModule.provideViewImageViewModelFactory into a Dagger Factory. get() resolves a
 * ViewImageRepository from its Provider and hands it to the module, and the static provide method
 * checks that the returned object is not null, throwing otherwise. The class keeps no state beyond
 * the module and that Provider.
 */
package com.talsalix.cleanarch.presentation.di.dpr;

import com.talsalix.cleanarch.domain.dpr.ViewImageRepository;
import com.talsalix.cleanarch.presentation.dpr.ViewImageViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DPRModule_ProvideViewImageViewModelFactoryFactory implements Factory<ViewImageViewModelFactory> {
  private final DPRModule module;

  private final Provider<ViewImageRepository> repositoryProvider;

  public DPRModule_ProvideViewImageViewModelFactoryFactory(DPRModule module,
      Provider<ViewImageRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewImageViewModelFactory get() {
    // Each call builds a fresh ViewImageViewModelFactory; this class stores no instance, so any
    // reuse across calls happens outside it.
    return provideViewImageViewModelFactory(module, repositoryProvider.get());
  }

  public static DPRModule_ProvideViewImageViewModelFactoryFactory create(DPRModule module,
      Provider<ViewImageRepository> repositoryProvider) {
    return new DPRModule_ProvideViewImageViewModelFactoryFactory(module, repositoryProvider);
  }

  public static ViewImageViewModelFactory provideViewImageViewModelFactory(DPRModule instance,
      ViewImageRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewImageViewModelFactory(repository));
  }
}

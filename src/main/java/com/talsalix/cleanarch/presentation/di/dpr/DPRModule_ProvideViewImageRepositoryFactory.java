/*
 * Wraps DPRModule.provideViewImageRepository as a Dagger Factory. It keeps the module plus
 * Providers for the service and shared preferences, resolves both on each get() and passes them in
 * the order the module method declares. Static create returns a factory, and the static provide
 * method calls the module directly with resolved arguments and rejects a null result.
 */
package com.talsalix.cleanarch.presentation.di.dpr;

import com.talsalix.cleanarch.data.api.dpr.ItaDPRService;
import com.talsalix.cleanarch.domain.dpr.ViewImageRepository;
import com.talsalix.util.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DPRModule_ProvideViewImageRepositoryFactory implements Factory<ViewImageRepository> {
  private final DPRModule module;

  private final Provider<ItaDPRService> dprsProvider;

  private final Provider<SharedPrefManager> spProvider;

  public DPRModule_ProvideViewImageRepositoryFactory(DPRModule module,
      Provider<ItaDPRService> dprsProvider, Provider<SharedPrefManager> spProvider) {
    this.module = module;
    this.dprsProvider = dprsProvider;
    this.spProvider = spProvider;
  }

  @Override
  public ViewImageRepository get() {
    // Both providers are queried on every call, so whether repositories share a service instance
    // depends on how dprsProvider itself is bound.
    return provideViewImageRepository(module, dprsProvider.get(), spProvider.get());
  }

  public static DPRModule_ProvideViewImageRepositoryFactory create(DPRModule module,
      Provider<ItaDPRService> dprsProvider, Provider<SharedPrefManager> spProvider) {
    return new DPRModule_ProvideViewImageRepositoryFactory(module, dprsProvider, spProvider);
  }

  public static ViewImageRepository provideViewImageRepository(DPRModule instance,
      ItaDPRService dprService, SharedPrefManager sharedPrefManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewImageRepository(dprService, sharedPrefManager));
  }
}

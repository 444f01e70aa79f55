/*
 * Adapts DPRModule.provideItaDPRService to Dagger's Factory interface. It holds the module and a
 * Provider of Retrofit, and each get() pulls a Retrofit and asks the module for a new service. The
 * static provide method passes the result through checkNotNullFromProvides, which throws instead
 * of letting a null through.
 */
package com.talsalix.cleanarch.presentation.di.dpr;

import com.talsalix.cleanarch.data.api.dpr.ItaDPRService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DPRModule_ProvideItaDPRServiceFactory implements Factory<ItaDPRService> {
  private final DPRModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DPRModule_ProvideItaDPRServiceFactory(DPRModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ItaDPRService get() {
    // No instance is kept here, so every call reruns the module method.
    return provideItaDPRService(module, retrofitProvider.get());
  }

  public static DPRModule_ProvideItaDPRServiceFactory create(DPRModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DPRModule_ProvideItaDPRServiceFactory(module, retrofitProvider);
  }

  public static ItaDPRService provideItaDPRService(DPRModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideItaDPRService(retrofit));
  }
}

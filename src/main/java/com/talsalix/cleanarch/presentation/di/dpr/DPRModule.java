/*
 * Supplies the image-viewing chain for the DPR subcomponent: Retrofit yields the ItaDPRService,
 * which together with SharedPrefManager builds ViewImageRepository, which in turn feeds
 * ViewImageViewModelFactory. Each binding carries DPRScope, so one subcomponent instance builds
 * each object once and reuses it.
 */
package com.talsalix.cleanarch.presentation.di.dpr;

import com.talsalix.cleanarch.data.api.dpr.ItaDPRService;
import com.talsalix.cleanarch.domain.dpr.ViewImageRepository;
import com.talsalix.cleanarch.presentation.dpr.ViewImageViewModelFactory;
import com.talsalix.util.SharedPrefManager;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class DPRModule {
    @Provides
    @DPRScope
    public ItaDPRService provideItaDPRService(Retrofit retrofit) {
        return retrofit.create(ItaDPRService.class);
    }
    @Provides
    @DPRScope
    public ViewImageRepository provideViewImageRepository(
            ItaDPRService dprService, SharedPrefManager sharedPrefManager) {
        return new ViewImageRepository(dprService, sharedPrefManager);
    }

    @Provides
    @DPRScope
    public ViewImageViewModelFactory provideViewImageViewModelFactory(ViewImageRepository repository) {
        return new ViewImageViewModelFactory(repository);
    }
}

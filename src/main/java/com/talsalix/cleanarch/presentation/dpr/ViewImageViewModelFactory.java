/*
 * Builds ViewImageViewModel instances for ViewModelProvider, handing each one the repository given
 * at construction.
 */
package com.talsalix.cleanarch.presentation.dpr;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talsalix.cleanarch.domain.dpr.ViewImageRepository;

/**
 * This factory is used for creation of view model
 */

public class ViewImageViewModelFactory implements ViewModelProvider.Factory {

    private ViewImageRepository viewImageRepository;

    public ViewImageViewModelFactory(ViewImageRepository viewImageRepository) {
        this.viewImageRepository = viewImageRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // Any other requested class is rejected, so the cast below matches the requested type.
        if (modelClass != ViewImageViewModel.class) {

            throw new IllegalArgumentException(" throwing IllegalArgumentException Unknown class found");

        }

        return (T) new ViewImageViewModel(viewImageRepository);
    }
}

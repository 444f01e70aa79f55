/*
 * Builds BottomSheetUserListViewModel with the repository and preference manager it needs, since
 * the default provider can only call a no-argument constructor.
 */
package com.talsalix.cleanarch.presentation.readonlyform;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talsalix.cleanarch.domain.readonlyform.ReadOnlyFormRepository;
import com.talsalix.util.SharedPrefManager;

public class BottomSheetUserListViewModelFactory implements ViewModelProvider.Factory {
    private ReadOnlyFormRepository readOnlyFormRepository;
    private SharedPrefManager prefManager;

    public BottomSheetUserListViewModelFactory(ReadOnlyFormRepository readOnlyFormRepository, SharedPrefManager prefManager) {
        this.readOnlyFormRepository = readOnlyFormRepository;
        this.prefManager = prefManager;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Exact class match only; any other class, subclasses included, gets an
        // IllegalArgumentException.
        if (modelClass == BottomSheetUserListViewModel.class) {
            // The unchecked cast holds because modelClass was just shown to be this class.
            return (T) new BottomSheetUserListViewModel(readOnlyFormRepository, prefManager);
        } else {
            throw new IllegalArgumentException(" throwing IllegalArgumentException Unknown class found");
        }
    }

}

/*
 * Child component in DPRScope that installs DPRModule and injects fields of the DPR images
 * activity and the interactive DPR fragment; callers get a new instance from its no-argument
 * Factory.
 */
package com.talsalix.cleanarch.presentation.di.dpr;

import com.talsalix.cleanarch.presentation.dpr.ViewDPRImagesActivity;
import com.talsalix.dpr.InteractiveDprFragment;

import dagger.Subcomponent;

@DPRScope
@Subcomponent(modules = {DPRModule.class})
public interface DPRSubcomponent {
    void inject(ViewDPRImagesActivity viewDPRImagesActivity);
    void inject(InteractiveDprFragment interactiveDprFragment);
    @Subcomponent.Factory
    interface Factory {
        DPRSubcomponent create();
    }
}

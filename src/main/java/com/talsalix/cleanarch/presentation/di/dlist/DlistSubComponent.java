/*
 * Child graph for the dlist and vlist screens. create() takes no arguments, so inputs that
 * DlistModule does not bind come from the parent graph, and each new subcomponent gets fresh
 * @DlistScope objects.
 */
package com.talsalix.cleanarch.presentation.di.dlist;

import com.talsalix.dlist.DListFormActivity;
import com.talsalix.dlist.DlistFragment;
import com.talsalix.dlist.VlistDlistFormActivity;
import com.talsalix.vlist.VDlistFragment;

import dagger.Subcomponent;

@DlistScope
@Subcomponent(modules = {DlistModule.class})
public interface DlistSubComponent {

    @Subcomponent.Factory
    interface Factory {
        DlistSubComponent create();
    }

    void inject(DListFormActivity dListFormActivity);

    void inject(DlistFragment dlistFragment);

    void inject(VlistDlistFormActivity vlistDlistFormActivity);

    void inject(VDlistFragment vDlistFragment);

}

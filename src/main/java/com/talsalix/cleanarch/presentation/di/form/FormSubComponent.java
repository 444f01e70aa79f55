/*
 * Dagger subcomponent scoped to FormScope that installs FormModule and injects form-related
 * activities, fragments and bottom-sheet dialogs through its inject overloads. Instances come from
 * the nested Factory, whose create takes no arguments, so no instance is bound at creation time.
 * Its dependencies come from FormModule, the parent graph or injectable constructors. It can in
 * turn create a DlistSubComponent through getDlistSubComponent.
 */
package com.talsalix.cleanarch.presentation.di.form;

import com.talsalix.cleanarch.presentation.di.dlist.DlistSubComponent;
import com.talsalix.dlist.TabDlistActivity;
import com.talsalix.form.view.BottomSheetDropdown;
import com.talsalix.form.view.BottomSheetStatusDialogFragment;
import com.talsalix.form.view.FormFragment;
import com.talsalix.form.view.ViewUploadedFileActivity;
import com.talsalix.summary.SummaryActivity;
import com.talsalix.vlist.TabVDlistActivity;
import com.talsalix.vlist.VlistActivity;
import com.talsalix.vlist.VlistFormActivity;

import dagger.Subcomponent;

@FormScope
@Subcomponent(modules = {FormModule.class})
public interface FormSubComponent {
    void inject(TabDlistActivity activity);
    void inject(SummaryActivity activity);
    void inject(TabVDlistActivity activity);
    void inject(VlistFormActivity activity);
    void inject(VlistActivity activity);
    void inject(FormFragment formFragment);
    void inject(BottomSheetStatusDialogFragment bottomSheetStatusDialogFragment);
    void inject(BottomSheetDropdown bottomSheetDropdown);

    void inject(ViewUploadedFileActivity activity);

    // Returns a factory for the nested DlistSubComponent, which as a child can use this
    // component's FormScope bindings.
    DlistSubComponent.Factory getDlistSubComponent();

    @Subcomponent.Factory
    interface Factory {
        FormSubComponent create();
    }
}

/*
 * Contract for objects that can create the DPR, dlist and form subcomponents directly, each from
 * whatever graph the implementer holds.
 */
package com.talsalix.cleanarch.presentation.di.core;

import com.talsalix.cleanarch.presentation.di.dlist.DlistSubComponent;
import com.talsalix.cleanarch.presentation.di.dpr.DPRSubcomponent;
import com.talsalix.cleanarch.presentation.di.form.FormSubComponent;

public interface Injector {

    DPRSubcomponent createDPRSubComponent();

    DlistSubComponent createDlistSubComponent();

    FormSubComponent createFormSubComponent();

}

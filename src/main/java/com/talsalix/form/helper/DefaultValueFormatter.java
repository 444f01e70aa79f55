package com.talsalix.form.helper;

import javax.inject.Inject;

/** Provided by FormModule; nothing in the app injects it. */
public class DefaultValueFormatter {

    @Inject
    public DefaultValueFormatter() {
    }
}

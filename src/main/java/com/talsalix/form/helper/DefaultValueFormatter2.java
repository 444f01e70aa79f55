package com.talsalix.form.helper;

import com.talsalix.util.SharedPrefManager;

import javax.inject.Inject;

/** The value a dlist column starts with: its default value as the form definition gives it. */
public class DefaultValueFormatter2 {

    private final FieldHelper fieldHelper;
    private final SharedPrefManager prefManager;

    @Inject
    public DefaultValueFormatter2(FieldHelper fieldHelper, SharedPrefManager prefManager) {
        this.fieldHelper = fieldHelper;
        this.prefManager = prefManager;
    }

    public String format(String defaultValue) {
        return defaultValue == null ? "" : defaultValue;
    }
}

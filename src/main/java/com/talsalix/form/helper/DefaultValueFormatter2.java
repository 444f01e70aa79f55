/*
 * An injectable holder of a FieldHelper and a SharedPrefManager, both passed to its constructor
 * and kept in final fields.
 */
package com.talsalix.form.helper;

import com.talsalix.util.SharedPrefManager;

import javax.inject.Inject;

/** Provided by DlistModule to DlistFieldRecyclerAdapter, which keeps it. */
public class DefaultValueFormatter2 {

    private final FieldHelper fieldHelper;
    private final SharedPrefManager prefManager;

    @Inject
    public DefaultValueFormatter2(FieldHelper fieldHelper, SharedPrefManager prefManager) {
        this.fieldHelper = fieldHelper;
        this.prefManager = prefManager;
    }
}

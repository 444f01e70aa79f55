package com.talsalix.form.helper;

import com.talsalix.form.model.Field;

/** The label of a field, marked with " *" when the field must be filled before saving. */
public class SaveRequiredHelper {

    public SaveRequiredHelper() {
    }

    public String getLabel(Field field, String mandatory) {
        String label = field.getShowfieldname().isEmpty() ? field.getField_name() : field.getShowfieldname();
        String id = field.getId().replace("field", "");
        if (field.getSaveRequired().equalsIgnoreCase("true")
                || ("/" + mandatory).contains("/" + id + "/")) {
            return label + " *";
        }
        return label;
    }
}

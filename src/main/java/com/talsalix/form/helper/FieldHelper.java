package com.talsalix.form.helper;

import com.talsalix.form.model.Field;

import java.util.List;

import javax.inject.Inject;

/** Finds a form field by its id ("field<N>") in a field list. */
public class FieldHelper {

    @Inject
    public FieldHelper() {
    }

    /** The position of field id in fields, or -1. */
    public int getFieldPosition(List<Field> fields, String id) {
        if (fields != null) {
            for (int i = 0; i < fields.size(); i++) {
                if (fields.get(i).getId().equals(id)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** The field with id, or null. */
    public Field getField(List<Field> fields, String id) {
        int position = getFieldPosition(fields, id);
        return position == -1 ? null : fields.get(position);
    }
}

package com.talsalix.function;

import com.talsalix.dlist.DListFieldHelper;
import com.talsalix.form.helper.ContentRowManager;
import com.talsalix.form.model.Field;

import java.util.List;

/** The dlist part of a save: contentrows<id>=",1,2," for each dlist of the form. */
public class CheckSaveHelper {

    private final DListFieldHelper dListFieldHelper;
    private final ContentRowManager contentRowManager;

    public CheckSaveHelper(DListFieldHelper dListFieldHelper, ContentRowManager contentRowManager) {
        this.dListFieldHelper = dListFieldHelper;
        this.contentRowManager = contentRowManager;
    }

    /** "&contentrows<id>=<rows>" for every dlist field inside fieldsList (empty when the form has none). */
    public String getContentRowsParams(List<Field> fieldsList) {
        StringBuilder params = new StringBuilder();
        for (Field field : fieldsList) {
            for (Field dlistField : field.getdListArray()) {
                String id = dlistField.getId().replace("field", "");
                params.append("&contentrows").append(id).append("=")
                        .append(contentRowManager.getContentRows(dlistField.getId()));
            }
        }
        return params.toString();
    }
}

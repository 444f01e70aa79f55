package com.talsalix.vlist;

import com.talsalix.database.DatabaseManager;
import com.talsalix.form.model.Field;

import java.util.List;

/**
 * Links a view list to the main form: the main form's values of the field's vlistrelationids select the linked
 * records, and those of vlistdefaultids fill a new linked record ("/"-separated field numbers).
 */
public class VlistRelationIdsHelper {

    private final DatabaseManager dbManager;

    public VlistRelationIdsHelper(DatabaseManager dbManager) {
        this.dbManager = dbManager;
    }

    /** The main form's values of the ids, joined by "@j@" (the valuestring of getsqljsondata). */
    public String getValueString(String relationIds) {
        StringBuilder values = new StringBuilder();
        for (String id : relationIds.split("/")) {
            if (id.trim().isEmpty()) continue;
            if (values.length() > 0) values.append("@j@");
            values.append(dbManager.getField2Value("field" + id.trim()));
        }
        return values.toString();
    }

    /** Gives the empty vlist fields named by defaultIds the main form's value of the same field. */
    public void copyDefaults(String defaultIds, List<Field> vlistFields) {
        for (String id : defaultIds.split("/")) {
            if (id.trim().isEmpty()) continue;
            String value = dbManager.getField2Value("field" + id.trim());
            for (Field field : vlistFields) {
                if (field.getId().equals("field" + id.trim()) && field.getValue().isEmpty()) {
                    field.setValue(value);
                    dbManager.updateVlistFieldValueInDb(field.getId(), value);
                }
            }
        }
    }
}

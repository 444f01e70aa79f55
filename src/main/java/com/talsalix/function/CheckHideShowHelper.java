package com.talsalix.function;

import com.talsalix.database.DatabaseManager;
import com.talsalix.form.model.Field;

import java.util.List;

/**
 * Shows or hides the fields that a controlling field names. An id listed in the checkhideshowids meta field is
 * such a controller: its relation_field holds the "/"-separated ids it governs; they show while the controller's
 * value is set (a ticked checkbox, any other non-empty value) and hide otherwise. A hidden field keeps its own type
 * in field_type and gets type "hidden", as FunctionHelper.onLoadChangeIdsInMainForm expects.
 */
public class CheckHideShowHelper {

    private final DatabaseManager dbManager;
    private final MetaFieldProvider metaFieldProvider;
    private List<Field> fieldsList;
    private List<Field> additionalFieldDataList;
    private int dlistArrayPosition = -1;

    public CheckHideShowHelper(DatabaseManager dbManager, MetaFieldProvider metaFieldProvider) {
        this.dbManager = dbManager;
        this.metaFieldProvider = metaFieldProvider;
    }

    /** Applies the controller field<id> (id with or without the "field" prefix) to the fields it governs. */
    public void checkHideShow(String id) {
        if (fieldsList == null || id == null || id.trim().isEmpty()) {
            return;
        }
        String controllerId = id.startsWith("field") ? id : "field" + id;
        Field controller = null;
        for (Field field : fieldsList) {
            if (field.getId().equals(controllerId)) {
                controller = field;
                break;
            }
        }
        if (controller == null || controller.getRelationField().isEmpty()) {
            return;
        }
        String value = controller.getValue().trim();
        boolean show = !value.isEmpty() && !value.equals("0") && !value.equalsIgnoreCase("false")
                && !value.equalsIgnoreCase("no");
        for (String target : controller.getRelationField().split("/")) {
            if (target.trim().isEmpty()) {
                continue;
            }
            for (Field field : fieldsList) {
                if (field.getId().equals("field" + target.trim())) {
                    if (show && field.getType().equals("hidden")) {
                        field.setType(field.getFieldType());
                        dbManager.updateField2ObjectInDb(field.getId(), field, "show");
                    } else if (!show && !field.getType().equals("hidden")) {
                        field.setFieldType(field.getType());
                        field.setType("hidden");
                        dbManager.updateField2ObjectInDb(field.getId(), field, "hide");
                    }
                }
            }
        }
    }

    public void setFieldsList(List<Field> fieldsList) {
        this.fieldsList = fieldsList;
    }

    public void setAdditionalFieldDataList(List<Field> additionalFieldDataList) {
        this.additionalFieldDataList = additionalFieldDataList;
    }

    public void setDlistArrayPosition(int dlistArrayPosition) {
        this.dlistArrayPosition = dlistArrayPosition;
    }
}

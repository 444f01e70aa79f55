package com.talsalix.function;

import com.talsalix.dlist.DList;
import com.talsalix.form.model.Field;

import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * checkpattern('<regex>','<message>'): a value that the pattern does not find gets the message as its error
 * (the field name is put in front when the message is empty); a value that it finds loses its error.
 */
public class CheckPatternFunction {

    private List<Field> fieldsList;
    private List<Field> additionalFieldDataList;
    private List<DList> dlistFieldValues;

    public CheckPatternFunction() {
    }

    /** Checks field outFieldId; returns its position in the list to redraw, or -1 when nothing changed. */
    public int checkPattern(String pattern, String message, String outFieldId, String fieldName, boolean isDlist) {
        if (message == null || message.isEmpty()) {
            message = fieldName + " is not valid";
        }
        if (isDlist) {
            if (dlistFieldValues == null) return -1;
            for (int i = 0; i < dlistFieldValues.size(); i++) {
                DList field = dlistFieldValues.get(i);
                // a dlist row passes its "_<row>" suffix: the row's column named fieldName
                if (field.getId().equals(outFieldId)
                        || (field.getId().endsWith(outFieldId) && field.getFieldName().equals(fieldName))) {
                    String error = matches(pattern, field.getValue()) ? "" : message;
                    if (error.equals(field.getErrorMessage())) return -1;
                    field.setErrorMessage(error);
                    return i;
                }
            }
        } else {
            if (fieldsList == null) return -1;
            for (int i = 0; i < fieldsList.size(); i++) {
                Field field = fieldsList.get(i);
                if (field.getId().equals(outFieldId)) {
                    String error = matches(pattern, field.getValue()) ? "" : message;
                    if (error.equals(field.getErrorMessage())) return -1;
                    field.setErrorMessage(error);
                    return i;
                }
            }
        }
        return -1;
    }

    private boolean matches(String pattern, String value) {
        if (value == null || value.isEmpty()) {
            return true;
        }
        try {
            return Pattern.compile(pattern).matcher(value).find();
        } catch (PatternSyntaxException e) {
            return true;
        }
    }

    public void setFieldsList(List<Field> fieldsList) {
        this.fieldsList = fieldsList;
    }

    public void setAdditionalFieldDataList(List<Field> additionalFieldDataList) {
        this.additionalFieldDataList = additionalFieldDataList;
    }

    public void setDlistFieldValues(List<DList> dlistFieldValues) {
        this.dlistFieldValues = dlistFieldValues;
    }
}

/*
 * Callbacks through which a form field, identified by its list position, reports back to its
 * owner. They cover value changes and key presses, requests to open date pickers, spinners or file
 * pickers, right-button clicks carrying an action and link, show or hide checks by index, and
 * record fetches or dependent changes.
 */
package com.talsalix.form.listener;

import com.talsalix.form.model.Field;

public interface FormFieldInterface {
    void onValueChanged(int position, String value, String fieldName);
    void onKeyDown(int position, Field field);
    void loadDatePicker(int position, String type);
    void pickFile(int position);
    void onClickRightButton(int position, String fieldName, String clickAction, String keyname, String label, String href);
    void loadSpinner(int position, String type);
    void checkHideShow(String index, String value);

    void fetchRecord(int position, String value, String index);
    void evaluateSqlWithPayload(int position, String index);
    void onChange(int position,String index,String value,String depends);
}

/*
 * Callback asking an implementer to open a date-time picker for a position and type.
 */
package com.talsalix.form.listener;

public interface CustomDateTimePickerInterface {
    void loadCustomDateTimePicker(int position, String type);
}

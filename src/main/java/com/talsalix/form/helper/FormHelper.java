package com.talsalix.form.helper;

/** Reads a menu item's onClick script. */
public class FormHelper {

    /** The chart id inside an onClick such as loadForm('2001') or loadChart('3001'): its digits, or "". */
    public static String getChartId(String onClick) {
        if (onClick == null) {
            return "";
        }
        return onClick.replaceAll("[^0-9]", "");
    }
}

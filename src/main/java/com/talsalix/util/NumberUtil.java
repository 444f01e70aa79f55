/*
 * Formats numbers for display: rounding numeric strings to two decimals, detecting exponent
 * notation and applying a format pattern.
 */
package com.talsalix.util;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.Locale;

public class NumberUtil {

    private static final String TAG = "NumberUtil";

    public static String roundValue(String value) {
        float  _value = ValueChecker.isNumber(value);
        // Returns "0", empty and non-numeric strings unchanged. Otherwise "3.456" becomes "3.46"
        // and "2" becomes "2.00", using the default locale's decimal separator.
        if ( !value.equals("0") && !value.isEmpty() && !Float.isNaN(_value)) {

            try {
                double dff = Double.parseDouble(value);
                DecimalFormat df = new DecimalFormat("#0.00");
                return df.format(dff);
            } catch (java.lang.NumberFormatException e) {
                e.printStackTrace();
            }
        }

        return value;
    }

    public static boolean isExponent(double value){
        // String.valueOf(double) uses E notation below 1e-3 or from 1e7 upward, for example 1.0E7.
        return String.valueOf(value).contains("E")
                || String.valueOf(value).contains("e");
    }

    public static String formatSum(double sum , String format){
        String formated = String.format(format, sum, Locale.getDefault());
        Log.i(TAG, "FORMATED VALUE = > " + formated);

        return formated;
    }
}

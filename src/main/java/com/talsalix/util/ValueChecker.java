package com.talsalix.util;

import android.util.Log;

import com.talsalix.form.model.Field;

public class ValueChecker {

    /**
     * Check the existing value and new value is same
     * @param oldValue  String of old value
     * @param newValue  String of new value
     * @return          true if the oldValue and newValue are the same
     */
    public static boolean isOldAndNewSame(String oldValue, String newValue) {
        float fOldValue = isNumber(oldValue);
        float fNewValue = isNumber(newValue);
        String strOldValue = oldValue;
        if(Float.isNaN(fOldValue) && Float.isNaN(fNewValue)) {
            //String
            return newValue.equals(strOldValue);
        } else if(Float.isNaN(fOldValue) && !Float.isNaN(fNewValue)) {
            return newValue.equals(strOldValue);
        } else if(!Float.isNaN(fOldValue) && Float.isNaN(fNewValue)) {
            return newValue.equals(strOldValue);
        } else {
            //Number
            try {
                double dOldValue = Double.parseDouble(strOldValue);
                double dNewValue = Double.parseDouble(newValue);
                return dNewValue == dOldValue;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return true;

    }

    /**
     * Check if the old value and a new value are same
     * @param oldValue Field object of the old value
     * @param newValue String of new value.
     * @return          true if old and new values are same.
     */
    public static boolean isOldAndNewSame(Field oldValue, String newValue) {
        float fOldValue = isNumber(oldValue.getValue());
        float fNewValue = isNumber(newValue);
        String strOldValue = oldValue.getValue();
        if(Float.isNaN(fOldValue) && Float.isNaN(fNewValue)) {
            //String
            return newValue.equals(strOldValue);
        } else if(Float.isNaN(fOldValue) && !Float.isNaN(fNewValue)) {
            return newValue.equals(strOldValue);
        } else if(!Float.isNaN(fOldValue) && Float.isNaN(fNewValue)) {
            return newValue.equals(strOldValue);
        } else {
            //Number
            try {
                double dOldValue = Double.parseDouble(strOldValue);
                double dNewValue = Double.parseDouble(newValue);
                Log.e("---------","----------");
                Log.e("dOldValue",String.valueOf(dNewValue));
                Log.e("dNewValue",String.valueOf(dOldValue));
                Log.e("result",String.valueOf(dNewValue == dOldValue));
                Log.e("---------","----------");
                return dOldValue == dNewValue;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    static float isNumber(String input) {
        float i = Float.NaN;
        try {
            if(!input.isEmpty()) {
                i = Float.parseFloat(input);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return i;
    }
}

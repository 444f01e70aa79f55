package com.talsalix.util;

import android.widget.EditText;

public class ValidateUtil {

    /**
     * Return true if the etText is empty
     *
     * @param etText The text field to check
     * @return true if the etText is empty
     */
     public static boolean isEmpty(EditText etText) {
        return etText.getText().toString().length() == 0;
    }
}

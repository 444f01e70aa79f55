/*
 * Static shortcuts used across screens: a long toast, today's date as text, finding a spinner item
 * by its text, an empty-field check, keyboard hiding, and converting a day/month/year date to the
 * year-month-day form. The date and keyboard helpers only forward to DateUtil and KeyboardUtil.
 */
package com.talsalix.util;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

public class CommonMethods {

    public static void showToastMessage(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    // Today's date as shown in the date fields
    public static String getCurrentDate() {
        return getCurrentDate("dd/MM/yyyy");
    }

    public static String getCurrentDate(String pattern) {
        return DateUtil.getCurrentDate(pattern);
    }

    // Position of the item whose text is value; 0 when there is none
    public static int getIndex(Spinner spinner, String value) {
        // Compares each item's toString case-insensitively and returns the first match; a match on
        // the first item also gives 0, the same as no match.
        for (int i = 0; i < spinner.getCount(); i++) {
            Object item = spinner.getItemAtPosition(i);
            if (item != null && item.toString().equalsIgnoreCase(value)) {
                return i;
            }
        }
        return 0;
    }

    public static boolean isEmpty(EditText editText) {
        // Whitespace-only text counts as empty.
        return editText.getText().toString().trim().length() == 0;
    }

    // dd/MM/yyyy (date fields) -> yyyy-MM-dd (server)
    public static String formatDateTo_yyyyMMdd(String date) {
        // The day/month/year text becomes year-month-day; text that does not parse is returned
        // unchanged, as DateUtil.formatDate does.
        return DateUtil.formatDate(date, "dd/MM/yyyy", "yyyy-MM-dd");
    }

    public static void hideKeyboard(Activity activity) {
        KeyboardUtil.hideKeyboard(activity);
    }
}

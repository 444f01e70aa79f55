package com.talsalix.util;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class DialogHelper {

    /**
     * Shows a message with an OK button.
     *
     * @param cancelable     whether back / an outside tap closes it
     * @param finishActivity whether OK also closes the calling activity
     */
    public static void showAlertDialog(Context context, String title, String message,
                                       boolean cancelable, boolean finishActivity) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    if (finishActivity && context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                })
                .show();
    }
}

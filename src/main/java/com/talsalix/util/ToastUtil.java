package com.talsalix.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtil {


    /**
     * Show the custom toast message
     *
     * @param message The message which has to shown in the toast.
     * @param context The context of the Application.
     */
    public static void showToastMessage(String message, Context context) {
        Toast toast = new Toast(context.getApplicationContext());
        TextView textView = new TextView(context);
        textView.setText(message);
        textView.setTextColor(Color.BLACK);
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.LTGRAY);
        gd.setCornerRadius(20);
        if(Build.VERSION.SDK_INT>=29)
        gd.setPadding(15, 5, 15, 5);
        textView.setBackground(gd);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(textView);
        toast.show();
    }
}

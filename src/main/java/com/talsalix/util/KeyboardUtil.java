/*
 * Hides the soft keyboard of an activity by asking the input method service to hide input for the
 * window token of the activity's decor view.
 */
package com.talsalix.util;

import android.app.Activity;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;

public class KeyboardUtil {
    public static void hideKeyboard(Activity activity){
        WeakReference<Activity> weakReference = new WeakReference<>(activity);

        // Does nothing when the activity or its window is null, or when the input method service
        // is unavailable.
        if(weakReference.get() != null &&
                weakReference.get().getWindow() != null ){

            weakReference.get().getWindow().getDecorView();
            InputMethodManager imm = (InputMethodManager)
                    weakReference.get().getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                Log.d("TAG", "hideKeyboard: Hide Keyboard" + activity);
                imm.hideSoftInputFromWindow(weakReference.get().getWindow().getDecorView().getWindowToken(), 0);
            }
        }


    }
}

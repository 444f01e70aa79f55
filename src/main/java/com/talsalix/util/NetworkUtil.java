/*
 * Reports whether the device's active network exists and is connected, returning false when there
 * is none.
 */
package com.talsalix.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.ref.WeakReference;

public class NetworkUtil {


    public static final boolean isNetworkOnline(Context context) {
        WeakReference<Context> contextWeakReference = new WeakReference<>(context) ;
        boolean status = false;
        // The caller still holds the context here, so get() on the weak reference cannot return
        // null.
        ConnectivityManager cm = (ConnectivityManager) contextWeakReference.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            status = true;
        } else {
            status = false;
        }

        return status;

    }
}

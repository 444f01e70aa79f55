/*
 * Reads the manufacturer, model and Android release string from android.os.Build.
 */
package com.talsalix.util;

import android.os.Build;

public class DeviceInfoHelper {

    public static String getDeviceName() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}

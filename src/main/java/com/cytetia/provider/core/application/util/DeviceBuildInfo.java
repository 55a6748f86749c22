/*
 * Static readers of android.os.Build fields for the device model, brand and API level; it cannot
 * be instantiated.
 */
package com.cytetia.provider.core.application.util;

import android.os.Build;

public final class DeviceBuildInfo {

    private DeviceBuildInfo() {
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * The Android API level.
     */
    public static int getPlatform() {
        return Build.VERSION.SDK_INT;
    }

    public static String getBrand() {
        return Build.BRAND;
    }
}

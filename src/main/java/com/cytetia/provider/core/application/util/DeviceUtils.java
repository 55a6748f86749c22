package com.cytetia.provider.core.application.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.util.Collections;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * A plain Android device has no vendor-assigned id, so this is always "unknown".
     */
    public static String getVendorId(Context context) {
        return "unknown";
    }

    /**
     * A plain Android device has no TV-vendor id, so this is always "unknown".
     */
    public static String getTvVendorId(Context context) {
        return "unknown";
    }

    /**
     * The hardware address of the first network interface that has one, as aa:bb:cc:dd:ee:ff;
     * empty when there is none.
     */
    public static String getMacAddress(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = networkInterface.getHardwareAddress();
                if (mac != null && mac.length > 0) {
                    StringBuilder address = new StringBuilder();
                    for (byte b : mac) {
                        address.append(address.length() == 0 ? "" : ":").append(String.format("%02x", b));
                    }
                    return address.toString();
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static boolean isWifi(Context context) {
        return getNetworkType(context) == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The ConnectivityManager type of the active network, -1 when offline.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null ? -1 : info.getType();
    }
}

/*
 * Reads the CHANNEL meta-data value from the app's own manifest the first time getChannel is
 * called and keeps it in a static field, so later calls return the stored text without asking
 * PackageManager again.
 */
package com.cytetia.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.cytetia.application.CyteTiaApplication;

public final class ChannelUtils {

    private static final String DEFAULT_CHANNEL = "default";

    private static String channel;

    private ChannelUtils() {
    }

    /**
     * The distribution channel, from the manifest's meta-data CHANNEL, read once.
     */
    public static String getChannel() {
        if (channel == null) {
            // Set first so that a missing key or a NameNotFoundException still leaves a non-null
            // value, which also stops the lookup from being repeated.
            channel = DEFAULT_CHANNEL;
            try {
                CyteTiaApplication app = CyteTiaApplication.instance;
                ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null && info.metaData.get("CHANNEL") != null) {
                    channel = String.valueOf(info.metaData.get("CHANNEL"));
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return channel;
    }
}

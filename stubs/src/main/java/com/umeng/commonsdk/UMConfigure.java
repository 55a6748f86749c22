// Plain stand-in for the Umeng common SDK (not the SDK itself): only what this app calls, written from its callers.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("Umeng", "init " + appKey + " channel " + channel + " deviceType " + deviceType);
    }

    public static void setLogEnabled(boolean enabled) {
    }
}

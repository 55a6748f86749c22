// Stand-in for the dangbei edeviceid library (not served by a registry): only the members this app calls, written from its callers.
package com.dangbei.edeviceid;

import android.content.Context;
import android.provider.Settings;

public final class d_2 {

    private d_2() {
    }

    /**
     * The device id: the ANDROID_ID of this device.
     */
    public static String a(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}

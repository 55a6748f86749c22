// Stand-in for the Dangbei ad SDK (euthenia; not served by a registry, and the ad service is not
// rebuilt): only the member this app calls. It shows no ads.
package com.dangbei.euthenia.manager;

import android.content.Context;
import android.util.Log;

public final class DangbeiAdManager {

    private DangbeiAdManager() {
    }

    public static void init(Context context, String appId, String appKey, String channel) {
        Log.i("DangbeiAdManager", "Ad SDK stand-in for app " + appId + " on channel " + channel + ": no ads are shown");
    }

}

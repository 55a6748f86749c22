// Plain stand-in for the TalkingData analytics SDK (not the SDK itself): only what this app calls, written from its
// callers. Nothing is sent: each event is logged and the last ones are kept for inspection.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class TCAgent {

    /** Set by the app; the stand-in logs either way. */
    public static boolean LOG_ON;

    private static final LinkedList<String> EVENTS = new LinkedList<>();

    public static void init(Context context, String appId, String channel) {
        Log.i("TalkingData", "init " + appId + " channel " + channel);
    }

    public static void setReportUncaughtExceptions(boolean enabled) {
    }

    public static void setAntiCheatingEnabled(Context context, boolean enabled) {
    }

    public static synchronized void onEvent(Context context, String eventId) {
        Log.i("TalkingData", "event " + eventId);
        EVENTS.add(eventId);
        if (EVENTS.size() > 100) {
            EVENTS.removeFirst();
        }
    }

    /**
     * The last (up to 100) event ids, oldest first.
     */
    public static synchronized List<String> getRecentEvents() {
        return new ArrayList<>(EVENTS);
    }
}

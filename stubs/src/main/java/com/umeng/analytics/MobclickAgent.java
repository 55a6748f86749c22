// Plain stand-in for the Umeng analytics SDK (not the SDK itself): only what this app calls, written from its
// callers. Nothing is sent: each event is logged and the last ones are kept for inspection.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MobclickAgent {

    private static final LinkedList<String> EVENTS = new LinkedList<>();

    public enum EScenarioType {
        E_UM_NORMAL
    }

    public static void setScenarioType(Context context, EScenarioType type) {
    }

    public static synchronized void onEvent(Context context, String eventId) {
        Log.i("Umeng", "event " + eventId);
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

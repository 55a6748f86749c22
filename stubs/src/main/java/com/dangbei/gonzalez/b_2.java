// Stand-in for the Gonzalez screen-adaptation library (com.dangbei.gonzalez; not served by a registry):
// only the members this app calls, written from its callers.
package com.dangbei.gonzalez;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Scales sizes given for a 1920x1080 design to the screen: widths by the screen width, heights by
 * the screen height, text sizes by the smaller of the two.
 */
public class b_2 {

    private static final float DESIGN_WIDTH = 1920f;
    private static final float DESIGN_HEIGHT = 1080f;
    private static final b_2 INSTANCE = new b_2();

    private DisplayMetrics metrics;

    public static b_2 a() {
        return INSTANCE;
    }

    /**
     * Measures against the given context's display from now on (PalaemonInitializer.init passes the
     * Application); until then the system display is used.
     */
    public void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    /** Width in design units to pixels. */
    public int e(int width) {
        return Math.round(width * metrics().widthPixels / DESIGN_WIDTH);
    }

    /** Height in design units to pixels. */
    public int scaleHeight(int height) {
        return Math.round(height * metrics().heightPixels / DESIGN_HEIGHT);
    }

    /** Text size in design units to pixels. */
    public int f(int textSize) {
        DisplayMetrics m = metrics();
        return Math.round(textSize * Math.min(m.widthPixels / DESIGN_WIDTH, m.heightPixels / DESIGN_HEIGHT));
    }

    private DisplayMetrics metrics() {
        return metrics != null ? metrics : Resources.getSystem().getDisplayMetrics();
    }
}

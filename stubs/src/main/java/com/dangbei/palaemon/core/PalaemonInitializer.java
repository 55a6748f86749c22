// Stand-in for the Palaemon TV focus library (com.dangbei.palaemon; not served by a registry):
// only the members this app calls, written from its callers.
package com.dangbei.palaemon.core;

import android.content.Context;

import com.dangbei.gonzalez.b_2;

public final class PalaemonInitializer {

    private PalaemonInitializer() {
    }

    /** Makes the design-unit scaling measure against the application's display. */
    public static void init(Context context) {
        b_2.a().init(context);
    }

    /** A length in design units (1920x1080) to pixels, by the screen width. */
    public static int scale(int size) {
        return b_2.a().e(size);
    }
}

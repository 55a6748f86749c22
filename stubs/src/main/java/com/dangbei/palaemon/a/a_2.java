// Stand-in for the Palaemon TV focus library (com.dangbei.palaemon; not served by a registry):
// only the members this app calls, written from its callers.
package com.dangbei.palaemon.a;

import com.dangbei.gonzalez.b_2;

/**
 * Design units (1920x1080) to pixels.
 */
public final class a_2 {

    private a_2() {
    }

    /** Width. */
    public static int a(int width) {
        return b_2.a().e(width);
    }

    /** Height. */
    public static int b(int height) {
        return b_2.a().scaleHeight(height);
    }

    /** Text size. */
    public static int e(int textSize) {
        return b_2.a().f(textSize);
    }

    /** Margin. */
    public static int f(int margin) {
        return b_2.a().e(margin);
    }
}

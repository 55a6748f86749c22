/*
 * Builds drawables whose image follows the focus state of the view that shows them.
 */
package com.cytetia.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public final class DrawableUtils {

    private DrawableUtils() {
    }

    /**
     * Shows focused while the view has focus, normal otherwise.
     */
    public static Drawable focusStateDrawable(Drawable focused, Drawable normal) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_focused}, focused);
        // StateListDrawable uses the first state set that matches, and the empty set matches any
        // state, so it must be added last.
        drawable.addState(new int[]{}, normal);
        return drawable;
    }
}

/*
 * Adds nothing to XRelativeLayout yet: its three constructors only pass the context, attributes
 * and default style on, so it can be inflated from layouts and built in code alike.
 */
package com.cytetia.ui.base;

import android.content.Context;
import android.util.AttributeSet;

import com.cytetia.control.view.XRelativeLayout;

/**
 * Base of the composite views that make up a screen part.
 */
public class PresenterRelativeLayout extends XRelativeLayout {

    public PresenterRelativeLayout(Context context) {
        super(context);
    }

    public PresenterRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PresenterRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

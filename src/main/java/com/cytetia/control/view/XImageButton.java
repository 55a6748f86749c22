/*
 * Image button subclass whose constructors only forward to the superclass; performClick is its one
 * override.
 */
package com.cytetia.control.view;

import android.content.Context;
import android.util.AttributeSet;

public class XImageButton extends com.dangbei.palaemon.g.d_2 {

    public XImageButton(Context context) {
        super(context);
    }

    public XImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Calls through and returns the superclass result, so clicks behave exactly as in the parent
     * class.
     */
    @Override
    public boolean performClick() {
        return super.performClick();

    }
}

/*
 * View group subclass whose three constructors each call the superclass and then disableClipping,
 * so every instance draws without padding or child clipping.
 */
package com.cytetia.control.view;

import android.content.Context;
import android.util.AttributeSet;

public class XHorizontalRecyclerView extends com.dangbei.palaemon.f.c_2 {

    public XHorizontalRecyclerView(Context context) {
        super(context);
        disableClipping();
    }

    public XHorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableClipping();
    }

    public XHorizontalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        disableClipping();
    }


    private void disableClipping() {
        // Runs after the super constructor, so it overrides any clip settings the superclass made
        // while constructing.
        setClipToPadding(false);

        setClipChildren(false);
    }
}

/*
 * View group subclass whose constructors each run configureList after the superclass, turning off
 * item animations and clipping.
 */
package com.cytetia.control.view;

import android.content.Context;
import android.util.AttributeSet;

public class XVerticalRecyclerView extends com.dangbei.palaemon.f.g {


    public XVerticalRecyclerView(Context context) {
        super(context);

        configureList();
    }

    public XVerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        configureList();
    }

    public XVerticalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        configureList();
    }

    private void configureList() {
        // A null item animator makes adapter changes appear instantly, without add, remove or move
        // animations.
        setItemAnimator(null);
        setClipChildren(false);
        setClipToPadding(false);
    }
}

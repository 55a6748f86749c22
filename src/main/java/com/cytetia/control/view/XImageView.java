/*
 * Image view subclass with no behaviour of its own; its three constructors forward to the
 * superclass, and FocusBgImageView builds on it.
 */
package com.cytetia.control.view;

import android.content.Context;
import android.util.AttributeSet;

public class XImageView extends com.dangbei.palaemon.g.e_2 {
    public XImageView(Context context) {
        super(context);
    }

    public XImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

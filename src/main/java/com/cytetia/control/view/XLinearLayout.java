/*
 * Linear layout subclass with no added state or methods; its three constructors forward context,
 * attributes and style attribute to the superclass unchanged.
 */
package com.cytetia.control.view;

import android.content.Context;
import android.util.AttributeSet;

public class XLinearLayout extends com.dangbei.palaemon.f.d_2 {
    public XLinearLayout(Context context) {
        super(context);
    }

    public XLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

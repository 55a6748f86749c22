/*
 * Marked deprecated, this view subclass has no behaviour of its own; its three constructors pass
 * context, attributes and style attribute straight to the superclass.
 */
package com.cytetia.control.view;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public class XFrameLayout extends com.dangbei.gonzalez.b.a_2 {

    public XFrameLayout(Context context) {
        super(context);
    }

    public XFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

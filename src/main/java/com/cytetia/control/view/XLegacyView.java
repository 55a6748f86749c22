/*
 * Marked deprecated, this view subclass has no state or overrides; all three constructors delegate
 * directly to the matching superclass constructor with the same arguments.
 */
package com.cytetia.control.view;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public class XLegacyView extends com.dangbei.gonzalez.c.b_2 {

    public XLegacyView(Context context) {
        super(context);
    }

    public XLegacyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XLegacyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * Marked deprecated, this layout subclass has no behaviour of its own; each of its three
 * constructors hands context, attributes and style attribute to the superclass.
 */
package com.cytetia.control.view;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public class XLegacyLayout extends com.dangbei.gonzalez.b.d_2 {
    public XLegacyLayout(Context context) {
        super(context);
    }

    public XLegacyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XLegacyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

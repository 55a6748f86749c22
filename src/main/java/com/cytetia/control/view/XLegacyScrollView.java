/*
 * Marked deprecated, this scroll view subclass passes context, attributes and defStyle through its
 * three constructors unchanged and adds no methods or state.
 */
package com.cytetia.control.view;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public class XLegacyScrollView extends com.dangbei.gonzalez.c.m {

    public XLegacyScrollView(Context context) {
        super(context);
    }

    public XLegacyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XLegacyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}

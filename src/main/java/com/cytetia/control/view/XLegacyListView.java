/*
 * Marked deprecated, this list view subclass only forwards its three constructors to the
 * superclass, so all list behaviour and attributes come from the parent.
 */
package com.cytetia.control.view;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public class XLegacyListView extends com.dangbei.gonzalez.c.i {

    public XLegacyListView(Context context) {
        super(context);
    }

    public XLegacyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XLegacyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}

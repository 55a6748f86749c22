/*
 * Marked deprecated, this button subclass has two constructors that forward context and attributes
 * unchanged to the superclass.
 */
package com.cytetia.control.view;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public class XLegacyButton extends com.dangbei.gonzalez.c.j {

    public XLegacyButton(Context context) {
        super(context);
    }

    public XLegacyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

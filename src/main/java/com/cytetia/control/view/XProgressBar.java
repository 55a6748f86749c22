/*
 * Marked deprecated, this progress bar subclass defines only constructors; each forwards its
 * arguments to the imported superclass, so it behaves exactly like that class.
 */
package com.cytetia.control.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dangbei.gonzalez.c.h;

@Deprecated
public class XProgressBar extends h {

    public XProgressBar(Context context) {
        super(context);
    }

    public XProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

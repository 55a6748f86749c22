/*
 * Button subclass adding no behaviour: each of its three constructors forwards its arguments
 * unchanged to the superclass, which supplies everything else.
 */
package com.cytetia.control.view;

import android.content.Context;
import android.util.AttributeSet;

public class XButton extends com.dangbei.palaemon.g.a_2 {


    public XButton(Context context) {
        super(context);
    }

    public XButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }
}

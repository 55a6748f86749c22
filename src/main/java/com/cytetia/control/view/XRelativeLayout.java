/*
 * Relative layout subclass whose one addition, inflateLayout, inflates a layout resource with this
 * view as the parent.
 */
package com.cytetia.control.view;

import android.content.Context;
import android.util.AttributeSet;

public class XRelativeLayout extends com.dangbei.palaemon.f.f {
    public XRelativeLayout(Context context) {
        super(context);
    }

    public XRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void inflateLayout(int layoutId) {
        try {
            inflate(getContext(), layoutId, this);
        }catch (Exception e){
            // Exceptions, such as an unknown layout id, are only logged, so callers get no signal
            // and the view may stay empty.
            com.dangbei.xlog.Logger.d("XRelativeLayout","inflate exception = "+e.toString());
        }

    }
}

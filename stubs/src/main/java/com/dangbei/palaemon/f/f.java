// Stand-in for the Palaemon TV focus library (com.dangbei.palaemon; not served by a registry):
// only the members this app calls, written from its callers.
package com.dangbei.palaemon.f;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that scales by its focus ratio while focused.
 */
public class f extends RelativeLayout {

    private final com.dangbei.palaemon.b.f focusHelper = new com.dangbei.palaemon.b.f(this);

    public f(Context context) {
        this(context, null);
    }

    public f(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public f(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        focusHelper.a(context, attrs);
    }

    public void setOnFocusRatio(float ratio) {
        focusHelper.setOnFocusRatio(ratio);
    }
}

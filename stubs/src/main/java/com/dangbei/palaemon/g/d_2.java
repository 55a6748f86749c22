// Stand-in for the Palaemon TV focus library (com.dangbei.palaemon; not served by a registry):
// only the members this app calls, written from its callers.
package com.dangbei.palaemon.g;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** An ImageButton (base of the app's XImageButton). */
public class d_2 extends ImageButton {

    public d_2(Context context) {
        super(context);
    }

    public d_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public d_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

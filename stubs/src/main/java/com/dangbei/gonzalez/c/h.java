// Stand-in for the Gonzalez screen-adaptation library (com.dangbei.gonzalez; not served by a registry):
// only the members this app calls, written from its callers.
package com.dangbei.gonzalez.c;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A ProgressBar (base of the app's XProgressBar). */
public class h extends ProgressBar {

    public h(Context context) {
        super(context);
    }

    public h(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public h(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

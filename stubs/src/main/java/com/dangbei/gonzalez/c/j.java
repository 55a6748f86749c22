// Stand-in for the Gonzalez screen-adaptation library (com.dangbei.gonzalez; not served by a registry):
// only the members this app calls, written from its callers.
package com.dangbei.gonzalez.c;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** A Button (base of the app's unused XLegacyButton). */
public class j extends Button {

    public j(Context context) {
        super(context);
    }

    public j(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

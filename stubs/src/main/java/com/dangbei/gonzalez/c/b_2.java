// Stand-in for the Gonzalez screen-adaptation library (com.dangbei.gonzalez; not served by a registry):
// only the members this app calls, written from its callers.
package com.dangbei.gonzalez.c;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A plain view (base of the app's unused XLegacyView). */
public class b_2 extends View {

    public b_2(Context context) {
        super(context);
    }

    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public b_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

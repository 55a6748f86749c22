// Stand-in for the Gonzalez screen-adaptation library (com.dangbei.gonzalez; not served by a registry):
// only the members this app calls, written from its callers.
package com.dangbei.gonzalez.c;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** A ListView (base of the app's unused XLegacyListView). */
public class i extends ListView {

    public i(Context context) {
        super(context);
    }

    public i(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public i(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

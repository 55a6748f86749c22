// Stand-in for the Palaemon TV focus library (com.dangbei.palaemon; not served by a registry):
// only the members this app calls, written from its callers.
package com.dangbei.palaemon.f;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** A ViewPager (base of the app's XViewPager, which adds the focus helper itself). */
public class i extends ViewPager {

    public i(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

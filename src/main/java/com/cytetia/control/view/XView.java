/*
 * View subclass adding setBackDrawable, a background setter that picks the right call for the
 * running Android version.
 */
package com.cytetia.control.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import com.dangbei.palaemon.g.j;

public class XView extends j {


    public XView(Context context) {
        super(context);
    }

    public XView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBackDrawable(Drawable drawable) {
        // setBackground exists only from API 16 (Jelly Bean); older devices use
        // setBackgroundDrawable, which it replaced.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            setBackgroundDrawable(drawable);
        } else {
            setBackground(drawable);
        }
    }
}

// Stand-in for the Palaemon TV focus library (com.dangbei.palaemon; not served by a registry):
// only the members this app calls, written from its callers.
package com.dangbei.palaemon.g;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dangbei.gonzalez.a.b_2;

/**
 * An ImageView whose size and left margin can be given in design units (1920x1080), in code or
 * through the gon_* attributes.
 */
public class e_2 extends ImageView {

    private final b_2 gon = new b_2(this);

    public e_2(Context context) {
        this(context, null);
    }

    public e_2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public e_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gon.a(context, attrs);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        gon.a(params);
        super.setLayoutParams(params);
    }

    public void setGonWidth(int width) {
        gon.setGonWidth(width);
    }

    public void setGonHeight(int height) {
        gon.setGonHeight(height);
    }

    public void setGonMarginLeft(int margin) {
        gon.setGonMarginLeft(margin);
    }
}

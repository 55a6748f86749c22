package com.cytetia.control.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.dangbei.gonzalez.b_2;
import com.dangbei.palaemon.b.f;

/**
 * A TextView with text sizes in design units, next-focus targets and a marquee that can be
 * started and stopped.
 */
public class XTextView extends TextView {

    private final f focusHelper = new f(this);

    public XTextView(Context context) {
        this(context, null);
    }

    public XTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        focusHelper.a(context, attrs);
    }

    /**
     * Text size in design units (1920x1080).
     */
    public void setGonTextSize(int size) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, b_2.a().f(size));
    }

    /**
     * Scrolls the text on one line, endlessly, while it does not fit.
     */
    public void startMarquee() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    public void stopMarquee() {
        setEllipsize(TextUtils.TruncateAt.END);
        setSelected(false);
    }

    public void setFocusUpId(int id) {
        focusHelper.setFocusUpId(id);
    }

    public void setFocusLeftView(View view) {
        focusHelper.setFocusLeftView(view);
    }

    public void setFocusRightView(View view) {
        focusHelper.setFocusRightView(view);
    }
}

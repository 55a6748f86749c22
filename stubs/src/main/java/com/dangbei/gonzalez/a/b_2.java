// Stand-in for the Gonzalez screen-adaptation library (com.dangbei.gonzalez; not served by a registry):
// only the members this app calls, written from its callers.
package com.dangbei.gonzalez.a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dangbei.gonzalez.d_2;

import java.util.Arrays;
import java.util.List;

/**
 * Keeps one view's size, padding and margins in design units and writes them, scaled to the
 * screen, into its padding and layout params. A value never set leaves the view's own value alone.
 * The view calls {@link #a(ViewGroup.LayoutParams)} from its setLayoutParams.
 */
public class b_2 implements d_2 {

    private static final int UNSET = Integer.MIN_VALUE;
    // Indices into gon: width, height, then left, top, right, bottom of padding and of margin.
    private static final int WIDTH = 0;
    private static final int HEIGHT = 1;
    private static final int PADDING = 2;
    private static final int MARGIN = 6;
    /** XML attributes (integers in design units), in the order of gon. */
    private static final List<String> ATTRS = Arrays.asList("gon_width", "gon_height",
            "gon_paddingLeft", "gon_paddingTop", "gon_paddingRight", "gon_paddingBottom",
            "gon_marginLeft", "gon_marginTop", "gon_marginRight", "gon_marginBottom");

    private final View view;
    private final int[] gon = new int[ATTRS.size()];

    public b_2(View view) {
        this.view = view;
        Arrays.fill(gon, UNSET);
    }

    /** Reads the gon_* attributes. */
    public void a(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            int index = ATTRS.indexOf(attrs.getAttributeName(i));
            if (index >= 0) {
                gon[index] = attrs.getAttributeIntValue(i, UNSET);
            }
        }
        applyPadding();
    }

    /** Writes the set width, height and margins, scaled, into params. */
    public void a(ViewGroup.LayoutParams params) {
        params.width = scaled(WIDTH, params.width);
        params.height = scaled(HEIGHT, params.height);
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            margins.leftMargin = scaled(MARGIN, margins.leftMargin);
            margins.topMargin = scaled(MARGIN + 1, margins.topMargin);
            margins.rightMargin = scaled(MARGIN + 2, margins.rightMargin);
            margins.bottomMargin = scaled(MARGIN + 3, margins.bottomMargin);
        }
    }

    private int scaled(int index, int current) {
        int value = gon[index];
        if (value == UNSET) {
            return current;
        }
        if (index < PADDING && value < 0) {
            // MATCH_PARENT and WRAP_CONTENT
            return value;
        }
        // Odd indices are heights, tops and bottoms.
        com.dangbei.gonzalez.b_2 scaler = com.dangbei.gonzalez.b_2.a();
        return index % 2 == 1 ? scaler.scaleHeight(value) : scaler.e(value);
    }

    private void applyPadding() {
        view.setPadding(scaled(PADDING, view.getPaddingLeft()), scaled(PADDING + 1, view.getPaddingTop()),
                scaled(PADDING + 2, view.getPaddingRight()), scaled(PADDING + 3, view.getPaddingBottom()));
    }

    private void set(int first, int... values) {
        System.arraycopy(values, 0, gon, first, values.length);
        applyPadding();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            a(params);
            view.setLayoutParams(params);
        }
    }

    private int get(int index) {
        return gon[index] == UNSET ? 0 : gon[index];
    }

    @Override
    public void c_(int width, int height) {
        set(WIDTH, width, height);
    }

    @Override
    public void setGonPadding(int padding) {
        a(padding, padding, padding, padding);
    }

    @Override
    public void a(int left, int top, int right, int bottom) {
        set(PADDING, left, top, right, bottom);
    }

    @Override
    public void setGonMargin(int margin) {
        b(margin, margin, margin, margin);
    }

    @Override
    public void b(int left, int top, int right, int bottom) {
        set(MARGIN, left, top, right, bottom);
    }

    @Override
    public int getGonWidth() {
        return get(WIDTH);
    }

    @Override
    public void setGonWidth(int width) {
        set(WIDTH, width);
    }

    @Override
    public int getGonHeight() {
        return get(HEIGHT);
    }

    @Override
    public void setGonHeight(int height) {
        set(HEIGHT, height);
    }

    @Override
    public int getGonPaddingLeft() {
        return get(PADDING);
    }

    @Override
    public void setGonPaddingLeft(int padding) {
        set(PADDING, padding);
    }

    @Override
    public int getGonPaddingTop() {
        return get(PADDING + 1);
    }

    @Override
    public void setGonPaddingTop(int padding) {
        set(PADDING + 1, padding);
    }

    @Override
    public int getGonPaddingRight() {
        return get(PADDING + 2);
    }

    @Override
    public void setGonPaddingRight(int padding) {
        set(PADDING + 2, padding);
    }

    @Override
    public int getGonPaddingBottom() {
        return get(PADDING + 3);
    }

    @Override
    public void setGonPaddingBottom(int padding) {
        set(PADDING + 3, padding);
    }

    @Override
    public int getGonMarginLeft() {
        return get(MARGIN);
    }

    @Override
    public void setGonMarginLeft(int margin) {
        set(MARGIN, margin);
    }

    @Override
    public int getGonMarginTop() {
        return get(MARGIN + 1);
    }

    @Override
    public void setGonMarginTop(int margin) {
        set(MARGIN + 1, margin);
    }

    @Override
    public int getGonMarginRight() {
        return get(MARGIN + 2);
    }

    @Override
    public void setGonMarginRight(int margin) {
        set(MARGIN + 2, margin);
    }

    @Override
    public int getGonMarginBottom() {
        return get(MARGIN + 3);
    }

    @Override
    public void setGonMarginBottom(int margin) {
        set(MARGIN + 3, margin);
    }
}

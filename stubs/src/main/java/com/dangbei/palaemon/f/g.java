// Stand-in for the Palaemon TV focus library (com.dangbei.palaemon; not served by a registry):
// only the members this app calls, written from its callers.
package com.dangbei.palaemon.f;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

/**
 * A vertical grid, one column unless set.
 */
public class g extends GridRecyclerView {

    public g(Context context) {
        this(context, null);
    }

    public g(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public g(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new GridLayoutManager(context, 1));
    }

    /** Sets the column count of a GridLayoutManager (the app may put in its own). */
    public void setNumColumns(int columns) {
        if (getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) getLayoutManager()).setSpanCount(columns);
        }
    }

    /** Gap in pixels between rows. */
    public void setVerticalSpacing(int spacing) {
        verticalSpacing = spacing;
        invalidateItemDecorations();
    }

    /** Gap in pixels between columns. */
    public void setHorizontalSpacing(int spacing) {
        horizontalSpacing = spacing;
        invalidateItemDecorations();
    }
}

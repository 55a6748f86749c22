// Stand-in for the Palaemon TV focus library (com.dangbei.palaemon; not served by a registry):
// only the members this app calls, written from its callers.
package com.dangbei.palaemon.f;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shared part of the two palaemon lists (c_2, g): gaps between items and columns, and an
 * up-focus target for focus leaving the list.
 */
public class GridRecyclerView extends RecyclerView {

    int horizontalSpacing;
    int verticalSpacing;

    public GridRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                LayoutManager layout = parent.getLayoutManager();
                int position = parent.getChildAdapterPosition(view);
                int span = layout instanceof GridLayoutManager ? ((GridLayoutManager) layout).getSpanCount() : 1;
                boolean horizontal = layout instanceof LinearLayoutManager
                        && ((LinearLayoutManager) layout).getOrientation() == HORIZONTAL;
                int column = horizontal ? position / span : position % span;
                int row = horizontal ? position % span : position / span;
                outRect.set(column > 0 ? horizontalSpacing : 0, row > 0 ? verticalSpacing : 0, 0, 0);
            }
        });
    }

    /** Gap in pixels between neighbouring items, across and along. */
    public void setItemSpacing(int spacing) {
        horizontalSpacing = spacing;
        verticalSpacing = spacing;
        invalidateItemDecorations();
    }

    /** Focus leaving the list upwards goes to the view with this id. */
    public void setFocusUpId(int id) {
        setNextFocusUpId(id);
    }

    @Override
    public View focusSearch(View focused, int direction) {
        return com.dangbei.palaemon.b.f.findNextFocus(this, super.focusSearch(focused, direction), direction);
    }
}

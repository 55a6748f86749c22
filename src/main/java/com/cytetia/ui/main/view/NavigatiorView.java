/*
 * Page indicator that draws one numbered item per adapter entry and highlights the one matching a
 * list's selection. bindRecyclerView snapshots the item count from a ListenerRecyclerAdapter and
 * rebuilds the items. onSelectionChanged then finds items by tag, hides the old one's text and
 * shrinks it, and colors and enlarges the new one. Positions are wrapped into the item range, so
 * selections past either end still light an item.
 */
package com.cytetia.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.cytetia.R;
import com.cytetia.control.view.XLinearLayout;
import com.cytetia.control.view.XTextView;
import com.cytetia.ui.adapter.base.ListenerRecyclerAdapter;
import com.cytetia.util.AnimatorUtils;
import com.cytetia.util.ResourceUtils;

/**
 * 列表的页码指示器，随选中位置高亮对应项
 */
public class NavigatiorView extends XLinearLayout implements NavigatorListener {

    /**
     * Each item's tag is this prefix plus its zero-based index, so a lookup by tag finds it
     * without holding references.
     */
    private final String tagPrefix = "Navigatior-item-";
    /**
     * Idle items are drawn at 55% size, and the selected one animates back to full size.
     */
    private final float unselectedScale = 0.55F;
    /**
     * Snapshot taken at bind time. With no items a selection change marks nothing.
     */
    private int itemCount;

    public NavigatiorView(Context context) {
        super(context);
    }

    public NavigatiorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigatiorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onSelectionChanged(int oldPosition, int newPosition) {
        // This also keeps wrapIndex from dividing by zero when nothing is bound.
        if (itemCount == 0) return;
        // When old and new positions match, only the new item is refreshed, so a first report with
        // equal positions just highlights it.
        if (oldPosition != newPosition) {
            View oldView = findViewWithTag(tagPrefix + wrapIndex(oldPosition));
            if (oldView != null) {
                ((XTextView) oldView).setTextColor(ResourceUtils.getColor(R.color.transparent));
                AnimatorUtils.scaleAnimator(oldView, 1.0F, unselectedScale, 1.0F, unselectedScale, 100, 0, false).start();
            }
        }
        View newView = findViewWithTag(tagPrefix + wrapIndex(newPosition));
        if (newView != null) {
            ((XTextView) newView).setTextColor(ResourceUtils.getColor(R.color.color_main_navgaitor_text));
            // Starts from the view's current scale, so an item interrupted mid-animation grows
            // from where it is rather than jumping.
            AnimatorUtils.scaleAnimator(newView, newView.getScaleX(), 1.0F, newView.getScaleY(), 1.0F, 100, 0, true).start();
        }
    }

    @Override
    public void bindRecyclerView(NavigateableHorRecyclerView recyclerView) {
        // Any other adapter type leaves itemCount and the existing items unchanged.
        if (recyclerView != null && recyclerView.getAdapter() != null && recyclerView.getAdapter() instanceof ListenerRecyclerAdapter) {
            ListenerRecyclerAdapter adapter = (ListenerRecyclerAdapter) recyclerView.getAdapter();
            itemCount = adapter.getData() == null ? 0 : adapter.getData().size();
            buildItems(itemCount);
        }
    }

    private void buildItems(int itemCount) {
        // A count of zero leaves the earlier items in place while itemCount becomes 0, so later
        // selection changes mark nothing.
        if (itemCount > 0) {
            removeAllViews();

            for (int i = 0; i < itemCount; i++) {
                XTextView navigatiorItem = new XTextView(getContext());
                navigatiorItem.setTag(tagPrefix + i);
                navigatiorItem.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.shape_main_navgaitor));
                navigatiorItem.setText("" + (i + 1));
                navigatiorItem.setTextColor(ResourceUtils.getColor(R.color.transparent));
                navigatiorItem.setGravity(Gravity.CENTER);
                navigatiorItem.setScaleX(unselectedScale);
                navigatiorItem.setScaleY(unselectedScale);
                navigatiorItem.setGonTextSize(26);

                int itemWidth = ResourceUtils.adaptWidth(40);
                int itemMargin = ResourceUtils.adaptWidth(50);
                int itemHeight = ResourceUtils.adaptHeight(40);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
                // The first item has no left margin; each later one is offset by one item width
                // plus the gap, both adapted from 40 and 50 through ResourceUtils.adaptWidth.
                layoutParams.leftMargin = i == 0 ? 0 : itemWidth + itemMargin;

                addView(navigatiorItem, layoutParams);
            }

        }
    }

    /**
     * Maps any position into 0..itemCount-1, so with 5 items -1 gives 4 and 7 gives 2. Needs an
     * itemCount above 0.
     */
    private int wrapIndex(int index) {
        index = index % itemCount;
        index = index < 0 ? index + itemCount : index;
        return index;
    }
}

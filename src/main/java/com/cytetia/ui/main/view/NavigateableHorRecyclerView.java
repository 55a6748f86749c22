/*
 * Selection list that also passes each selection change to an attached navigator, after the base
 * class has told its PositionListener. setNavigator immediately asks the navigator to bind to this
 * list, so a navigator that reads the adapter, as NavigatiorView does, sees only what is set at
 * that moment.
 */
package com.cytetia.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;

public class NavigateableHorRecyclerView extends SelectionHorRecyclerView {

    private NavigatorListener navigator;

    public NavigateableHorRecyclerView(Context context) {
        super(context);
    }

    public NavigateableHorRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigateableHorRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setNavigator(NavigatorListener navigator) {
        this.navigator = navigator;
        this.navigator.bindRecyclerView(this);
    }

    @Override
    public void onSelectionChanged(int oldPosition, int newPosition) {
        super.onSelectionChanged(oldPosition, newPosition);
        if (navigator != null) {
            navigator.onSelectionChanged(oldPosition, newPosition);
        }
    }
}

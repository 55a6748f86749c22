/*
 * Contract for an indicator that binds to a horizontal list once and then follows its selection
 * changes.
 */
package com.cytetia.ui.main.view;

public interface NavigatorListener {

    /**
     * 载体的选中位置改变
     */
    void onSelectionChanged(int oldPosition, int newPosition);

    /**
     * 与载体互相绑定
     *
     * @param recyclerView 载体
     */
    void bindRecyclerView(NavigateableHorRecyclerView recyclerView);

}

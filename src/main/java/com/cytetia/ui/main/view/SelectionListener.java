/*
 * Callback contract for a view that reports its own selection moving between positions.
 */
package com.cytetia.ui.main.view;

public interface SelectionListener {

    /**
     * 载体的选中位置改变
     */
    void onSelectionChanged(int oldPosition, int newPosition);

}

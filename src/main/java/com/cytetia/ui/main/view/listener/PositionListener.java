package com.cytetia.ui.main.view.listener;

/**
 * 列表关于位置的监听
 *
 */
public interface PositionListener {

    /**
     * 选中位置改变
     */
    void onPositionChanged(int oldPosition, int newPosition);

}

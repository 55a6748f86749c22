/*
 * Horizontal list that reports selection moves to a PositionListener, both from programmatic
 * selection and from left and right key presses, and throttles key-down events. Subclasses receive
 * every report through the overridable onSelectionChanged.
 */
package com.cytetia.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.cytetia.control.view.XHorizontalRecyclerView;
import com.cytetia.ui.main.view.listener.PositionListener;

public class SelectionHorRecyclerView extends XHorizontalRecyclerView implements SelectionListener {

    /**
     * Sentinel for no selection yet; the first setSelectedPosition then reports old and new as the
     * same position.
     */
    private int lastSelectedPosition = Integer.MAX_VALUE;
    private long lastKeyTime;
    /**
     * Milliseconds. Any key's down event under 450 ms after the last accepted one is consumed, so
     * presses at 0 and 300 ms deliver only the first.
     */
    private final int KEY_REPEAT_INTERVAL=450;

    private PositionListener itemSelectionListener;

    public SelectionHorRecyclerView(Context context) {
        super(context);
    }

    public SelectionHorRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectionHorRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setItemSelectionChangedListener(PositionListener itemSelectionListener) {
        this.itemSelectionListener = itemSelectionListener;
    }

    @Override
    public void setSelectedPosition(int position) {
        super.setSelectedPosition(position);
        // The override sets lastSelectedPosition to the old position, and the next line replaces
        // it with the new one.
        onSelectionChanged(lastSelectedPosition == Integer.MAX_VALUE ? position : lastSelectedPosition, position);
        lastSelectedPosition = position;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            //按键间隔过短时直接消费掉
            if (currentTime - lastKeyTime < KEY_REPEAT_INTERVAL) {
                return true;
            }
            lastKeyTime = currentTime;
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    int oldPosition = getSelectedPosition();
                    // Reports the expected target before the base class handles the key, with no
                    // bounds check, so at position 0 a left press reports -1.
                    onSelectionChanged(oldPosition, oldPosition - 1);
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    oldPosition = getSelectedPosition();
                    onSelectionChanged(oldPosition, oldPosition + 1);
                    break;
                default:
                    break;
            }

        }
        // Accepted keys, arrows included, still reach the base class handling.
        return super.dispatchKeyEventPreIme(event);
    }

    @Override
    public void onSelectionChanged(int oldPosition, int newPosition) {
        if (itemSelectionListener != null) {
            itemSelectionListener.onPositionChanged(oldPosition, newPosition);
        }
        // Records the old position; setSelectedPosition overwrites it right after, while
        // key-driven reports leave it here.
        lastSelectedPosition = oldPosition;
    }
}

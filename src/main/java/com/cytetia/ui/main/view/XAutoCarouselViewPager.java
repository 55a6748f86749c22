/*
 * Pager that can advance itself on a timer and turns short taps into clicks. initFocusHelper
 * starts a CountDownTimer meant to move one page forward every 5000 ms, and stopAutoScroll cancels
 * it. Touch handling records the down x and compares it on release with the paging touch slop.
 */
package com.cytetia.ui.main.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.cytetia.control.view.XViewPager;

public class XAutoCarouselViewPager extends XViewPager {

    /**
     * Scaled paging slop in pixels from ViewConfiguration, set in both constructors.
     */
    private int touchSlop;
    private static final long AUTO_SCROLL_INTERVAL = 5000;
    float downX = 0;

    private CountDownTimer autoScrollTimer;

    public XAutoCarouselViewPager(Context context) {
        super(context);
        initTouchSlop();
    }

    public XAutoCarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop();
    }

    private void initTouchSlop() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledPagingTouchSlop();
    }


    /**
     * 开始自动轮播
     */
    public void initFocusHelper() {
        // Cancelling first keeps a single timer running when this is called again.
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
        }
        //每5秒切换到下一页
        autoScrollTimer = new CountDownTimer(Long.MAX_VALUE, AUTO_SCROLL_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Pages forward only while the adapter's getCount() is above zero. The index is not
                // wrapped here.
                if (getAdapter() != null && getAdapter().getCount() > 0) {
                    int currentItem = getCurrentItem();
                    setCurrentItem(currentItem + 1);
                }
            }

            @Override
            public void onFinish() {
            }
        };
        autoScrollTimer.start();
    }

    /**
     * 停止滚动
     */
    public void stopAutoScroll() {
        // The timer object is kept; a later initFocusHelper call creates a new one.
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //每次进行onTouch事件时都记录当前的按下的坐标
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                //移动距离小于touchSlop时视为点击
                if (Math.abs(ev.getX() - downX) < touchSlop) {
                    performClick();
                }
                break;
        }
        // The event is always passed on, so swiping still works and the click comes in addition to
        // it.
        return super.onTouchEvent(ev);
    }
}

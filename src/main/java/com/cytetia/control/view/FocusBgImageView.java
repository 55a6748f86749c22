/*
 * Image view that shows one background resource while focused and another while not. Every
 * constructor calls initAttributes, which reads both resources from XML when attributes are
 * present, applies the unfocused one and registers the view as its own focus-change listener.
 * onFocusChange then notifies an optional FocusListener before swapping the background, and both
 * resources fall back to transparent when not set.
 */
package com.cytetia.control.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.View;

import com.cytetia.R;

public class FocusBgImageView extends XImageView implements View.OnFocusChangeListener {

    private int focusBgRes = R.color.transparent;
    private int unFocusBgRes = R.color.transparent;

    private FocusListener focusListener;

    public FocusBgImageView(Context context) {
        super(context);
        initAttributes(context, null);
    }


    public FocusBgImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public FocusBgImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EasyXImageView);
            // 下标 0：获焦背景，下标 1：失焦背景
            focusBgRes = typedArray.getResourceId(0, R.color.transparent);
            unFocusBgRes = typedArray.getResourceId(1, R.color.transparent);
            // Recycled once both ids are copied into the fields; the array must not be read after
            // this.
            typedArray.recycle();
        }
        // Applied at construction so the view starts with its unfocused look before any focus
        // event arrives.
        setBackgroundResource(unFocusBgRes);
        // A later setOnFocusChangeListener call from elsewhere would replace this listener and
        // stop the background swapping.
        setOnFocusChangeListener(this);
    }

    public int getFocusBgRes() {
        return focusBgRes;
    }

    /**
     * Only stores the id; the new background shows at the next focus change, not at once.
     */
    public void setFocusBgRes(@DrawableRes int focusBgRes) {
        this.focusBgRes = focusBgRes;
    }

    public int getUnFocusBgRes() {
        return unFocusBgRes;
    }

    public void setUnFocusBgRes(@DrawableRes int unFocusBgRes) {
        this.unFocusBgRes = unFocusBgRes;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (focusListener != null) {
            focusListener.onFocusChanged(v, hasFocus);
        }
        if (hasFocus) {
            setBackgroundResource(focusBgRes);
        } else {
            setBackgroundResource(unFocusBgRes);
        }
    }


    public void setOnEasyXImageViewListener(FocusListener focusListener) {
        this.focusListener = focusListener;
    }

    public interface FocusListener {
        void onFocusChanged(View v, boolean hasFocus);
    }
}

/*
 * A RelativeLayout that reacts to its own focus changes by scaling a separately supplied view with
 * a 400 ms ease-in-out animation and by showing or hiding a background content view. init
 * registers the layout as its own focus listener, inserts the content view at index 0 with
 * negative margins, and resolves the horizontal and vertical scale factors from XML attributes.
 * onFocusChange then drives everything: it notifies the optional listener, animates transformView
 * through animateFocus, and swaps the content view's visibility and background. Transform type,
 * transform view and backgrounds are plain fields, so their setters take effect at the next focus
 * change.
 */
package com.cytetia.control.view.ease;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;

import com.cytetia.R;
import com.cytetia.control.view.XRelativeLayout;
import com.cytetia.control.view.XView;
import com.cytetia.util.ResourceUtils;

/**
 * 获取焦点时缩放的布局
 */

public class EaseItemLayout extends XRelativeLayout implements View.OnFocusChangeListener {

    /**
     * Selects the pivot animateFocus uses: the view's centre, its bottom-left corner, or the
     * middle of its bottom edge.
     */
    public static enum TransformType {
        center,
        bottomLeft,
        bottomCenter
    }

    /**
     * Quadratic ease-in-out that speeds up over the first half and slows down over the second,
     * symmetric about progress 0.5; progress 0 maps to 0, 0.5 to 0.5 and 1 to 1.
     */
    public static final Interpolator EASE_IN_OUT_QUAD = new Interpolator() {
        private float applyEase(float progress) {
            float val = 2 * progress;
            // First half, val in [0,1): 0.5*val², e.g. progress 0.25 gives val 0.5 and 0.125.
            if (val < 1) {
                return (0.5f * val * val);
            } else {
                // Second half: val is shifted back to [0,1] and the curve is mirrored, e.g.
                // progress 0.75 gives val 0.5 and -0.5*(0.5*(-1.5) - 1) = 0.875.
                val = val - 1f;
                return -0.5f * (val * (val - 2f) - 1f);
            }
        }

        @Override
        public float getInterpolation(float progress) {
            return applyEase(progress);
        }
    };

    private TransformType transformType = TransformType.center;
    private int focusedBgResId;
    private int unfocusedBgResId;
    private Drawable focusedBgDrawable;

    private XView contentView;
    private ObjectAnimator animator;
    private View transformView;

    /**
     * Uniform scale read from XML; init copies it to both axis ratios when neither axis ratio was
     * given.
     */
    private float ratio = 1f;
    //当ratio没有被设置的时候，使用单独的：比较放大比例，即(设计长/项目拉伸长)
    private float horizontalRatio = 1f;
    private float verticalRatio = 1f;
    //UI长度
    private int horizontalDenominator = 1;
    private int verticalDenominator = 1;
    private int horizontalNumerator = 1;
    private int verticalNumerator = 1;


    /**
     * Told of each focus change of this layout before the animation and background updates run.
     */
    public interface OnEaseItemListener {
        void onFocusChanged(View view, boolean hasFocus);
    }

    private OnEaseItemListener listener;

    public void setOnBaseEaseItemListener(OnEaseItemListener listener) {
        this.listener = listener;
    }

    public EaseItemLayout(Context context) {
        super(context);
        init(context, null);
    }

    public EaseItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EaseItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The layout listens to its own focus changes; a later setOnFocusChangeListener call from
        // outside replaces this and stops the scaling and background switching, so outside code
        // should use setOnBaseEaseItemListener.
        setOnFocusChangeListener(this);
        // Clipping is off so the scaled transform view and the content view's negative margins can
        // draw beyond this layout's bounds.
        this.setClipToPadding(false);
        this.setClipChildren(false);

        contentView = this.createContentView(context);
        if (contentView != null) {
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            if (layoutParams == null) {
                // -1 is MATCH_PARENT on both axes.
                layoutParams = new RelativeLayout.LayoutParams(-1, -1);
            }
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                // Negative margins of ten adapted units on every side make the content view extend
                // past this layout's edges.
                int marginP10 = -ResourceUtils.adaptWidth(10);
                int marginVertical = -ResourceUtils.adaptHeight(10);
                ((RelativeLayout.LayoutParams) layoutParams).bottomMargin = marginVertical;
                ((RelativeLayout.LayoutParams) layoutParams).topMargin = marginVertical;
                ((RelativeLayout.LayoutParams) layoutParams).rightMargin = marginP10;
                ((RelativeLayout.LayoutParams) layoutParams).leftMargin = marginP10;

                // Index 0 puts the content view behind every child added after it.
                this.addView(contentView, 0, layoutParams);
            } else {
                // Only RelativeLayout.LayoutParams can carry these margins, so a subclass whose
                // content view has other params fails during construction.
                throw new RuntimeException("not support layoutParams " + layoutParams);
            }
        }

        if (attrs != null) {
            // Attributes are read by raw index into the BaseEaseItemLayout styleable array, so a
            // change in that array's order changes which value lands in which field.
            TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.BaseEaseItemLayout);
            ratio = values.getFloat(6, 1f);
            horizontalRatio = values.getFloat(7, 1f);
            verticalRatio = values.getFloat(5, 1f);
            focusedBgResId = values.getResourceId(2, R.color.transparent);
            unfocusedBgResId = values.getResourceId(8, R.color.transparent);
            horizontalDenominator = values.getInt(4, 1);
            verticalDenominator = values.getInt(3, 1);
            horizontalNumerator = values.getInt(1, 1);
            verticalNumerator = values.getInt(0, 1);
            values.recycle();
        }

        // Per axis, an explicit axis ratio wins; otherwise a uniform ratio other than 1 fills both
        // axes; otherwise numerator/denominator is used. A value of exactly 1 counts as unset, so
        // ratio 1.2 with no axis ratios gives 1.2 on both axes.
        if (horizontalRatio == 1 && verticalRatio == 1 && ratio != 1) {
            horizontalRatio = ratio;
            verticalRatio = ratio;
        }
        // E.g. horizontal numerator 110 and denominator 100 give 1.1 here.
        if (horizontalRatio == 1) {
            updateHorizontalRatio(horizontalDenominator, horizontalNumerator);
        }
        if (verticalRatio == 1) {
            updateVerticalRatio(verticalDenominator, verticalNumerator);
        }
    }

    /**
     * Subclasses may override this to supply another view or return null, in which case no content
     * view is added and focus changes only notify and animate.
     */
    protected @Nullable
    XView createContentView(Context context) {
        XView contentView = new XView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        contentView.setLayoutParams(layoutParams);
        return contentView;
    }

    private void animateFocus(View view, boolean reverse) {
        // Raising the view keeps its enlarged bounds drawn over its siblings.
        view.bringToFront();
        switch (transformType) {
            case center:
                // Pivots are in the view's own pixels; integer division drops the half pixel for
                // odd sizes, e.g. width 101 gives pivot 50.
                view.setPivotX(view.getWidth() / 2);
                view.setPivotY(view.getHeight() / 2);
                break;
            case bottomLeft:
                view.setPivotX(0);
                view.setPivotY(view.getHeight());
                break;
            case bottomCenter:
                view.setPivotX(view.getWidth() / 2);
                view.setPivotY(view.getHeight());
                break;
            default:
                break;
        }
        // With reverse true (focus gained) the view grows from 1 to the axis ratio; with false
        // (focus lost) it shrinks from the ratio back to 1. Start values are fixed rather than
        // read from the current scale.
        float scale_x_from = reverse ? 1f : horizontalRatio;
        float scale_x_to = reverse ? horizontalRatio : 1f;
        float scale_y_from = reverse ? 1f : verticalRatio;
        float scale_y_to = reverse ? verticalRatio : 1f;
        PropertyValuesHolder scaleXHs = PropertyValuesHolder.ofFloat("scaleX", scale_x_from, scale_x_to);
        PropertyValuesHolder scaleYHs = PropertyValuesHolder.ofFloat("scaleY", scale_y_from, scale_y_to);
        // Cancelling the previous animator stops it from still writing scaleX and scaleY while the
        // new one runs.
        if (animator != null) {
            animator.cancel();
        }
        animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleXHs, scaleYHs)
                .setDuration(400);
        animator.setInterpolator(EASE_IN_OUT_QUAD);
        animator.start();
    }

    public void setTransformType(TransformType transformType) {
        this.transformType = transformType;
    }

    public void setTransformView(View transformView) {
        this.transformView = transformView;
    }

    public void setFocusedBgRes(int bgRes) {
        this.focusedBgResId = bgRes;
    }

    public Drawable getFocusedBgDrawable() {
        return focusedBgDrawable;
    }

    public void setFocusedBgDrawable(Drawable drawable) {
        this.focusedBgDrawable = drawable;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setHorizontalRatio(float horizontalRatio) {
        this.horizontalRatio = horizontalRatio;
    }

    public void setVerticalRatio(float verticalRatio) {
        this.verticalRatio = verticalRatio;
    }

    /**
     * Scale is numerator/denominator in float, with the denominator passed first, e.g. (120, 144)
     * gives 1.2; a denominator of 0 gives Infinity, or NaN for 0/0, since float division does not
     * throw.
     */
    public void updateHorizontalRatio(int denominator, int numerator) {
        this.horizontalRatio = (numerator + 0.0F) / (denominator + 0.0F);
    }

    public void updateVerticalRatio(int denominator, int numerator) {
        this.verticalRatio = (numerator + 0.0F) / (denominator + 0.0F);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The listener runs first, before any scale or background change.
        if (listener != null) {
            listener.onFocusChanged(v, hasFocus);
        }
        // Without a transform view nothing scales; it is set only through setTransformView.
        if (transformView != null) {
            animateFocus(transformView, hasFocus);
        }
        if (contentView != null) {
            if (hasFocus) {
                contentView.setVisibility(VISIBLE);
                // A focused drawable takes precedence over focusedBgResId.
                if (focusedBgDrawable != null) {
                    contentView.setBackDrawable(focusedBgDrawable);
                } else {
                    contentView.setBackgroundResource(focusedBgResId);
                }
            } else {
                contentView.setVisibility(GONE);
                contentView.setBackgroundResource(unfocusedBgResId);
            }
        }
    }

}

/*
 * Notice bar that cycles message contents with enter and exit animations. Attributes are read once
 * in the constructor. startMarquee stores the list and posts setupFlipper, which clears old
 * children, shows the first message and starts flipping only when there are at least two. After
 * each enter animation ends, the listener advances currentIndex with wrap-around and writes that
 * message's text into a reused child, whose tag records the index shown.
 */
package com.cytetia.ui.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.AnimRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import com.cytetia.R;
import com.cytetia.control.view.XTextView;
import com.cytetia.provider.dal.net.http.entity.main.MessageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：通告栏
 *
 */
public class MarqueeView extends ViewFlipper {
    private static final int ALIGN_START = 0;
    private static final int ALIGN_CENTER = 1;
    private static final int ALIGN_END = 2;

    private static final int GRAVITY_LEFT = 0;
    private static final int GRAVITY_CENTER = 1;
    private static final int GRAVITY_RIGHT = 2;
    private static final int GRAVITY_FILL = 3;

    //通告栏默认轮播间隔
    private int interval = 3000;
    /**
     * True only when the duration attribute is present; otherwise the loaded animations keep the
     * durations from their resource files.
     */
    private boolean hasCustomDuration = false;
    //通告栏默认动画时长
    private int animationDuration = 1000;
    private int textSize = 14;
    private int textColor = 0xffffffff;
    private boolean singleLine = false;
    private int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    private boolean hasAnimation = false;
    private int animationType = 0;
    private @AnimRes
    int inAnimRes = R.anim.anim_bottom_in;
    private @AnimRes
    int outAnimRes = R.anim.anim_top_out;
    /**
     * Holds the caller's list itself, so later edits to that list change what the listener reads
     * by index.
     */
    private List<MessageEntity> notices = new ArrayList<>();
    /**
     * Index into notices of the text last placed in a child; it is also written as that child's
     * tag.
     */
    private int currentIndex; //当前轮播的index

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs, 0);
    }

    private void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Styleable entries are read by raw index: 0 duration, 1 animation type, 2 gravity, 3
        // interval, 4 single line, 5 text color, 6 text size.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, defStyleAttr, 0);
        interval = typedArray.getInteger(3, interval);
        hasCustomDuration = typedArray.hasValue(0);
        animationDuration = typedArray.getInteger(0, animationDuration);
        singleLine = typedArray.getBoolean(4, false);
        // getDimension returns pixels, truncated to int here; without the attribute the default of
        // 14 stays, and either value goes to setGonTextSize as is.
        if (typedArray.hasValue(6))
            textSize = (int) typedArray.getDimension(6, textSize);
        textColor = typedArray.getColor(5, textColor);
        // Values without a case, including GRAVITY_FILL, keep the left and center-vertical default
        // from the field.
        switch (typedArray.getInt(2, GRAVITY_LEFT)) {
            case GRAVITY_LEFT:
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case GRAVITY_CENTER:
                gravity = Gravity.CENTER;
                break;
            case GRAVITY_RIGHT:
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
        }

        hasAnimation = typedArray.hasValue(1);
        animationType = typedArray.getInt(1, animationType);

        // The branch that assigns picks the bottom-in and top-out pair, and any other
        // animationType keeps the field defaults, which are the same pair.
        if (hasAnimation) {
            switch (animationType) {
                case ALIGN_START:
                    inAnimRes = R.anim.anim_bottom_in;
                    outAnimRes = R.anim.anim_top_out;
                    break;
            }
        } else {
            inAnimRes = R.anim.anim_bottom_in;
            outAnimRes = R.anim.anim_top_out;
        }

        typedArray.recycle();
        // Milliseconds between flips: 3000 unless the attribute overrides it.
        setFlipInterval(interval);
    }

    public void startMarquee(List<MessageEntity> notices) {
        startMarqueeWithAnimations(notices, inAnimRes, outAnimRes);
    }

    public void startMarqueeWithAnimations(List<MessageEntity> notices, @AnimRes int inResId, @AnimRes int outResId) {
        setNotices(notices);
        postSetup(inResId, outResId);
    }

    /**
     * Deferred with post so the rebuild runs later from the view's message queue rather than
     * inside the caller.
     */
    private void postSetup(@AnimRes final int inResId, @AnimRes final int outResId) {
        post(new Runnable() {
            @Override
            public void run() {
                setupFlipper(inResId, outResId);
            }
        });
    }

    private void setupFlipper(@AnimRes final int inResId, @AnimRes final int outResId) {
        // Clearing first lets a repeated start replace the old children; with an empty or null
        // list the bar is left blank.
        removeAllViews();
        clearAnimation();

        if (notices == null || notices.isEmpty()) {
            //若没通知则停止轮播
            return;
        }

        currentIndex = 0;

        addView(createNoticeView(notices.get(currentIndex).getContent()));

        //多于一条通知时才开启轮播
        if (notices.size() > 1) {
            // Animations are loaded only here, so with one notice the in-animation is whatever was
            // set earlier, possibly none.
            setAnimations(inResId, outResId);
            startFlipping();
        }

        // setAnimationListener replaces any listener from an earlier setup, so repeated starts do
        // not stack listeners.
        if (getInAnimation() != null) {
            getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // With 3 notices, index 2 becomes 3, wraps to 0, and the first message is
                    // shown next.
                    currentIndex++;
                    //如果到最后一个则从头开始
                    if (currentIndex >= notices.size()) {
                        currentIndex = 0;
                    }
                    //最多创建3个实例展示通知，每次index会变化而在同一个view上设置新内容，达到回收利用的目的
                    final XTextView tv = createNoticeView(notices.get(currentIndex).getContent());
                    // A reused child already belongs to this flipper; only a newly created one is
                    // added, at the end.
                    if (tv.getParent() == null) {
                        addView(tv);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * Picks the child after the displayed one, modulo 3: with child 2 showing, child 0 is
     * rewritten. When that slot is empty, a new text view is styled from the attribute fields.
     */
    private XTextView createNoticeView(CharSequence title) {
        //复用下一个位置的子View，没有时再新建
        XTextView tv = (XTextView) getChildAt((getDisplayedChild() + 1 ) % 3);
        if (tv == null) {
            tv = new XTextView(getContext());
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)tv.getLayoutParams();

            int itemWidth = com.dangbei.gonzalez.b_2.a().e(460);
            if (layoutParams==null) {
                layoutParams = new FrameLayout.LayoutParams(
                        itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            layoutParams.width = itemWidth;
            tv.setLayoutParams(layoutParams);
            tv.setGravity(gravity);
            tv.setTextColor(textColor);
            tv.setGonTextSize(textSize);
            tv.setSingleLine(singleLine);
            tv.setEllipsize(TextUtils.TruncateAt.END);
        }
        tv.setText(title);
        //设置呢个内容对应的index，每次会变化
        tv.setTag(currentIndex);
        return tv;
    }

    /**
     * Returns the notice index of the displayed child; it needs at least one child, so call it
     * only after setupFlipper has shown a notice.
     */
    public int getPosition() {
        return ((Integer) getCurrentView().getTag());
    }

    public void setNotices(List<MessageEntity> notices) {
        // Only stores the list; nothing is redrawn until a start method posts setupFlipper.
        this.notices = notices;
    }

    /**
     * Both animations are loaded anew on each call.
     */
    private void setAnimations(@AnimRes int inResId, @AnimRes int outResId) {

        Animation inAnim = AnimationUtils.loadAnimation(getContext(), inResId);
        if (hasCustomDuration)
            inAnim.setDuration(animationDuration);
        setInAnimation(inAnim);

        Animation outAnim = AnimationUtils.loadAnimation(getContext(), outResId);
        if (hasCustomDuration)
            outAnim.setDuration(animationDuration);
        setOutAnimation(outAnim);
    }
}

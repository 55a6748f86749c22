package com.cytetia.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public final class AnimatorUtils {

    private AnimatorUtils() {
    }

    /**
     * Scales view from (fromX, fromY) to (toX, toY) after delay ms, over duration ms, slowing
     * down towards the end if decelerate, else speeding up. Not started.
     */
    public static Animator scaleAnimator(View view, float fromX, float toX, float fromY, float toY,
                                         int duration, int delay, boolean decelerate) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, fromX, toX),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, fromY, toY));
        set.setDuration(duration);
        set.setStartDelay(delay);
        set.setInterpolator(decelerate ? new DecelerateInterpolator() : new AccelerateInterpolator());
        return set;
    }
}

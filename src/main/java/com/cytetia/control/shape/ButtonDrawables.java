/*
 * Static factories for button backgrounds: a transparent shape with a white stroke, and
 * focus-state drawables that pass a two-colour GradientRoundRectDrawable and then a one-colour one
 * to DrawableUtils.focusStateDrawable.
 */
package com.cytetia.control.shape;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.dangbei.xfunc.functional.b_2;
import com.cytetia.R;
import com.cytetia.control.gradient.GradientRoundRectDrawable;
import com.cytetia.util.DrawableUtils;
import com.cytetia.util.ResourceUtils;

public final class ButtonDrawables {

    /**
     * The lambda builds the same shape as createBorderDrawable and hands it to b_2, whereas
     * createBorderDrawable returns a new GradientDrawable on each call. The stroke width of 10 is
     * scaled through ResourceUtils.adaptWidth.
     */
    public static final b_2<GradientDrawable> borderDrawable = new b_2<>(() -> {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.TRANSPARENT);
        shape.setStroke(ResourceUtils.adaptWidth(10), Color.WHITE);
        return shape;
    });


    private ButtonDrawables() {
    }


    public static GradientDrawable createBorderDrawable() {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.TRANSPARENT);
        shape.setStroke(ResourceUtils.adaptWidth(10), Color.WHITE);
        return shape;
    }

    /**
     * The three colours are resource ids resolved with ResourceUtils.getColor, and radius is
     * passed unchanged to both shapes.
     */
    public static Drawable createStateDrawable(int radius, int startColorResId, int endColorResId, int normalColorResId) {
        return DrawableUtils.focusStateDrawable(
                new GradientRoundRectDrawable(ResourceUtils.getColor(startColorResId), ResourceUtils.getColor(endColorResId), radius),
                new GradientRoundRectDrawable(ResourceUtils.getColor(normalColorResId), radius)
        );
    }

    /**
     * Works like createStateDrawable but uses color_button for both gradient ends, so the first
     * shape is one flat colour.
     */
    public static Drawable createButtonDrawable(int radius) {
            return DrawableUtils.focusStateDrawable(
                    new GradientRoundRectDrawable(ResourceUtils.getColor(R.color.color_button), ResourceUtils.getColor(R.color.color_button), radius),
                    new GradientRoundRectDrawable(ResourceUtils.getColor(R.color.color_button_ranking_tab_normal), radius)
            );
    }


}

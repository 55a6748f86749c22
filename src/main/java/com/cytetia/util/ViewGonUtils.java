package com.cytetia.util;

import android.view.View;

import com.dangbei.gonzalez.d_2;

/**
 * 设置 Gon 视图的宽高
 */
public final class ViewGonUtils {

    private ViewGonUtils() {
    }

    /**
     * 设置视图的高度
     *
     * @param v      Gon 视图
     * @param height 目标高度
     */
    public static void setGonHeight(View v, int height) {
        // Views that are not d_2 are left unchanged without any error.
        if (v instanceof d_2) {
            // Focusable state is read once and restored only if it was true, so a non-focusable
            // view stays that way.
            boolean isFocusable = v.isFocusable();
            // 可获取焦点的视图先设为不可获取焦点，设置完成后再恢复
            if (isFocusable) {
                v.setFocusable(false);
            }

            ((d_2) v).setGonHeight(height);

            if (isFocusable) {
                v.setFocusable(true);
            }
        }
    }

    /**
     * 设置视图的宽度
     *
     * @param v     Gon 视图
     * @param width 目标宽度
     */
    public static void setGonWidth(View v, int width) {
        if (v instanceof d_2) {
            // Same focus handling as setGonHeight.
            boolean isFocusable = v.isFocusable();
            if (isFocusable) {
                v.setFocusable(false);
            }

            ((d_2) v).setGonWidth(width);

            if (isFocusable) {
                v.setFocusable(true);
            }
        }
    }

    /**
     * 设置视图的大小
     */
    public static void setGonSize(View v, int width, int height) {
        if (v instanceof d_2) {
            // Same focus handling as setGonHeight, with width and height set in one call.
            boolean isFocusable = v.isFocusable();
            if (isFocusable) {
                v.setFocusable(false);
            }

            ((d_2) v).c_(width, height);

            if (isFocusable) {
                v.setFocusable(true);
            }
        }
    }
}

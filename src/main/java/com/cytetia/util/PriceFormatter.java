/*
 * Prefixes ￥ to the price with exactly one decimal digit and no forced integer digit, so 12.34f
 * gives ￥12.3; null if formatting throws.
 */
package com.cytetia.util;

import java.text.DecimalFormat;

/**
 * 价格格式化
 */
public final class PriceFormatter {

    /**
     * 格式化价格为保留一位小数格式，前面有 ￥
     *
     * @param price 价格
     * @return 格式化好的价格如：￥.6，出错时为 null
     */
    public static String formatPrice(float price) {
        String s = null;
        try {
            s = "￥" + new DecimalFormat("#.0").format(price);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }
}

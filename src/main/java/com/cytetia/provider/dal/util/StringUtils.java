/*
 * Static emptiness checks that treat null the same as an empty value.
 */
package com.cytetia.provider.dal.util;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Accepts any CharSequence. Whitespace-only text does not count as empty.
     */
    public static boolean isTextEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}

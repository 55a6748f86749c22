package com.cytetia.util;

import android.content.Context;
import android.content.res.Configuration;

public final class TvUtils {

    private TvUtils() {
    }

    /**
     * Whether the screen is of the large or extra-large size class.
     */
    public static boolean isLargeScreen(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}

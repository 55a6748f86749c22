package com.cytetia.util;

import android.graphics.Bitmap;

public final class BlurUtils {

    private static final int SCALE = 8;

    private BlurUtils() {
    }

    /**
     * A blurred copy of the same size: shrunk by SCALE and enlarged again, both with filtering.
     */
    public static Bitmap blurBitmap(Bitmap source) {
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, source.getWidth() / SCALE),
                Math.max(1, source.getHeight() / SCALE), true);
        Bitmap blurred = Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
        small.recycle();
        return blurred;
    }
}

/*
 * Glide transformation that returns BlurUtils.blurBitmap of the source; it does no cropping and
 * uses neither the pool nor the target size.
 */
package com.cytetia.control.shape;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.cytetia.util.BlurUtils;

/**
 * Glide 模糊背景
 */
public class CircleCropTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {

    public CircleCropTransformation(Context context) {
        super(context);
    }

    private Bitmap cropCircle(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        Bitmap bitmap = BlurUtils.blurBitmap(source);

        return bitmap;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return cropCircle(pool, toTransform);
    }

    @Override
    public String getId() {
        // The id is the class name followed by "10", the same for every instance.
        return getClass().getName() + Math.round(10);
    }
}

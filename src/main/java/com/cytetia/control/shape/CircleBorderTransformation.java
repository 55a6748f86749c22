/*
 * Glide transformation that paints the source through a bitmap shader as a circle into a same-size
 * ARGB_8888 bitmap. That bitmap comes from the pool when one is available and is otherwise
 * allocated. The output keeps the source size, and outWidth and outHeight are not used.
 */
package com.cytetia.control.shape;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.cytetia.util.ResourceUtils;

public class CircleBorderTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    private int strokeWidth = ResourceUtils.adaptWidth(0);

    public CircleBorderTransformation(Context context) {
        super(context);
    }

    private Bitmap cropCircleWithBorder(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();

        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0, 0, source.getWidth(), source.getHeight());
        // The circle is centred in the bitmap with a radius of half the width, so only square
        // sources give a full circle. For a 200x300 source it is centred at (100,150) with radius
        // 100, and the rows above y=50 and below y=250 are not painted.
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2, paint);

        paint.setShader(null);
        paint.setColor(Color.BLACK);  // Stroke color
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);   // Stroke width

        return bitmap;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return cropCircleWithBorder(pool, toTransform);
    }

    @Override
    public String getId() {
        // Math.round(90) is just 90, so the id is the class name followed by "90" and is the same
        // for every instance.
        return getClass().getName() + Math.round(90);
    }
}

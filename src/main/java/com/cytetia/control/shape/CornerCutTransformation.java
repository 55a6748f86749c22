/*
 * Glide transformation that copies the source into a same-size ARGB_8888 bitmap. It then erases
 * the top-left and top-right corners outside a quarter circle of the given radius by filling each
 * corner path with a DST_OUT paint.
 */
package com.cytetia.control.shape;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 将图片的左上角和右上角裁成圆角
 */
public class CornerCutTransformation extends BitmapTransformation {
    /**
     * The int radius is kept as a float for the path and rect maths.
     */
    public CornerCutTransformation(Context context, int radius) {
        super(context);
        this.radius = radius;
    }

    private float radius;

    private Bitmap cutCorners(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        int width = source.getWidth();
        int height = source.getHeight();

        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(0xFFFFFFFF); // Color to draw
        paint.setAntiAlias(true);
        // With DST_OUT the paint's own colour is never drawn; only its full alpha matters, and it
        // clears the destination pixels under the shape.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        Paint sPaint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        sPaint.setShader(shader);
        sPaint.setAntiAlias(true);
        sPaint.setXfermode(null);

        canvas.drawRect(new Rect(0, 0, width, height), sPaint);

        // Top left corner


        drawTopLeftCorner(canvas, paint, width, height);
        // Both cuts must come after the drawRect copy, because DST_OUT can only remove pixels that
        // are already in the bitmap.
        drawTopRightCorner(canvas, paint, width, height);

        return bitmap;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return cutCorners(pool, toTransform);
    }

    @Override
    public String getId() {
        // Different radii give different ids; for example, radius 12 gives the class name followed
        // by "12".
        return getClass().getName() + Math.round(radius);
    }

    /**
     * The path goes from (0,r) up to the corner and along to (r,0), then arcs -90 degrees on the
     * circle centred at (r,r) back to (0,r). The closed path is the sliver between the corner and
     * the arc: with r=20 it is the area bounded by (0,0), (20,0), (0,20) and that arc.
     */
    private void drawTopLeftCorner(Canvas c, Paint p, int w, int h) {
        Path arc = new Path();
        arc.moveTo(0, radius);
        arc.lineTo(0, 0);
        arc.lineTo(radius, 0);
        arc.arcTo(new RectF(0, 0, radius * 2, radius * 2), -90, -90);
        arc.close();
        c.drawPath(arc, p);
    }

    private void drawBottomLeftCorner(Canvas c, Paint p, int w, int h) {
        Path arc = new Path();
        arc.moveTo(0, h - radius);
        arc.lineTo(0, h);
        arc.lineTo(radius, h);
        arc.arcTo(new RectF(0, h - radius * 2, radius * 2 + 0, h), 90, 90);
        arc.close();
        c.drawPath(arc, p);
    }

    private void drawBottomRightCorner(Canvas c, Paint p, int w, int h) {
        Path arc = new Path();
        arc.moveTo(w - radius, h);
        arc.lineTo(w, h);
        arc.lineTo(w, h - radius);
        arc.arcTo(new RectF(w - radius * 2, h - radius * 2, w, h), 0, 90);
        arc.close();
        c.drawPath(arc, p);
    }

    /**
     * Mirrors the top-left cut: with w=100 and r=20 the path goes (100,20), (100,0), (80,0), then
     * arcs +90 degrees around (80,20) back to (100,20).
     */
    private void drawTopRightCorner(Canvas c, Paint p, int w, int h) {
        Path arc = new Path();
        arc.moveTo(w, radius);
        arc.lineTo(w, 0);
        arc.lineTo(w - radius, 0);
        arc.arcTo(new RectF(w - radius * 2, 0, w, radius * 2 + 0), -90, 90);
        arc.close();
        c.drawPath(arc, p);
    }
}

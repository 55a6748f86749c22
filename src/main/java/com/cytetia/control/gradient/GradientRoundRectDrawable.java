/*
 * Fills the drawable's bounds with a rounded rectangle. The fill is a diagonal linear gradient
 * when the two colors differ and a flat color otherwise. onBoundsChange builds the gradient from
 * the bounds' width and height and stores the bounds. draw then paints through one shared Paint,
 * and only after bounds with a positive size have arrived.
 */
package com.cytetia.control.gradient;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * 渐变背景的圆角矩形（不支持 stroke）
 */
public class GradientRoundRectDrawable extends Drawable {
    int startColor;
    int endColor;
    float radius;
    Paint paint;
    LinearGradient gradient;
    Rect bounds;
    int width;
    int height;
    boolean useGradient;

    public GradientRoundRectDrawable(int color, float radius) {
        this(color, color, radius);
    }
    public GradientRoundRectDrawable(int startColor, int endColor, float radius) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.radius = radius;
        // Equal colors skip the shader entirely, so drawRoundRect fills with the flat startColor.
        this.useGradient = startColor != endColor;
        paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        width = bounds.width();
        // A zero or negative size returns before bounds and gradient are replaced, so draw keeps
        // the last valid pair, or draws nothing if there was none.
        if (width <= 0) {
            return;
        }
        height = bounds.height();
        if (height <= 0) {
            return;
        }
        this.bounds = bounds;
        // CLAMP repeats the end colors past the gradient line; e.g. bounds of 200x100 run the
        // gradient from (0,0) to (200,100).
        gradient = new LinearGradient(0, 0, width, height, startColor, endColor, Shader.TileMode.CLAMP);
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (bounds != null) {
            drawRoundRect(canvas);
        }
    }

    protected void drawRoundRect(@NonNull Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(startColor);
        if (useGradient) {
            paint.setShader(gradient);
        }
        canvas.drawRoundRect(getRect(), radius, radius, paint);
    }

    protected RectF getRect() {
        return new RectF(bounds);
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return 0;
    }
}

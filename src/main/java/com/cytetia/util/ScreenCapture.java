/*
 * Captures the activity's decor view as a bitmap by enabling and building the view's drawing cache
 * and then drawing that cache onto a new RGB_565 bitmap. Returns null when no cache is produced or
 * any Exception is thrown.
 */
package com.cytetia.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * 截屏
 */
public final class ScreenCapture {

    private ScreenCapture() {
    }

    public static @Nullable Bitmap captureScreen(Activity activity) {
        Bitmap bitmap = null;
        try {
            View view = activity.getWindow().getDecorView();
            // 打开图像缓存
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            // 获取Bitmap
            Bitmap temp = view.getDrawingCache();
            if (temp != null) {
                // The cache is copied into a separate bitmap because the cache bitmap belongs to
                // the view and is released when the cache is turned off.
                bitmap = Bitmap.createBitmap(temp.getWidth(), temp.getHeight(), Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(temp, 0, 0, null);
                // close image buffer
                view.setDrawingCacheEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }
}

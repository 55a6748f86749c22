/*
 * Static helpers that read resources, convert units and set view backgrounds, all through the
 * context in CyteTiaApplication.instance. Most methods wrap their call in a try that logs any
 * Throwable with Logger and returns a fallback instead of throwing: an empty string or array,
 * zero, a transparent ColorDrawable or null. The adapt methods forward straight to a_2, and scale
 * is an alias for adaptWidth.
 */
package com.cytetia.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.dangbei.palaemon.a.a_2;
import com.dangbei.xlog.Logger;
import com.cytetia.application.CyteTiaApplication;

/**
 * Description:资源工具类<br>
 */
public final class ResourceUtils {
    private final static String TAG = ResourceUtils.class.getSimpleName();

    private ResourceUtils() {
    }

    /**
     * 根据宽度适配
     *
     * @param src 要适配的宽度
     */
    public static int adaptWidth(int src) {
        return a_2.a(src);
    }

    /**
     * 根据高度适配
     *
     * @param src 要适配的高度
     */
    public static int adaptHeight(int src) {
        return a_2.b(src);
    }

    /**
     * A length in design units, scaled like a width.
     */
    public static int scale(int src) {
        return adaptWidth(src);
    }


    /**
     * 适配字体
     *
     * @param size 需要适配的字体大小
     */
    public static int adaptTextSize(int size) {
        return a_2.e(size);
    }


    /**
     * 边距适配
     *
     * @param size 需要适配的边距
     */
    public static int adaptMargin(int size) {
        return a_2.f(size);
    }

    public static int dpToPx(float dpVal) {
        int ret = 0;
        try {
            // Multiplying by density and adding 0.5 before the int cast rounds half up for
            // positive values, e.g. 3dp at density 1.5 gives 4.5 + 0.5 = 5px; returns 0 if the
            // lookup throws.
            ret = (int) (dpVal * CyteTiaApplication.instance.getResources()
                    .getDisplayMetrics().density + 0.5f);
        } catch (Throwable e) {
            Logger.error(TAG, e);
        }
        return ret;
    }

    /**
     * sp 转 px
     */
    public static int spToPx(float spVal) {
        int ret = 0;
        try {
            // scaledDensity also carries the user's font-size setting, so the same sp value yields
            // more pixels when larger text is chosen.
            ret = (int) (spVal * CyteTiaApplication.instance.getResources()
                    .getDisplayMetrics().scaledDensity + 0.5f);
        } catch (Throwable e) {
            Logger.error(TAG, e);
        }
        return ret;
    }

    /**
     * px 转 dp
     */
    public static int pxToDp(float pxVal) {
        int ret = 0;
        try {
            // Inverse of dpToPx with the same rounding, e.g. 5px at density 1.5 gives 3.33 + 0.5,
            // truncated to 3dp.
            ret = (int) (pxVal / CyteTiaApplication.instance.getResources()
                    .getDisplayMetrics().density + 0.5f);
        } catch (Throwable e) {
            Logger.error(TAG, e);
        }
        return ret;
    }

    public static String getString(int id) {
        String string = "";
        try {
            string = CyteTiaApplication.instance.getString(id);
        } catch (Throwable e) {
            Logger.error(TAG, e);
        }

        return string;
    }

    public static String getFormattedString(int id, Object... args) {
        String string = "";
        try {
            // args fill the string resource's format placeholders the way String.format does.
            string = CyteTiaApplication.instance.getString(id, args);
        } catch (Throwable e) {
            Logger.error(TAG, e);
        }

        return string;
    }

    public static String[] getStringArray(int id) {
        // An empty array rather than null is returned on failure, so callers can iterate without a
        // null check.
        String[] array = new String[0];
        try {

            array = CyteTiaApplication.instance.getResources().getStringArray(id);
        } catch (Throwable e) {
            Logger.error(TAG, e);
        }

        return array;
    }

    public static int getColor(int id) {
        int color = 0;
        try {
            // On failure 0 is returned, which as a color is fully transparent black.
            color = CyteTiaApplication.instance.getResources().getColor(id);
        } catch (Throwable e) {
            Logger.error(TAG, e);
        }

        return color;
    }

    public static float getDimension(int id) {
        float dimension = 0;
        try {
            // Returns the unrounded pixel value, whereas getDimensionPixelSize below rounds to
            // whole pixels before widening to float.
            dimension = CyteTiaApplication.instance.getResources().getDimension(id);
        } catch (Throwable e) {
            Logger.error(TAG, e);
        }

        return dimension;
    }

    public static float getDimensionPixelSize(int id) {
        float dimension = 0;
        try {
            dimension = CyteTiaApplication.instance.getResources().getDimensionPixelSize(id);
        } catch (Throwable e) {
            Logger.error(TAG, e);
        }

        return dimension;
    }

    public static Drawable getDrawable(int id) {
        // The transparent ColorDrawable is kept only if ContextCompat.getDrawable throws.
        Drawable drawable = new ColorDrawable(0);
        try {
            drawable = ContextCompat.getDrawable(CyteTiaApplication.instance, id);
        } catch (Throwable e) {
            Logger.error(TAG, e);
        }

        return drawable;
    }

    public static Bitmap getBitmap(int resId) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 1 decodes at full size; RGB_565 stores 2 bytes per pixel with no alpha
            // channel, so transparent areas are lost.
            options.inSampleSize = 1;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            bitmap = BitmapFactory.decodeResource(CyteTiaApplication.instance.getResources(), resId, options);
        } catch (Throwable e) {
            Logger.error(TAG, e);
        }

        return bitmap;
    }

    public static void setBackground(View view, Drawable drawable) {
        try {
            // setBackground exists from API 16, hence the check for SDK_INT above 15; older
            // releases use setBackgroundDrawable.
            if (android.os.Build.VERSION.SDK_INT > 15) {
                view.setBackground(drawable);
            } else {
                view.setBackgroundDrawable(drawable);
            }
        } catch (Throwable e) {
            Logger.error(TAG, e);
        }
    }

    @SuppressWarnings("deprecation")
    public static void setBackgroundBitmap(Context context, View view, Bitmap bitmap) {
        try {
            if (android.os.Build.VERSION.SDK_INT > 15) {
                view.setBackground(new BitmapDrawable(context.getResources(), bitmap));
            } else {
                view.setBackgroundDrawable(new BitmapDrawable(context.getResources(), bitmap));
            }
        } catch (Throwable e) {
            Logger.error(TAG, e);
        }
    }

    /**
     * Not wrapped in a try, so a missing application instance throws here.
     */
    public static int getScreenWidth() {
        return CyteTiaApplication.instance.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return CyteTiaApplication.instance.getResources().getDisplayMetrics().heightPixels;
    }

    static public void recycleBitmaps(Bitmap... bitmaps) {
        // Null and already recycled entries are skipped, so passing the same bitmap twice is
        // harmless.
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    public static int[] getResourceIds(int id, int defaultValue) {
        TypedArray ar = CyteTiaApplication.instance.getResources().obtainTypedArray(id);
        // This array only supplies the length; every element is overwritten below with the
        // resource id at that index, or defaultValue where the entry has none.
        int[] resIds = CyteTiaApplication.instance.getResources().getIntArray(id);
        for (int i = 0; i < resIds.length; i++) {
            resIds[i] = ar.getResourceId(i, defaultValue);
        }
        // The TypedArray is recycled after all ids are read; an exception before this point
        // propagates to the caller.
        ar.recycle();
        return resIds;
    }
}

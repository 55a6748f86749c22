/*
 * Holds the app's custom typeface, built from a bundled OTF asset through the application's asset
 * manager and wrapped in b_2.
 */
package com.cytetia.control.font;

import android.graphics.Typeface;

import com.dangbei.xfunc.functional.b_2;
import com.cytetia.application.CyteTiaApplication;

public final class AppFonts {
    public static final b_2<Typeface> typeface = new b_2<>(() -> Typeface.createFromAsset
            (CyteTiaApplication.instance.getAssets(), "fonts/ADAM_CG_PRO.otf"));

    private AppFonts() {
    }
}

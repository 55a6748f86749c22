/*
 * Static holder that hands out RxAndroid's main-thread scheduler; the private constructor blocks
 * instances.
 */
package com.cytetia.provider.common.rx.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RxSchedulers {

    private RxSchedulers() {
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}

package com.cytetia.provider.util.rx.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Schedulers the remote impls run their work on.
 */
public final class RxSchedulers {

    private RxSchedulers() {
    }

    /**
     * HTTP requests.
     */
    public static Scheduler network() {
        return Schedulers.io();
    }

    /**
     * Local database and prefs reads, one at a time.
     */
    public static Scheduler local() {
        return Schedulers.single();
    }
}

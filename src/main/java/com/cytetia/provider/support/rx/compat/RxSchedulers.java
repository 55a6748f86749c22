package com.cytetia.provider.support.rx.compat;

import com.dangbei.xfunc.action.XAction;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers for Observable.compose: where the work runs and what runs when it ends.
 */
public final class RxSchedulers {

    private RxSchedulers() {
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread.
     */
    public static <T> ObservableTransformer<T, T> ioToMain() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> subscribeOnIo() {
        return upstream -> upstream.subscribeOn(Schedulers.io());
    }

    public static <T> ObservableTransformer<T, T> observeOnIo() {
        return upstream -> upstream.observeOn(Schedulers.io());
    }

    /**
     * Delivers on the main thread.
     */
    public static <T> ObservableTransformer<T, T> observeOnMain() {
        return upstream -> upstream.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs action once the stream has completed, failed or been disposed.
     */
    public static <T> ObservableTransformer<T, T> doOnFinish(Action action) {
        return upstream -> upstream.doFinally(action);
    }

    /**
     * Runs action when the stream completes or fails.
     */
    public static <T> ObservableTransformer<T, T> withTerminateAction(Action action) {
        return upstream -> upstream.doOnTerminate(action);
    }

    public static <T> ObservableTransformer<T, T> onTerminate(XAction action) {
        return withTerminateAction(action::run);
    }

    /**
     * Leaves the stream as it is.
     */
    public static <T> ObservableTransformer<T, T> onTerminate() {
        return upstream -> upstream;
    }

    /**
     * Runs action when the stream fails.
     */
    public static <T> ObservableTransformer<T, T> hideLoadingOnError(Action action) {
        return upstream -> upstream.doOnError(e -> action.run());
    }
}

/*
 * Adapts Observer so subclasses override only the Compat hooks they need. Each callback passes
 * straight to its hook, except errors, which are first logged and then normalized.
 */
package com.cytetia.provider.support.rx.compat;

import com.cytetia.provider.support.rx.compat.exception.ApiException;
import com.dangbei.xlog.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer whose every callback is optional. Each event is passed on to its Compat hook;
 * errors arrive as ApiException.
 */
public abstract class SimpleObserver<T> implements Observer<T> {

    private static final String TAG = SimpleObserver.class.getSimpleName();

    @Override
    public void onSubscribe(Disposable d) {
        onSubscribeCompat(d);
    }

    @Override
    public void onNext(T t) {
        onNextCompat(t);
    }

    @Override
    public void onError(Throwable e) {
        // Every error is logged under the class name before the hook runs, even when no hook is
        // overridden.
        Logger.error(TAG, e);
        // An ApiException is passed on as is. Anything else is wrapped once and keeps its message.
        onErrorCompat(e instanceof ApiException ? (ApiException) e : new ApiException(e));
    }

    @Override
    public void onComplete() {
        onCompleteCompat();
    }

    public void onSubscribeCompat(Disposable d) {
    }

    public void onNextCompat(T t) {
    }

    public void onErrorCompat(ApiException e) {
    }

    public void onCompleteCompat() {
    }
}

package com.cytetia.provider.support.rx.compat;

import com.cytetia.provider.support.rx.compat.exception.ApiException;
import com.dangbei.xlog.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer whose every callback is optional. Each event is passed on to all the names the
 * presenters override for it; errors arrive as ApiException.
 */
public abstract class SimpleObserver<T> implements Observer<T> {

    private static final String TAG = SimpleObserver.class.getSimpleName();

    @Override
    public void onSubscribe(Disposable d) {
        a(d);
        onSubscribeCompat(d);
    }

    @Override
    public void onNext(T t) {
        b_(t);
        onNextCompat(t);
        handleResponse(t);
        handleData(t);
    }

    @Override
    public void onError(Throwable e) {
        Logger.error(TAG, e);
        onError(e instanceof ApiException ? (ApiException) e : new ApiException(e));
    }

    public void onError(ApiException e) {
        onErrorCompat(e);
        onApiError(e);
    }

    @Override
    public void onComplete() {
        b();
        onCompleteCompat();
    }

    public void a(Disposable d) {
    }

    public void onSubscribeCompat(Disposable d) {
    }

    public void b_(T t) {
    }

    public void onNextCompat(T t) {
    }

    public void handleResponse(T t) {
    }

    public void handleData(T t) {
    }

    public void onErrorCompat(ApiException e) {
    }

    public void onApiError(ApiException e) {
    }

    public void b() {
    }

    public void onCompleteCompat() {
    }
}

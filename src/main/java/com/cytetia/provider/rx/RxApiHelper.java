/*
 * Bridges synchronous calls and HTTP responses into RxJava. The call methods run their work only
 * on subscription and turn any thrown exception into an error event. The static transformers check
 * each response's business result and throw its compat exception on failure, which map also turns
 * into onError.
 */
package com.cytetia.provider.rx;

import com.dangbei.xfunc.func.Action0;
import com.dangbei.xfunc.func.Func0;
import com.dangbei.xfunc.func.Func1;
import com.cytetia.provider.core.application.AppContext;
import com.cytetia.provider.prefs.PrefsComponent;
import com.cytetia.provider.app.AppComponent;
import com.cytetia.provider.dal.net.http.response.BaseHttpResponse;
import com.cytetia.provider.dal.net.http.response.WxTokenErrResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Rx API 助手
 */
public class RxApiHelper {

    /**
     * Returns the configComponent held by the AppContext singleton.
     */
    public PrefsComponent getLocalStore() {
        return AppContext.getInstance().configComponent;
    }

    /**
     * Returns the dbComponent held by the AppContext singleton.
     */
    public AppComponent getRemoteStore() {
        return AppContext.getInstance().dbComponent;
    }

    public <T> Observable<T> callWithTimeout(Func0<T> supplier) {
        return Observable.defer(() -> {
            try {
                // A null result makes Observable.just throw NullPointerException, which the catch
                // below turns into an error event.
                return Observable.just(supplier.call());
            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        }).timeout(30L, TimeUnit.SECONDS);
    }

    public <T> Observable<T> callForList(Func0<List<T>> supplier) {
        return Observable.defer(() -> {
            try {
                // Emits each element separately, so an empty list completes with no items and a
                // null list ends in an error.
                return Observable.fromIterable(supplier.call());
            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    /**
     * Never emits an item: subscribers see only completion or the action's error.
     */
    public Observable<Void> callAction(Action0 action) {
        return Observable.defer(() -> {
            try {
                action.call();
                return Observable.empty();
            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    public static <T extends BaseHttpResponse> ObservableTransformer<T, T> checkBizSucceed() {
        return upstream -> upstream.map(response ->
        {
            if (!response.isBizSucceed(false)) {
                // Throwing inside map ends the stream with this exception as onError.
                throw response.toCompatException();
            }
            return response;
        });
    }

    public static <T extends WxTokenErrResponse> ObservableTransformer<T, T> checkWxTokenSucceed() {
        return upstream -> upstream.map(response ->
        {
            // Uses the no-argument success check of WxTokenErrResponse rather than the
            // BaseHttpResponse one.
            if (!response.isBizSucceed()) {
                throw response.toCompatException();
            }
            return response;
        });
    }

    public static <T extends BaseHttpResponse, R> ObservableTransformer<T, R> mapBizResponse(Func1<T, R> mapper) {
        return upstream -> upstream.map(response ->
        {
            if (!response.isBizSucceed(false)) {
                throw response.toCompatException();
            }
            // The mapper runs only for successful responses; a null from it makes map fail with
            // NullPointerException.
            return mapper.call(response);
        });
    }

}

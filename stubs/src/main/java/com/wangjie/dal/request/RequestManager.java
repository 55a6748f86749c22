// Stand-in for the com.wangjie.dal.request HTTP library (not served by a registry): only the
// members this app calls, written from its callers.
package com.wangjie.dal.request;

import com.wangjie.dal.request.core.interceptor.RequestInterceptor;
import com.wangjie.dal.request.core.interceptor.ResponseCallback;
import com.wangjie.dal.request.core.interceptor.ResponseInterceptor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Global configuration shared by every RequestClient: the interceptors and callbacks, run in
 * registration order, and the debug flag.
 */
public final class RequestManager {
    private static final RequestManager INSTANCE = new RequestManager();

    private final List<RequestInterceptor> requestInterceptors = new CopyOnWriteArrayList<>();
    private final List<ResponseInterceptor> responseInterceptors = new CopyOnWriteArrayList<>();
    private final List<ResponseCallback> responseCallbacks = new CopyOnWriteArrayList<>();
    private volatile boolean debug;

    private RequestManager() {
    }

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public RequestManager register(RequestInterceptor interceptor) {
        add(requestInterceptors, interceptor);
        return this;
    }

    public RequestManager register(ResponseInterceptor interceptor) {
        add(responseInterceptors, interceptor);
        return this;
    }

    public RequestManager register(ResponseCallback callback) {
        add(responseCallbacks, callback);
        return this;
    }

    /** An app that registers again (a new Application in the same process) replaces its own of that class. */
    private static <T> void add(List<T> list, T item) {
        for (T old : list) {
            if (old.getClass() == item.getClass()) {
                list.remove(old);
            }
        }
        list.add(item);
    }

    /**
     * When true, every request's method, URL and status are logged.
     */
    public RequestManager setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    public List<RequestInterceptor> getRequestInterceptors() {
        return requestInterceptors;
    }

    public List<ResponseInterceptor> getResponseInterceptors() {
        return responseInterceptors;
    }

    public List<ResponseCallback> getResponseCallbacks() {
        return responseCallbacks;
    }
}

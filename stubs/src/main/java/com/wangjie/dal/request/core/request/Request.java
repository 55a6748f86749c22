// Stand-in for the com.wangjie.dal.request HTTP library (not served by a registry): only the
// members this app calls, written from its callers.
package com.wangjie.dal.request.core.request;

import com.wangjie.dal.request.core.client.RequestClient;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * One HTTP request, built fluently: request(url).get()|post().param(k, v)...toObservable(Cls).
 * Every subscription sends a fresh copy, so interceptors never see a request already changed by an
 * earlier subscription.
 */
public class Request {
    private final RequestClient client;
    private final String url;
    private String method = "GET";
    private TreeMap<String, String> parameters = new TreeMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();

    public Request(RequestClient client, String url) {
        this.client = client;
        this.url = url;
    }

    private Request(Request other) {
        this(other.client, other.url);
        method = other.method;
        parameters.putAll(other.parameters);
        headers.putAll(other.headers);
    }

    public Request get() {
        method = "GET";
        return this;
    }

    public Request post() {
        method = "POST";
        return this;
    }

    public Request param(String key, Object value) {
        return addParameter(key, value);
    }

    public Request addParameter(String key, Object value) {
        parameters.put(key, String.valueOf(value));
        return this;
    }

    public Request addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public TreeMap<String, String> getParameters() {
        return parameters;
    }

    public void setParameters(TreeMap<String, String> parameters) {
        this.parameters = parameters;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Sends the request on the io scheduler and emits the response parsed as {@code cls}.
     */
    public <T> Observable<T> toObservable(Class<T> cls) {
        return Observable.<T>create(emitter -> {
            T result;
            try {
                result = client.execute(new Request(this), cls);
            } catch (Throwable t) {
                // Dropped when the subscriber has already gone (e.g. after a timeout).
                emitter.tryOnError(t);
                return;
            }
            emitter.onNext(result);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }

    public <T> Observable<T> parseAs(Class<T> cls) {
        return toObservable(cls);
    }
}

/*
 * A response callback that ignores every response; it does nothing with the request or the result
 * object.
 */
package com.cytetia.application.configuration.network.http.response;

import com.wangjie.dal.request.core.interceptor.ResponseCallback;
import com.wangjie.dal.request.core.request.Request;

public class NoopResponseCallback implements ResponseCallback {

    private static final String TAG = NoopResponseCallback.class.getSimpleName();

    @Override
    public void onResponse(Request request, Object o) throws Throwable {
    }
}

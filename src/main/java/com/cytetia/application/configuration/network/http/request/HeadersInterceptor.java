/*
 * Adds two fixed headers to each request: gzip accepted and a UTF-8 JSON content type.
 */
package com.cytetia.application.configuration.network.http.request;

import com.wangjie.dal.request.core.interceptor.RequestInterceptor;
import com.wangjie.dal.request.core.request.Request;

public class HeadersInterceptor implements RequestInterceptor {
    @Override
    public void intercept(Request request) throws Throwable {
        request.addHeader("Accept-Encoding", "gzip");
        request.addHeader("Content-Type", "application/json;charset=utf-8");
    }
}

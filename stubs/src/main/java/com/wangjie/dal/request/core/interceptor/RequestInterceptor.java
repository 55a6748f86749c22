// Stand-in for the com.wangjie.dal.request HTTP library (not served by a registry): only the
// members this app calls, written from its callers.
package com.wangjie.dal.request.core.interceptor;

import com.wangjie.dal.request.core.request.Request;

/**
 * Runs before a request is sent and may change its parameters and headers.
 */
public interface RequestInterceptor {
    void intercept(Request request) throws Throwable;
}

// Stand-in for the com.wangjie.dal.request HTTP library (not served by a registry): only the
// members this app calls, written from its callers.
package com.wangjie.dal.request.core.interceptor;

import com.wangjie.dal.request.core.request.Request;

/**
 * Runs over the raw response body before it is parsed; returns the bytes to pass on.
 */
public interface ResponseInterceptor {
    byte[] intercept(Request request, byte[] responseData) throws Throwable;
}

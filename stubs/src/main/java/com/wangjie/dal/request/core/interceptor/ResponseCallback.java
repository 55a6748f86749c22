// Stand-in for the com.wangjie.dal.request HTTP library (not served by a registry): only the
// members this app calls, written from its callers.
package com.wangjie.dal.request.core.interceptor;

import com.wangjie.dal.request.core.request.Request;

/**
 * Receives each parsed response object before it is emitted.
 */
public interface ResponseCallback {
    void onResponse(Request request, Object response) throws Throwable;
}

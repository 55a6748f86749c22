// Stand-in for the com.wangjie.dal.request HTTP library (not served by a registry): only the
// members this app calls, written from its callers.
package com.wangjie.dal.request.core.manager;

import com.wangjie.dal.request.core.client.RequestClient;

/**
 * The request client the app's RequestModule provides. Interceptors and callbacks come from
 * {@link com.wangjie.dal.request.RequestManager#getInstance()}, so they apply to every instance.
 */
public class RequestManager extends RequestClient {
}

/*
 * Logs each response body under `db_response` together with the request URL. The bytes are decoded
 * with the platform default charset and returned unchanged, so later steps get the original data.
 */
package com.cytetia.application.configuration.network.http.response;

import com.dangbei.xlog.Logger;
import com.wangjie.dal.request.core.interceptor.ResponseInterceptor;
import com.wangjie.dal.request.core.request.Request;

public class ResponseLogInterceptor implements ResponseInterceptor {

    private static final String TAG = ResponseLogInterceptor.class.getSimpleName();

    @Override
    public byte[] intercept(Request req, byte[] responseData) throws Throwable {
        String str = new String(responseData);
        Logger.d("db_response", "url = " + req.getUrl() + "  response = " + str);
        return responseData;
    }
}

/*
 * Replaces every request parameter value with its `DesCrypto.encryptString` form, kept in a new
 * sorted map that becomes the request's parameters. The URL built from those values is only logged
 * under `db_request`; it is not set on the request.
 */
package com.cytetia.application.configuration.network.http.request;

import com.dangbei.xlog.Logger;
import com.wangjie.dal.request.core.interceptor.RequestInterceptor;
import com.wangjie.dal.request.core.request.Request;
import com.cytetia.provider.core.application.util.DesCrypto;

import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class SignedUrlInterceptor implements RequestInterceptor {

    @Override
    public void intercept(Request req) throws Throwable {
        TreeMap<String, String> treeMap = req.getParameters();
        TreeMap<String, String> tmp = new TreeMap<>();
        // With no parameters, the request still receives an empty map.
        if (treeMap != null) {
            Set<Map.Entry<String, String>> set = treeMap.entrySet();
            // `TreeMap` iterates in key order, so the logged URL lists parameters sorted by key.
            for (Map.Entry<String, String> me : set) {
                String k = me.getKey();
                String v = me.getValue();
                tmp.put(k, DesCrypto.getInstance().encryptString(v));
            }
        }

        Logger.d("db_request", "url = " + buildSignedUrl(req.getUrl(), tmp));
        req.setParameters(tmp);
    }

    private String buildSignedUrl(String baseUrl, Map<String, String> params) {
        // A base such as `base/path` gets `?`, while `base/path?a=1` gets `&`.
        String url = baseUrl + (baseUrl.contains("?") ? "&" : "?");
        StringBuilder finalUrl = new StringBuilder(url);
        if (params != null && !params.isEmpty()) {
            Set<String> keys = params.keySet();
            for (String key : keys) {
                // For the key `md5`, only the value is appended, without `key=` and without URL
                // encoding.
                if (key.equals("md5")) {
                    finalUrl.append(params.get(key)).append("&");
                } else {
                    finalUrl.append(key).append("=").append(URLEncoder.encode(params.get(key))).append("&");
                }
            }
        }
        // This drops the last character: the trailing `&` after the last pair, or the lone `?` or
        // `&` when there are no parameters.
        return finalUrl.deleteCharAt(finalUrl.length() - 1).toString();
    }
}

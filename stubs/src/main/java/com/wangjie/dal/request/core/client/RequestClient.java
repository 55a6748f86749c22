// Stand-in for the com.wangjie.dal.request HTTP library (not served by a registry): only the
// members this app calls, written from its callers.
package com.wangjie.dal.request.core.client;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.wangjie.dal.request.RequestManager;
import com.wangjie.dal.request.core.interceptor.RequestInterceptor;
import com.wangjie.dal.request.core.interceptor.ResponseCallback;
import com.wangjie.dal.request.core.interceptor.ResponseInterceptor;
import com.wangjie.dal.request.core.request.Request;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * Sends requests over HttpURLConnection. GET parameters go URL-encoded in the query string; POST
 * parameters go as a JSON object of strings in the body. The response body is parsed with Gson.
 */
public class RequestClient {
    private static final String TAG = "RequestClient";
    // No HTML escaping, so a value's "=" is sent as it is, not as \u003d.
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public Request request(String url) {
        return new Request(this, url);
    }

    /**
     * Runs the request interceptors, sends the request, runs the response interceptors over the
     * body, parses it and hands the result to the response callbacks.
     */
    public <T> T execute(Request request, Class<T> cls) throws Throwable {
        RequestManager manager = RequestManager.getInstance();
        for (RequestInterceptor interceptor : manager.getRequestInterceptors()) {
            interceptor.intercept(request);
        }
        byte[] data = send(request);
        for (ResponseInterceptor interceptor : manager.getResponseInterceptors()) {
            data = interceptor.intercept(request, data);
        }
        T result = GSON.fromJson(new String(data, StandardCharsets.UTF_8), cls);
        for (ResponseCallback callback : manager.getResponseCallbacks()) {
            callback.onResponse(request, result);
        }
        return result;
    }

    private byte[] send(Request request) throws IOException {
        boolean post = "POST".equals(request.getMethod());
        String url = request.getUrl();
        if (!post && !request.getParameters().isEmpty()) {
            StringBuilder query = new StringBuilder();
            for (Map.Entry<String, String> e : request.getParameters().entrySet()) {
                query.append(query.length() == 0 ? "" : "&")
                        .append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            // The WeChat URLs already end with "?".
            url += (!url.contains("?") ? "?" : url.endsWith("?") || url.endsWith("&") ? "" : "&") + query;
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod(request.getMethod());
        for (Map.Entry<String, String> h : request.getHeaders().entrySet()) {
            conn.setRequestProperty(h.getKey(), h.getValue());
        }
        if (post) {
            conn.setDoOutput(true);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(GSON.toJson(request.getParameters()).getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = conn.getResponseCode();
        if (RequestManager.getInstance().isDebug()) {
            Log.d(TAG, request.getMethod() + " " + url + " -> " + code);
        }
        if (code < 200 || code >= 300) {
            throw new IOException("HTTP " + code + " from " + url);
        }
        try (InputStream raw = conn.getInputStream();
             InputStream in = "gzip".equalsIgnoreCase(conn.getContentEncoding()) ? new GZIPInputStream(raw) : raw) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                bytes.write(buf, 0, n);
            }
            return bytes.toByteArray();
        }
    }
}

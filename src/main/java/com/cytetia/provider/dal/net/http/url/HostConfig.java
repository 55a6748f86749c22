/*
 * Chooses between the production and test API hosts at call time through AppContext.isProdEnv and
 * builds base URLs with explicit ports. It prefixes relative paths with those base URLs and checks
 * whether a URL belongs to the API domain.
 */
package com.cytetia.provider.dal.net.http.url;

import android.net.Uri;

import com.cytetia.provider.core.application.AppContext;
import com.cytetia.provider.dal.util.StringUtils;

public final class HostConfig {
    private static final String domain = "contenthost.example";
    private static final String apiHost = "api.contenthost.example";
    private static final String apiHttpUrl = "http://api.contenthost.example";
    private static final String apiHttpsUrl = "https://api.contenthost.example";
    /**
     * Static fields initialise in textual order, so testHost stays above testHttpUrl and
     * testHttpsUrl, which read it.
     */
    private static final String testHost = getTestHost();
    private static final String testHttpUrl = "http://" + testHost;
    private static final String testHttpsUrl = "https://" + testHost;
    private static final int httpPort = 80;
    private static final int httpsPort = 443;
    private static final int apiHttpPort = 80;
    private static final int apiHttpsPort = 443;

    private HostConfig() {
    }

    public static String getTestHost() {
        return "apitest.contenthost.example";
    }

    public static String getApiUrl() {
        return AppContext.isProdEnv() ? "http://api.contenthost.example:80" : testHttpUrl + ":80";
    }

    public static String getApiHttpsUrl() {
        return AppContext.isProdEnv() ? "https://api.contenthost.example:443" : testHttpsUrl + ":443";
    }

    public static String prependHttpUrl(String url) {
        String apiUrl = getApiUrl();
        return !url.contains(apiUrl) ? apiUrl + url : url;
    }

    public static String prependHttpsUrl(String url) {
        String apiHttpsUrl = getApiHttpsUrl();
        return !url.contains(apiHttpsUrl) ? apiHttpsUrl + url : url;
    }

    // True only for absolute URLs whose host lies in the API domain
    public static boolean isApiDomainUrl(String url) {
        // Null and root-relative paths return false without being parsed. The host must be the
        // domain itself or one of its subdomains.
        if (url != null && !url.startsWith("/")) {
            String host = Uri.parse(url).getHost();
            // For example api.contenthost.example passes, but xcontenthost.example fails because
            // the suffix check needs the leading dot.
            return !StringUtils.isEmpty(host) && (host.equals(domain) || host.endsWith("." + domain));
        } else {
            return false;
        }
    }

    public static final class QueryParams {
        public static final String userIdKey = "userid";
        public static final String typeKey = "type";
        public static final String wwIdKey = "wwid";
        public static final String pageKey = "page";
        public static final String addressIdKey = "addressid";

        public QueryParams() {
        }
    }
}

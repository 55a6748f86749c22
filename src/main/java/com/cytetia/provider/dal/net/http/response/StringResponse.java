/*
 * Answer envelope whose public data is a bare string, null when absent.
 */
package com.cytetia.provider.dal.net.http.response;

public class StringResponse extends BaseHttpResponse {
    public String data;
}

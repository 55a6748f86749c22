/*
 * Answer envelope whose data bean holds one qq string, null when absent.
 */
package com.cytetia.provider.dal.net.http.response;

public class FeedbackQQResponse extends BaseHttpResponse {
    public DataBean data;

    public static class DataBean {
        public String qq;
    }
}

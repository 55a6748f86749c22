package com.cytetia.provider.dal.net.http.response;

import java.util.List;

public class FeedbackHttpResponse extends BaseHttpResponse {
    public List<FeedbackBean> data;

    public static class FeedbackBean {
        /**
         * Sent back as questionid when this question is chosen.
         */
        public int id;
        public String content;
    }
}

package com.cytetia.provider.dal.net.http.response;

public class IntegerResponse extends BaseHttpResponse {
    public DataBean data;

    public static class DataBean {
        /**
         * Coins a sign-in gives.
         */
        public String signmoney;
        /**
         * 1 when the user has signed in today.
         */
        public int ischeckin;
    }
}

/*
 * Answer envelope whose data bean holds one picture string. Data is null when absent, so check it
 * before calling getPic.
 */
package com.cytetia.provider.dal.net.http.response;

public class QRcodeHttpResponse extends BaseHttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * URL of the QR code image.
         */
        private String pic;

        public String getPic() {
            return pic;
        }
    }
}

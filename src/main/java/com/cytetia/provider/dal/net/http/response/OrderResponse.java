/*
 * Answer envelope whose data bean carries an order serial. Check data for null before reading the
 * serial.
 */
package com.cytetia.provider.dal.net.http.response;

public class OrderResponse extends BaseHttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Order serial, the key cancelOrder takes.
         */
        private String ordersn;

        public String getOrdersn() {
            return ordersn;
        }
    }
}

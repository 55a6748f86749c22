/*
 * Answer envelope listing game records, each with the public fields wwimg, name and ctime, read as
 * null or 0 when absent.
 */
package com.cytetia.provider.dal.net.http.response;

import java.util.List;

public class GameRecordResponse extends BaseHttpResponse {
    public List<GameRecordDetail> data;

    public static class GameRecordDetail {
        public String wwimg;
        public String name;
        /**
         * Unix seconds.
         */
        public long ctime;
    }
}

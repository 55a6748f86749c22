/*
 * Server signal that reports whether the game started, as a single result code.
 */
package com.telrerix.bean.server;

import com.telrerix.bean.BaseSignalBean;
import com.telrerix.bean.BaseSignalDataBean;

public class StartResultBean extends BaseSignalBean<StartResultBean.DataBean> {
    public static class DataBean extends BaseSignalDataBean {
        /**
         * 1 means the game started.
         */
        private int result;

        public int getResult() {
            return result;
        }
    }
}

/*
 * Server reply to a confirm or decline. The payload exposes only its result code.
 */
package com.telrerix.bean.server;

import com.telrerix.bean.BaseSignalBean;
import com.telrerix.bean.BaseSignalDataBean;

public class OnBoardReplyBean extends BaseSignalBean<OnBoardReplyBean.DataBean> {
    public static class DataBean extends BaseSignalDataBean {
        /**
         * 0 means the confirm (or decline) was accepted.
         */
        private int result;

        public int getResult() {
            return result;
        }
    }
}

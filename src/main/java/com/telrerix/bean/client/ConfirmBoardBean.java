/*
 * Client signal that answers a boarding offer. Its payload adds confirm to the shared room, time
 * and extra-info fields, which are all set-only.
 */
package com.telrerix.bean.client;

import com.telrerix.bean.BaseSignalBean;
import com.telrerix.bean.BaseSignalDataBean;

public class ConfirmBoardBean extends BaseSignalBean<ConfirmBoardBean.DataBean> {
    public static class DataBean extends BaseSignalDataBean {
        /**
         * 1 boards, 0 declines.
         */
        private int confirm;

        public void setConfirm(int confirm) {
            this.confirm = confirm;
        }
    }
}

/*
 * Server reply to an apply request. Its payload has only getters and carries a result code, an
 * index and the PlayerBean it concerns.
 */
package com.telrerix.bean.server;

import com.telrerix.bean.BaseSignalBean;
import com.telrerix.bean.BaseSignalDataBean;
import com.telrerix.bean.PlayerBean;

public class ApplyReplyBean extends BaseSignalBean<ApplyReplyBean.DataBean> {
    public static class DataBean extends BaseSignalDataBean {
        /**
         * 0 means the apply succeeded.
         */
        private int result;
        private int index;
        private PlayerBean player;

        public int getResult() {
            return result;
        }

        public int getIndex() {
            return index;
        }

        public PlayerBean getPlayer() {
            return player;
        }
    }
}

/*
 * Signal bean whose payload adds a single continue value to the shared signal data.
 */
package com.telrerix.bean.client;

import com.google.gson.annotations.SerializedName;
import com.telrerix.bean.BaseSignalBean;
import com.telrerix.bean.BaseSignalDataBean;

public class ApplyBean extends BaseSignalBean<ApplyBean.DataBean> {
    public static class DataBean extends BaseSignalDataBean {

        /**
         * Mapped from the JSON key "continue", which is a Java keyword and cannot be a field name;
         * an absent key leaves the int at 0.
         */
        @SerializedName("continue")
        private int continueGame;

        public int getContinueGame() {
            return continueGame;
        }

        public void setContinueGame(int continueGame) {
            this.continueGame = continueGame;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "continueGame=" + continueGame +
                    '}';
        }
    }
}

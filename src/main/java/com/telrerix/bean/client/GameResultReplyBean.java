/*
 * Reply signal bean that declares a nested payload holding a continue value read from the JSON key
 * "continue".
 */
package com.telrerix.bean.client;

import com.google.gson.annotations.SerializedName;
import com.telrerix.bean.BaseSignalBean;
import com.telrerix.bean.BaseSignalDataBean;

/**
 * The base type is used without a type argument, so the nested DataBean is not bound here as this
 * bean's payload type.
 */
public class GameResultReplyBean extends BaseSignalBean {
    public static class DataBean extends BaseSignalDataBean{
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

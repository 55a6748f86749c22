/*
 * Server signal bean whose payload carries an integer result, the PlayerBean it concerns and an
 * encrypted form of the result as a string. The bean only holds the encrypted value and does no
 * work on it.
 */
package com.telrerix.bean.server;

import com.google.gson.annotations.SerializedName;
import com.telrerix.bean.BaseSignalBean;
import com.telrerix.bean.BaseSignalDataBean;
import com.telrerix.bean.PlayerBean;

public class GameResultBean extends BaseSignalBean<GameResultBean.DataBean> {

    public static class DataBean extends BaseSignalDataBean{

        /**
         * Mapped from the key "result" by field name; an absent key leaves 0, so a result of 0
         * cannot be told apart from a missing value.
         */
        private int result;
        private PlayerBean player;

        /**
         * Read from the JSON key "encrypted_result".
         */
        @SerializedName("encrypted_result")
        private String encryptedResult;

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public PlayerBean getPlayer() {
            return player;
        }

        public void setPlayer(PlayerBean player) {
            this.player = player;
        }

        public String getEncryptedResult() {
            return encryptedResult;
        }

        public void setEncryptedResult(String encryptedResult) {
            this.encryptedResult = encryptedResult;
        }


        @Override
        public String toString() {
            return "DataBean{" +
                    "result=" + result +
                    ", player=" + player +
                    ", encryptedResult='" + encryptedResult + '\'' +
                    '}';
        }
    }
}

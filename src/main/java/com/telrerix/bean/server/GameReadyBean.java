/*
 * Server signal bean whose payload carries a game time value and the PlayerBean it concerns.
 */
package com.telrerix.bean.server;

import com.google.gson.annotations.SerializedName;
import com.telrerix.bean.BaseSignalBean;
import com.telrerix.bean.BaseSignalDataBean;
import com.telrerix.bean.PlayerBean;

public class GameReadyBean extends BaseSignalBean<GameReadyBean.DataBean> {

    public static class DataBean extends BaseSignalDataBean{

        /**
         * Mapped from the JSON key "game_time"; an absent key leaves it at 0.
         */
        @SerializedName("game_time")
        private int gameTime;
        /**
         * Has no annotation, so it maps from the key "player" under Gson's default naming and
         * stays null when that key is absent.
         */
        private PlayerBean player;

        public int getGameTime() {
            return gameTime;
        }

        public void setGameTime(int gameTime) {
            this.gameTime = gameTime;
        }

        public PlayerBean getPlayer() {
            return player;
        }

        public void setPlayer(PlayerBean player) {
            this.player = player;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "gameTime=" + gameTime +
                    ", player=" + player +
                    '}';
        }
    }
}

/*
 * Server signal bean whose payload describes a queue: a total count, the list of queued players
 * and a single player entry, each player being a PlayerBean.
 */
package com.telrerix.bean.server;

import com.telrerix.bean.BaseSignalBean;
import com.telrerix.bean.BaseSignalDataBean;
import com.telrerix.bean.PlayerBean;

import java.util.List;

public class GameInfoBean extends BaseSignalBean<GameInfoBean.DataBean> {

    public static class DataBean extends BaseSignalDataBean{
        /**
         * Set independently of queue; nothing here computes it from the size of the list.
         */
        private int total;
        /**
         * None of these fields has a SerializedName, so under Gson's default naming each maps from
         * a key spelled like the field; a missing queue stays null.
         */
        private List<PlayerBean> queue;
        private PlayerBean player;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<PlayerBean> getQueue() {
            return queue;
        }

        public void setQueue(List<PlayerBean> queue) {
            this.queue = queue;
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
                    "total=" + total +
                    ", queue=" + queue +
                    ", player=" + player +
                    '}';
        }
    }

}

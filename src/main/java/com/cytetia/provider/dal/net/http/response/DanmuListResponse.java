/*
 * Answer envelope whose public data bean holds two lists. Data and each list stay null when the
 * answer lacks them, so readers must check each one.
 */
package com.cytetia.provider.dal.net.http.response;

import com.cytetia.provider.dal.net.http.entity.game.AnimationEntity;
import com.cytetia.provider.dal.net.http.entity.game.BarrageEntity;

import java.util.List;

public class DanmuListResponse extends BaseHttpResponse {
    public DataBean data;

    public static class DataBean {
        /**
         * Interaction animations.
         */
        public List<AnimationEntity> hudong;
        /**
         * Bullet comments.
         */
        public List<BarrageEntity> danmu;
    }
}

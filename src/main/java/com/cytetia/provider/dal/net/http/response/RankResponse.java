/*
 * Answer envelope for a ranking board: the public data list of entries plus the user's own entry,
 * either of which may be null.
 */
package com.cytetia.provider.dal.net.http.response;

import com.cytetia.provider.dal.net.http.entity.rank.RankingEntity;

import java.util.List;

public class RankResponse extends BaseHttpResponse {
    /**
     * The asking user's own entry.
     */
    public RankingEntity myself;
    public List<RankingEntity> data;
}

/*
 * Declares the catch and recharge ranking calls.
 */
package com.cytetia.provider.api;

import com.cytetia.provider.dal.net.http.response.RankResponse;

import io.reactivex.Observable;

public interface RankApi {

    /**
     * Keyed by a numeric room id, product id and guid.
     */
    Observable<RankResponse> requestCatchRanking(long roomId, int prodId, String guid);

    /**
     * Keyed by user id instead of room.
     */
    Observable<RankResponse> requestRechargeRanking(long userId, int prodId, String guid);

}

/*
 * Declares one call that fetches a page of game records for a user id and token.
 */
package com.cytetia.provider.api;

import com.cytetia.provider.dal.net.http.response.GameRecordResponse;

import io.reactivex.Observable;

public interface GameRecordApi {

    /**
     * 获取游戏记录
     * */
    Observable<GameRecordResponse> getGameRecords(Long userId, String token, int page);
}

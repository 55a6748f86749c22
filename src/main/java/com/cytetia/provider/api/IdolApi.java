/*
 * Declares idol-type list calls: a basic list, and a paged list keyed by an end id, page number
 * and token.
 */
package com.cytetia.provider.api;

import com.cytetia.provider.dal.net.http.response.IdolListResponse;

import io.reactivex.Observable;

public interface IdolApi {

    /**
     * 获取偶像类型基本列表
     */
    Observable<IdolListResponse> getIdolList();

    /**
     * 游戏厅按偶像类型分页获取列表页
     */
    Observable<IdolListResponse> getIdolListPage(long endId, int page , String token);
}

/*
 * Requests paged idol lists over POST and remembers the most recently built Observable so
 * getIdolList can hand it out again. The lastIdolList field links the two methods: getIdolListPage
 * overwrites it on every call and getIdolList only reads it.
 */
package com.cytetia.provider.api.remote;

import com.wangjie.dal.request.core.client.RequestClient;
import com.cytetia.provider.common.rx.scheduler.RxSchedulers;
import com.cytetia.provider.dal.net.http.url.ApiUrls;
import com.cytetia.provider.dal.net.http.response.IdolListResponse;
import com.cytetia.provider.api.IdolApi;
import com.cytetia.provider.rx.RxApiHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class IdolListService extends RxApiHelper implements IdolApi {
    @Inject
    RequestClient client;

    /**
     * Null until getIdolListPage runs once, so getIdolList returns null on a fresh instance.
     */
    private Observable<IdolListResponse> lastIdolList;

    public IdolListService() {
        getRemoteStore().inject(this);
    }

    @Override
    public Observable<IdolListResponse> getIdolListPage(long userId, int page, String type) {
        lastIdolList = client.request(ApiUrls.GameRecordUrls.toyListUrl)
                .post()
                .param("userid", userId)
                .param("page", page)
                .param("type", type)
                .parseAs(IdolListResponse.class)
                .observeOn(RxSchedulers.mainThread())
                .compose(checkBizSucceed());

        return lastIdolList;
    }

    /**
     * Returns the stored pipeline object, not a cached result; after requesting pages 1 then 2, it
     * returns the page 2 Observable.
     */
    @Override
    public Observable<IdolListResponse> getIdolList() {
        return lastIdolList;
    }
}

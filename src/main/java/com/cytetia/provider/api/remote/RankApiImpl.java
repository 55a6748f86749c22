/*
 * Fetches two paged rankings over GET. Each sends userid, page and usertype and emits the parsed
 * RankResponse as an RxJava Observable. The constructor's inject call must fill requestClient
 * first. Both calls run under the network scheduler and then checkBizSucceed().
 */
package com.cytetia.provider.api.remote;

import com.wangjie.dal.request.core.client.RequestClient;
import com.cytetia.provider.rx.RxApiHelper;
import com.cytetia.provider.api.RankApi;
import com.cytetia.provider.util.rx.scheduler.RxSchedulers;
import com.cytetia.provider.dal.net.http.url.ApiUrls.RankUrls;
import com.cytetia.provider.dal.net.http.response.RankResponse;

import javax.inject.Inject;

import io.reactivex.Observable;

public class RankApiImpl extends RxApiHelper implements RankApi {
    /**
     * Set by the constructor's injection and null before it.
     */
    @Inject
    RequestClient requestClient;

    public RankApiImpl() {
        getRemoteStore().inject(this);
    }
    @Override
    public Observable<RankResponse> requestCatchRanking(long userId,int page,String usertype) {
        // page is passed through with no range check here, so zero or negative values are sent
        // unchanged.
        return requestClient.request(RankUrls.rankUrl)
                .get()
                .param("userid", userId)
                .param("page", page)
                .param("usertype",usertype)
                .toObservable(RankResponse.class)
                .subscribeOn(RxSchedulers.network())
                .compose(checkBizSucceed());
    }

    @Override
    public Observable<RankResponse> requestRechargeRanking(long userid,int page,String usertype){
        // Takes the same parameters and parses the same RankResponse as requestCatchRanking. Only the URL
        // differs.
        return requestClient.request(RankUrls.payListUrl)
                .get()
                .param("userid", userid)
                .param("page", page)
                .param("usertype",usertype)
                .toObservable(RankResponse.class)
                .subscribeOn(RxSchedulers.network())
                .compose(checkBizSucceed());
    }
}

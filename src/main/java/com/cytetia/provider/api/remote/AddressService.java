/*
 * Posts an item-exchange request for a user and returns the parsed reply as an RxJava Observable.
 * The constructor asks the remote store to inject the RequestClient, and exchangeItem then builds
 * one POST per call from its four arguments.
 */
package com.cytetia.provider.api.remote;

import com.wangjie.dal.request.core.client.RequestClient;
import com.cytetia.provider.common.rx.scheduler.RxSchedulers;
import com.cytetia.provider.dal.net.http.url.ApiUrls;
import com.cytetia.provider.dal.net.http.response.BaseHttpResponse;
import com.cytetia.provider.api.ItemApi;
import com.cytetia.provider.rx.RxApiHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AddressService extends RxApiHelper implements ItemApi {
    @Inject
    RequestClient client;

    public AddressService() {
        getRemoteStore().inject(this);
    }

    /**
     * observeOn comes before compose, so the inherited checkBizSucceed transformer sees each
     * parsed BaseHttpResponse on the scheduler from RxSchedulers.mainThread().
     */
    @Override
    public Observable<BaseHttpResponse> exchangeItem(long userId, String wwid, String type, int addressId) {
        return client.request(ApiUrls.GameRecordUrls.shippingUrl)
                .post()
                .param("userid", userId)
                .param("wwid", wwid)
                .param("type", type)
                .param("addressid", addressId)
                .parseAs(BaseHttpResponse.class)
                .observeOn(RxSchedulers.mainThread())
                .compose(checkBizSucceed());
    }

}

/*
 * Lists goods and creates or cancels payment orders through the injected RequestClient, returning
 * each reply as an RxJava Observable. getGoodsList sends a bare GET, while createOrder and
 * cancelOrder post form fields to PayUrls endpoints. The orderSn for cancelOrder is a plain String
 * from the caller; nothing here ties it to an earlier createOrder reply.
 */
package com.cytetia.provider.api.remote;

import com.wangjie.dal.request.core.client.RequestClient;
import com.cytetia.provider.common.rx.scheduler.RxSchedulers;
import com.cytetia.provider.dal.net.http.url.ApiUrls;
import com.cytetia.provider.dal.net.http.response.BaseHttpResponse;
import com.cytetia.provider.dal.net.http.response.GoodsListResponse;
import com.cytetia.provider.dal.net.http.response.OrderResponse;
import com.cytetia.provider.api.ShopApi;
import com.cytetia.provider.rx.RxApiHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OrderService extends RxApiHelper implements ShopApi {
    @Inject
    RequestClient client;

    public OrderService() {
        getRemoteStore().inject(this);
    }

    /**
     * No parameters are sent, so every call requests the same goods list URL.
     */
    @Override
    public Observable<GoodsListResponse> getGoodsList() {
        return client.request(ApiUrls.GoodsUrls.goodsListUrl).get()
                .parseAs(GoodsListResponse.class)
                .observeOn(RxSchedulers.mainThread())
                .compose(checkBizSucceed());
    }

    /**
     * Field names differ from argument names: platform is sent as "type" and goodsId as "goodid";
     * fee stays a String, so its format, e.g. "6.00", is whatever the caller supplies.
     */
    @Override
    public Observable<OrderResponse> createOrder(long userId, String fee, String platform, String goodsId) {
        return client.request(ApiUrls.PayUrls.getOrderUrl)
                .post()
                .param("userid", userId)
                .param("fee", fee)
                .param("type", platform)
                .param("goodid", goodsId)
                .parseAs(OrderResponse.class)
                .observeOn(RxSchedulers.mainThread())
                .compose(checkBizSucceed());
    }

    /**
     * Posts only the order serial number, as "ordersn", to PayUrls.callbackUrl.
     */
    @Override
    public Observable<BaseHttpResponse> cancelOrder(String orderSn) {
        return client.request(ApiUrls.PayUrls.callbackUrl)
                .post()
                .param("ordersn",orderSn)
                .parseAs(BaseHttpResponse.class)
                .observeOn(RxSchedulers.mainThread())
                .compose(checkBizSucceed());
    }
}

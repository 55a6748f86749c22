/*
 * Declares the shop calls. Goods are listed without arguments. An order is created from a
 * caller-supplied order id and channel for a user and token. Cancelling needs only the order id.
 */
package com.cytetia.provider.api;

import com.cytetia.provider.dal.net.http.response.BaseHttpResponse;
import com.cytetia.provider.dal.net.http.response.GoodsListResponse;
import com.cytetia.provider.dal.net.http.response.OrderResponse;

import io.reactivex.Observable;

public interface ShopApi {

    /**
     * 获取商品列表
     */
    Observable<GoodsListResponse> getGoodsList();

    /**
     * 创建订单
     */
    Observable<OrderResponse> createOrder(long userId,String token,String orderId,String channel );

    /**
     * 取消订单
     */
    Observable<BaseHttpResponse> cancelOrder(String orderId);

}

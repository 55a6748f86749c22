/*
 * Declares one call exchanging an item for a user by order id and integer type.
 */
package com.cytetia.provider.api;

import com.cytetia.provider.dal.net.http.response.BaseHttpResponse;

import io.reactivex.Observable;

public interface ItemApi {

    Observable<BaseHttpResponse> exchangeItem(long userId, String token, String orderId, int type);

}

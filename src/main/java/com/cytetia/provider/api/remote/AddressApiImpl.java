/*
 * Builds the address HTTP calls: a code response, the address list and an address save, each
 * returned as an RxJava Observable. The constructor asks getRemoteStore() to inject requestClient,
 * and every method depends on that field being set. Each method follows one chain: request URL,
 * HTTP verb, parameters, response class, subscribeOn(RxSchedulers.network()) and then
 * checkBizSucceed().
 */
package com.cytetia.provider.api.remote;

import com.wangjie.dal.request.core.client.RequestClient;
import com.cytetia.provider.rx.RxApiHelper;
import com.cytetia.provider.api.AddressApi;
import com.cytetia.provider.util.rx.scheduler.RxSchedulers;
import com.cytetia.provider.dal.net.http.url.ApiUrls.AddressUrls;
import com.cytetia.provider.dal.net.http.entity.personcenter.AddressEntity;
import com.cytetia.provider.dal.net.http.response.AddressHttpResponse;
import com.cytetia.provider.dal.net.http.response.BaseHttpResponse;
import com.cytetia.provider.dal.net.http.response.QRcodeHttpResponse;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

public class AddressApiImpl extends RxApiHelper implements AddressApi {
    /**
     * Filled by dependency injection. It stays null until the constructor's inject call runs, and
     * each method below dereferences it.
     */
    @Inject
    RequestClient requestClient;


    public AddressApiImpl() {
        getRemoteStore().inject(this);
    }


    @Override
    public Observable<QRcodeHttpResponse> getQrCode(long userId, String userType) {
        // Posts userid and usertype, then emits the whole QRcodeHttpResponse without unwrapping
        // it.
        return requestClient.request(AddressUrls.addressCodeUrl)
                .post()
                .param("userid", userId)
                .param("usertype", userType)
                .toObservable(QRcodeHttpResponse.class)
                .subscribeOn(RxSchedulers.network())
                .compose(checkBizSucceed());
    }

    @Override
    public Observable<List<AddressEntity>> getAddressList(long userId,String type) {
        // Sends the current time in milliseconds as times, so two list requests made in different
        // milliseconds differ in that value. After checkBizSucceed(), map unwraps getData() so
        // subscribers receive only the list.
        return requestClient.request(AddressUrls.addressListUrl)
                .get()
                .param("userid", userId)
                .param("type",type)
                .param("times", System.currentTimeMillis())
                .toObservable(AddressHttpResponse.class)
                .subscribeOn(RxSchedulers.network())
                .compose(checkBizSucceed())
                .map(addressHttpResponse -> addressHttpResponse.getData());
    }

    @Override
    public Observable<BaseHttpResponse> saveAddress(long userId,String userType,int addressId) {
        // type and astatus are fixed at "2" and "1" on every call, and only userId, addressId and
        // userType vary. The full BaseHttpResponse is emitted, not unwrapped data.
        return requestClient.request(AddressUrls.editAddressUrl)
                .post()
                .param("userid", userId)
                .param("type", "2")
                .param("addressid",addressId)
                .param("astatus", "1")
                .param("usertype",userType)
                .toObservable(BaseHttpResponse.class)
                .subscribeOn(RxSchedulers.network())
                .compose(checkBizSucceed());
    }


}

/*
 * Wraps one POST to CodeUrls.codeUrl that sends userid and emits the QRcodeHttpResponse as an
 * RxJava Observable. requestClient comes from the getRemoteStore().inject(this) call in the
 * constructor and must be set before getQrCode runs.
 */
package com.cytetia.provider.api.remote;

import com.wangjie.dal.request.core.client.RequestClient;
import com.cytetia.provider.rx.RxApiHelper;
import com.cytetia.provider.api.QrCodeApi;
import com.cytetia.provider.util.rx.scheduler.RxSchedulers;
import com.cytetia.provider.dal.net.http.url.ApiUrls.CodeUrls;
import com.cytetia.provider.dal.net.http.response.QRcodeHttpResponse;

import javax.inject.Inject;

import io.reactivex.Observable;

public class QrCodeApiImpl extends RxApiHelper implements QrCodeApi {
    @Inject
    RequestClient requestClient;


    public QrCodeApiImpl() {
        getRemoteStore().inject(this);
    }


    @Override
    public Observable<QRcodeHttpResponse> getQrCode(long userId) {
        // Unlike the address and feedback code calls, no usertype is sent.
        return requestClient.request(CodeUrls.codeUrl)
                .post()
                .param("userid", userId)
                .toObservable(QRcodeHttpResponse.class)
                .subscribeOn(RxSchedulers.network())
                .compose(checkBizSucceed());
    }


}

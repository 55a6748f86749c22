/*
 * Fetches a user's QR code and personal profile as RxJava Observables through the injected
 * RequestClient. Both requests carry userid and the login type as "type"; the QR code call uses
 * POST and the profile call uses GET.
 */
package com.cytetia.provider.api.remote;

import com.wangjie.dal.request.core.client.RequestClient;
import com.cytetia.provider.common.rx.scheduler.RxSchedulers;
import com.cytetia.provider.dal.net.http.url.ApiUrls;
import com.cytetia.provider.dal.net.http.response.PersonalInfoResponse;
import com.cytetia.provider.dal.net.http.response.QRcodeHttpResponse;
import com.cytetia.provider.api.PersonalInfoApi;
import com.cytetia.provider.rx.RxApiHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PersonalInfoService extends RxApiHelper implements PersonalInfoApi {
    @Inject
    RequestClient client;

    public PersonalInfoService() {
        getRemoteStore().inject(this);
    }

    /**
     * Posts to UserUrls.userInfoCodeUrl and parses the reply as a QRcodeHttpResponse.
     */
    @Override
    public Observable<QRcodeHttpResponse> getQrCode(long userId, String loginType) {
        return client.request(ApiUrls.UserUrls.userInfoCodeUrl)
                .post()
                .param("userid", userId)
                .param("type", loginType)
                .parseAs(QRcodeHttpResponse.class)
                .observeOn(RxSchedulers.mainThread())
                .compose(checkBizSucceed());
    }

    /**
     * The "times" field holds System.currentTimeMillis(), so two calls made 5 ms apart send query
     * strings differing in that value, and any cache keyed on the full URL treats them as separate
     * requests.
     */
    @Override
    public Observable<PersonalInfoResponse> getPersonalInfo(long userId, String loginType) {
        return client.request(ApiUrls.UserUrls.userInfoUrl)
                .get()
                .param("userid", userId)
                .param("type", loginType)
                //每次请求是不一样的
                .param("times", System.currentTimeMillis())
                .parseAs(PersonalInfoResponse.class)
                .observeOn(RxSchedulers.mainThread())
                .compose(checkBizSucceed());
    }
}

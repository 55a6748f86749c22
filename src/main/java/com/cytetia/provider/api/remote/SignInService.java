/*
 * Checks a user in and queries check-in status through the injected RequestClient, returning each
 * reply as an RxJava Observable. Both methods post the same userid and type fields and differ only
 * in URL and parsed response type.
 */
package com.cytetia.provider.api.remote;

import com.wangjie.dal.request.core.client.RequestClient;
import com.cytetia.provider.common.rx.scheduler.RxSchedulers;
import com.cytetia.provider.dal.net.http.url.ApiUrls;
import com.cytetia.provider.dal.net.http.response.IntegerResponse;
import com.cytetia.provider.dal.net.http.response.SignInResponse;
import com.cytetia.provider.api.SignInApi;
import com.cytetia.provider.rx.RxApiHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SignInService extends RxApiHelper implements SignInApi {
    @Inject
    RequestClient client;

    public SignInService() {
        getRemoteStore().inject(this);
    }

    /**
     * observeOn comes before compose, so the inherited checkBizSucceed transformer runs on the
     * scheduler from RxSchedulers.mainThread().
     */
    @Override
    public Observable<SignInResponse> signIn(long userId, String loginType) {
        return client.request(ApiUrls.CheckinUrls.checkinUrl)
                .post()
                .param("userid", userId)
                .param("type", loginType)
                .parseAs(SignInResponse.class)
                .observeOn(RxSchedulers.mainThread())
                .compose(checkBizSucceed());
    }

    /**
     * Posts to CheckinUrls.isCheckinUrl and parses an IntegerResponse; userId is a boxed Long
     * here, unlike the long in signIn, and is handed to param as is.
     */
    @Override
    public Observable<IntegerResponse> getSignInDays(Long userId, String loginType) {
        return client.request(ApiUrls.CheckinUrls.isCheckinUrl)
                .post()
                .param("userid", userId)
                .param("type", loginType)
                .parseAs(IntegerResponse.class)
                .observeOn(RxSchedulers.mainThread())
                .compose(checkBizSucceed());
    }
}

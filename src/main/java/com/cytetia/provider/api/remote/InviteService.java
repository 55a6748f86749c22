/*
 * Wraps two share-code POST endpoints as RxJava Observables: one fetches a user's invite info, the
 * other submits an invite code for that user. Both use the same RequestClient pipeline and differ
 * only in URL, the extra code field and the parsed response type.
 */
package com.cytetia.provider.api.remote;

import com.wangjie.dal.request.core.client.RequestClient;
import com.cytetia.provider.common.rx.scheduler.RxSchedulers;
import com.cytetia.provider.dal.net.http.url.ApiUrls;
import com.cytetia.provider.dal.net.http.response.InviteCodeResponse;
import com.cytetia.provider.dal.net.http.response.InviteInfoResponse;
import com.cytetia.provider.api.InviteApi;
import com.cytetia.provider.rx.RxApiHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class InviteService extends RxApiHelper implements InviteApi {
    @Inject
    RequestClient client;

    public InviteService() {
        getRemoteStore().inject(this);
    }

    /**
     * Posts userid and type to ShareUrls.shareCodeUrl and parses the reply as an
     * InviteInfoResponse.
     */
    @Override
    public Observable<InviteInfoResponse> getInviteInfo(long userId, String type) {
        return client.request(ApiUrls.ShareUrls.shareCodeUrl)
                .post()
                .param("userid", userId)
                .param("type", type)
                .parseAs(InviteInfoResponse.class)
                .observeOn(RxSchedulers.mainThread())
                .compose(checkBizSucceed());
    }

    /**
     * The inviteCode argument goes out under the field name "code", alongside userid and type, to
     * ShareUrls.enterCodeUrl, and the reply is parsed as an InviteCodeResponse.
     */
    @Override
    public Observable<InviteCodeResponse> getInviteCode(long userId, String type, String inviteCode) {
        return client.request(ApiUrls.ShareUrls.enterCodeUrl)
                .post()
                .param("userid", userId)
                .param("type", type)
                .param("code", inviteCode)
                .parseAs(InviteCodeResponse.class)
                .observeOn(RxSchedulers.mainThread())
                .compose(checkBizSucceed());
    }


}

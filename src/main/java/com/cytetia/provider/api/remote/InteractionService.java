/*
 * Loads a room's interaction dialog and submits an interaction, each as an RxJava Observable built
 * on the injected RequestClient. Both calls parse into their response types, switch observation to
 * the scheduler from RxSchedulers.mainThread(), and then apply the inherited checkBizSucceed
 * transformer.
 */
package com.cytetia.provider.api.remote;

import com.wangjie.dal.request.core.client.RequestClient;
import com.cytetia.provider.common.rx.scheduler.RxSchedulers;
import com.cytetia.provider.dal.net.http.url.ApiUrls;
import com.cytetia.provider.dal.net.http.response.InteractionDialogResponse;
import com.cytetia.provider.dal.net.http.response.StringResponse;
import com.cytetia.provider.api.InteractionApi;
import com.cytetia.provider.rx.RxApiHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class InteractionService extends RxApiHelper implements InteractionApi {

    @Inject
    RequestClient client;

    public InteractionService() {
        getRemoteStore().inject(this);
    }

    /**
     * A GET whose only query value is roomid, passed through unchanged as a String.
     */
    @Override
    public Observable<InteractionDialogResponse> getInteractionDialog(String roomid) {
        return client.request(ApiUrls.RoomUrls.interactionListUrl)
                .get()
                .param("roomid", roomid)
                .parseAs(InteractionDialogResponse.class)
                .observeOn(RxSchedulers.mainThread())
                .compose(checkBizSucceed());
    }

    /**
     * Sends five POST fields whose names are lowercased versions of the arguments: roomId goes out
     * as "roomid", interId as "interid", nickName as "nickname", alongside userid and code; the
     * reply is parsed as a StringResponse.
     */
    @Override
    public Observable<StringResponse> submitInteraction(String roomId, int interId, Long userId, String nickName, String code) {
        return client.request(ApiUrls.RoomUrls.interactUrl).post()
                .param("roomid", roomId)
                .param("interid", interId)
                .param("userid", userId)
                .param("nickname", nickName)
                .param("code", code)
                .parseAs(StringResponse.class)
                .observeOn(RxSchedulers.mainThread())
                .compose(checkBizSucceed());
    }
}

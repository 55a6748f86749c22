/*
 * Fetches one page of a user's game records as an RxJava Observable, using the RequestClient that
 * the constructor's injection request fills. Each call issues a GET with userid, type and page
 * query values.
 */
package com.cytetia.provider.api.remote;

import com.wangjie.dal.request.core.client.RequestClient;
import com.cytetia.provider.common.rx.scheduler.RxSchedulers;
import com.cytetia.provider.dal.net.http.url.ApiUrls;
import com.cytetia.provider.dal.net.http.response.GameRecordResponse;
import com.cytetia.provider.api.GameRecordApi;
import com.cytetia.provider.rx.RxApiHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GameRecordService extends RxApiHelper implements GameRecordApi {
    @Inject
    RequestClient client;

    /**
     * Injection happens in the constructor, so client is set before any request method can run on
     * a new instance.
     */
    public GameRecordService() {
        getRemoteStore().inject(this);
    }

    /**
     * page is sent as given, e.g. page 2 sends page=2; no bounds are checked here.
     */
    @Override
    public Observable<GameRecordResponse> getGameRecords(Long userId, String type, int page) {
        return client.request(ApiUrls.GameRecordUrls.gameRecordUrl).get()
                .param("userid", userId)
                .param("type", type)
                .param("page", page)
                .parseAs(GameRecordResponse.class)
                .observeOn(RxSchedulers.mainThread())
                .compose(checkBizSucceed());
    }
}

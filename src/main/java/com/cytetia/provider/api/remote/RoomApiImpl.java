/*
 * Supplies the game-room calls: a locally built placeholder ranking plus network requests for room
 * rankings, onlooker counts, game results, leaving a room, game config, room details, the danmu
 * list and an AgoraEncryptResponse. Every network method follows one chain on requestClient: URL,
 * verb, parameters, response class, subscribeOn(RxSchedulers.network()) and checkBizSucceed().
 * getPlayerRanksByRoom and getRoomDetail add a map that unwraps getData(). getPlayerRanks never
 * touches requestClient and builds its list inside Observable.create. The constructor's
 * getRemoteStore().inject(this) must fill requestClient before any network method is called.
 */
package com.cytetia.provider.api.remote;

import com.wangjie.dal.request.core.client.RequestClient;
import com.cytetia.provider.rx.RxApiHelper;
import com.cytetia.provider.api.GameRoomApi;
import com.cytetia.provider.util.rx.scheduler.RxSchedulers;
import com.cytetia.provider.dal.net.http.url.ApiUrls.RoomListUrls;
import com.cytetia.provider.dal.net.http.url.ApiUrls.RoomUrls;
import com.cytetia.provider.dal.net.http.entity.game.PlayerRankItem;
import com.cytetia.provider.dal.net.http.entity.game.RoomDetail;
import com.cytetia.provider.dal.net.http.response.AgoraEncryptResponse;
import com.cytetia.provider.dal.net.http.response.DanmuListResponse;
import com.cytetia.provider.dal.net.http.response.GameConfigResponse;
import com.cytetia.provider.dal.net.http.response.GameResultResponse;
import com.cytetia.provider.dal.net.http.response.OnLookerResponse;
import com.cytetia.provider.dal.net.http.response.QuitRoomResponse;
import com.cytetia.provider.dal.net.http.response.RoomDetailResponse;
import com.cytetia.provider.dal.net.http.response.RoomRankResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;

public class RoomApiImpl extends RxApiHelper implements GameRoomApi {
    /**
     * Null until the constructor's injection. Every method except getPlayerRanks dereferences it.
     */
    @Inject
    RequestClient requestClient;

    public RoomApiImpl() {
        getRemoteStore().inject(this);
    }

    @Override
    public Observable<List<PlayerRankItem>> getPlayerRanks() {
        // emits three placeholder rank entries
        return Observable.create((ObservableOnSubscribe<List<PlayerRankItem>>) emitter -> {
            try {
                // The list is emitted only while isDisposed() is false. Otherwise nothing is sent.
                if (!emitter.isDisposed()) {
                    // A new list is built for each subscription, so subscribers never share one
                    // list instance.
                    List<PlayerRankItem> itemList = new ArrayList<PlayerRankItem>();
                    // Runs for i = 0, 1 and 2. The value of i is not stored in any item.
                    for (int i = 0; i < 3; i++) {
                        PlayerRankItem playerRankItem = new PlayerRankItem();
                        // The icon is set to RoomListUrls.rootUrl, and the toys and name are fixed
                        // strings, so all three items hold identical values.
                        playerRankItem.setUserIcon(RoomListUrls.rootUrl);
                        playerRankItem.setToys("..");
                        playerRankItem.setUserName("虚位以待");
                        itemList.add(playerRankItem);
                    }
                    // onComplete follows onNext directly, so each subscriber gets at most one list
                    // and then completion.
                    emitter.onNext(itemList);
                    emitter.onComplete();
                }
            } catch (Exception e) {
                // A failure while building the list is sent as an error under the same guard. Once
                // isDisposed() is true it is dropped.
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }

        });
    }

    @Override
    public Observable<List<PlayerRankItem>> getPlayerRanksByRoom(String roomId) {
        // map with RoomRankResponse::getData hands subscribers only the list. If getData returns
        // null, RxJava 2's map raises an error instead of emitting it.
        return requestClient.request(RoomUrls.roomRankUrl)
                .get()
                .param("roomid", roomId)
                .toObservable(RoomRankResponse.class)
                .subscribeOn(RxSchedulers.network())
                .compose(checkBizSucceed())
                .map(RoomRankResponse::getData);
    }

    @Override
    public Observable<OnLookerResponse> getOnLooker(String roomId, long userId, String userType) {
        // userType is sent under the key type, where getGameResult uses usertype.
        return requestClient.request(RoomUrls.userNumUrl)
                .get()
                .param("roomid", roomId)
                .param("userid", userId)
                .param("type", userType)
                .toObservable(OnLookerResponse.class)
                .subscribeOn(RxSchedulers.network())
                .compose(checkBizSucceed());
    }

    @Override
    public Observable<GameResultResponse> getGameResult(String roomId, String userId, String type, String userType) {
        // Posts to RoomUrls.saveUrl. Here userId is a String, and type and usertype are sent as
        // two separate keys.
        return requestClient.request(RoomUrls.saveUrl)
                .post()
                .param("roomid", roomId)
                .param("userid", userId)
                .param("type", type)
                .param("usertype", userType)
                .toObservable(GameResultResponse.class)
                .subscribeOn(RxSchedulers.network())
                .compose(checkBizSucceed());
    }

    @Override
    public Observable<QuitRoomResponse> quitRoom(String roomId, String userId, String userType) {
        // Like getOnLooker, this sends userType under the key type. userId arrives as a String
        // here.
        return requestClient.request(RoomUrls.quitRoomUrl)
                .post()
                .param("roomid", roomId)
                .param("userid", userId)
                .param("type", userType)
                .toObservable(QuitRoomResponse.class)
                .subscribeOn(RxSchedulers.network())
                .compose(checkBizSucceed());
    }

    @Override
    public Observable<GameConfigResponse> getGameConfig(String roomId, long userId, String userType, int isEngine) {
        // isEngine is forwarded unchanged under the key start. This method does not limit the int
        // to 0 or 1.
        return requestClient.request(RoomUrls.recIconInfoUrl)
                .post()
                .param("roomid", roomId)
                .param("userid", userId)
                .param("type", userType)
                .param("start", isEngine)
                .toObservable(GameConfigResponse.class)
                .subscribeOn(RxSchedulers.network())
                .compose(checkBizSucceed());
    }

    @Override
    public Observable<RoomDetail> getRoomDetail(String roomId, long userId, String userType) {
        // After checkBizSucceed(), map unwraps RoomDetailResponse::getData, so subscribers get the
        // RoomDetail alone.
        return requestClient.request(RoomUrls.roomDetailUrl)
                .get()
                .param("roomid", roomId)
                .param("userid", userId)
                .param("type", userType)
                .toObservable(RoomDetailResponse.class)
                .subscribeOn(RxSchedulers.network())
                .compose(checkBizSucceed())
                .map(RoomDetailResponse::getData);
    }

    @Override
    public Observable<DanmuListResponse> getDanmuList(String roomId) {
        // Posts only roomid and emits the whole DanmuListResponse.
        return requestClient.request(RoomUrls.danmuUrl)
                .post()
                .param("roomid", roomId)
                .toObservable(DanmuListResponse.class)
                .subscribeOn(RxSchedulers.network())
                .compose(checkBizSucceed());
    }

    @Override
    public Observable<AgoraEncryptResponse> getAgoraToken(String roomId, Long userId, String authKey) {
        // The parameter names are remapped: userId goes out as uid, authKey as account and roomId
        // as channel. no_encrypt is always 1.
        return requestClient.request(RoomUrls.utokenUrl)
                .get()
                .param("uid", userId)
                .param("account", authKey)
                .param("channel", roomId)
                .param("no_encrypt",1)
                .toObservable(AgoraEncryptResponse.class)
                .subscribeOn(RxSchedulers.network())
                .compose(checkBizSucceed());
    }
}

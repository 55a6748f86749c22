/*
 * Supplies room data: a locally built list of placeholder rooms plus the room list, messages and
 * advertising fetched through the injected RequestClient. The three network methods share one
 * pipeline shape, while getRooms builds its list in memory and never touches the client.
 */
package com.cytetia.provider.api.remote;

import com.wangjie.dal.request.core.client.RequestClient;
import com.cytetia.provider.common.rx.scheduler.RxSchedulers;
import com.cytetia.provider.dal.net.http.url.ApiUrls;
import com.cytetia.provider.dal.net.http.entity.main.RoomEntity;
import com.cytetia.provider.dal.net.http.response.AdvertisingResponse;
import com.cytetia.provider.dal.net.http.response.MessageResponse;
import com.cytetia.provider.dal.net.http.response.RoomListResponse;
import com.cytetia.provider.api.HomeApi;
import com.cytetia.provider.rx.RxApiHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RoomService extends RxApiHelper implements HomeApi {
    @Inject
    RequestClient client;

    public RoomService() {
        getRemoteStore().inject(this);
    }

    /**
     * Builds placeholder rooms locally, without a network request.
     */
    @Override
    public Observable<List<RoomEntity>> getRooms(int pageSize) {
        // The lambda runs on each subscription, so every subscriber gets a freshly built list on
        // the subscribing thread; unlike the network methods there is no observeOn or
        // checkBizSucceed.
        return Observable.create((ObservableOnSubscribe<List<RoomEntity>>) subscriber -> {
            try {
                // Skips building and emitting when the subscriber was disposed already.
                if (!subscriber.isDisposed()) {
                    List<RoomEntity> datas = new ArrayList<>();
                    // pageSize 3 yields ids 1000, 1001 and 1002; a pageSize of zero or less skips
                    // the loop and emits an empty list before completing.
                    for (int i = 0; i < pageSize; i++) {
                        RoomEntity room = new RoomEntity();
                        room.setBgimg(ApiUrls.RoomListUrls.rootUrl);
                        // Every placeholder has status -1 and waitnum 1000, and both image fields
                        // point at RoomListUrls.rootUrl.
                        room.setStatus(-1);
                        room.setWaitnum(1000);
                        room.setId(1000 + i);
                        room.setWwimg(ApiUrls.RoomListUrls.rootUrl);
                        room.setWwname("娃娃机");
                        datas.add(room);
                    }
                    subscriber.onNext(datas);
                    subscriber.onComplete();
                }
            } catch (Exception e) {
                // An exception after disposal is dropped rather than passed to onError.
                if (!subscriber.isDisposed()) {
                    subscriber.onError(e);
                }
            }
        });
    }


    /**
     * Posts with no fields; getMessages and getAdvertising below use GET instead.
     */
    @Override
    public Observable<RoomListResponse> getRoomList() {
        return client.request(ApiUrls.RoomListUrls.roomListUrl)
                .post()
                .parseAs(RoomListResponse.class)
                .observeOn(RxSchedulers.mainThread())
                .compose(checkBizSucceed());
    }

    @Override
   public Observable<MessageResponse> getMessages() {
        return client.request(ApiUrls.RoomListUrls.messageListUrl)
                .get()
                .parseAs(MessageResponse.class)
                .observeOn(RxSchedulers.mainThread())
                .compose(checkBizSucceed());
    }


    @Override
    public Observable<AdvertisingResponse> getAdvertising () {
        return client.request(ApiUrls.RoomListUrls.picListUrl)
                .get()
                .parseAs(AdvertisingResponse.class)
                .observeOn(RxSchedulers.mainThread())
                .compose(checkBizSucceed());
    }



}

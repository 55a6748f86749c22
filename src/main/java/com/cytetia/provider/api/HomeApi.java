/*
 * Declares the home screen calls for rooms, messages and advertising.
 */
package com.cytetia.provider.api;

import com.cytetia.provider.dal.net.http.entity.main.RoomEntity;
import com.cytetia.provider.dal.net.http.response.AdvertisingResponse;
import com.cytetia.provider.dal.net.http.response.MessageResponse;
import com.cytetia.provider.dal.net.http.response.RoomListResponse;

import io.reactivex.Observable;

import java.util.List;

public interface HomeApi {

    /**
     * Returns the whole room list wrapped in one response object.
     */
    Observable<RoomListResponse> getRoomList();

    /**
     * Returns the rooms of one page as a plain list, without a response wrapper.
     */
    Observable<List<RoomEntity>> getRooms(int page);


    /**
     * 获取首页消息
     */
    Observable<MessageResponse> getMessages();


    /**
     * 获取首页广告
     */
    Observable<AdvertisingResponse> getAdvertising();


}

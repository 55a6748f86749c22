/*
 * Answer envelope carrying a room detail in data, null when the answer has none.
 */
package com.cytetia.provider.dal.net.http.response;

import com.cytetia.provider.dal.net.http.entity.game.RoomDetail;

public class RoomDetailResponse extends BaseHttpResponse {
    private RoomDetail data;

    public RoomDetail getData() {
        return data;
    }
}

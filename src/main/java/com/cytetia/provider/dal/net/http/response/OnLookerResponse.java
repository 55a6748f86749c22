package com.cytetia.provider.dal.net.http.response;

import com.cytetia.provider.dal.net.http.entity.game.OnLookerItem;

import java.util.List;

public class OnLookerResponse extends BaseHttpResponse {
    private List<OnLookerItem> data;
    /**
     * Number of people in the room; data may hold only some of them.
     */
    private int total;

    public List<OnLookerItem> getData() {
        return data;
    }

    public void setData(List<OnLookerItem> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }
}

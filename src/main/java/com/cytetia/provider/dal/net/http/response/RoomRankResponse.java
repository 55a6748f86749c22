/*
 * Answer envelope carrying the players' ranking within a room in data, null when absent.
 */
package com.cytetia.provider.dal.net.http.response;

import com.cytetia.provider.dal.net.http.entity.game.PlayerRankItem;

import java.util.List;

public class RoomRankResponse extends BaseHttpResponse {
    private List<PlayerRankItem> data;

    public List<PlayerRankItem> getData() {
        return data;
    }
}

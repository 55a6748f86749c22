/*
 * Answer envelope carrying one game configuration in data, null when the answer has none.
 */
package com.cytetia.provider.dal.net.http.response;

import com.cytetia.provider.dal.net.http.entity.game.GameConfigEntity;

public class GameConfigResponse extends BaseHttpResponse {
    private GameConfigEntity data;

    public GameConfigEntity getData() {
        return data;
    }
}

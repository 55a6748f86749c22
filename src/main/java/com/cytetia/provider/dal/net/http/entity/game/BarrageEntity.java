/*
 * A serializable pair of a user id and a text string; getUserId may return null.
 */
package com.cytetia.provider.dal.net.http.entity.game;

import java.io.Serializable;

public class BarrageEntity implements Serializable {
    private Long userId;
    private String txt;

    public Long getUserId() {
        return userId;
    }

    public String getTxt() {
        return txt;
    }
}

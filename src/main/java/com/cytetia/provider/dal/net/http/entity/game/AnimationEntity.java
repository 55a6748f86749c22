/*
 * A serializable pair of a user id and an int id; getUserId may return null.
 */
package com.cytetia.provider.dal.net.http.entity.game;

import java.io.Serializable;

public class AnimationEntity implements Serializable {
    private Long userId;
    private int id;

    public Long getUserId() {
        return userId;
    }

    public int getId() {
        return id;
    }
}

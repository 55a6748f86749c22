/*
 * A serializable pair of a user id and an icon string, both text, read through getters only.
 */
package com.cytetia.provider.dal.net.http.entity.game;

import java.io.Serializable;

public class OnLookerItem implements Serializable {
    private String userId;
    private String userIcon;

    public String getUserId() {
        return userId;
    }

    public String getUserIcon() {
        return userIcon;
    }
}

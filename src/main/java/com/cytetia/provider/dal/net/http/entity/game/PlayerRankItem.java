/*
 * A mutable serializable row of icon, name and a toys value, all held as strings.
 */
package com.cytetia.provider.dal.net.http.entity.game;

import java.io.Serializable;

public class PlayerRankItem implements Serializable {
    private String userIcon;
    private String userName;
    private String toys;

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Toys is text, not a number, so callers must convert it before comparing or sorting.
     */
    public String getToys() {
        return toys;
    }

    public void setToys(String toys) {
        this.toys = toys;
    }
}

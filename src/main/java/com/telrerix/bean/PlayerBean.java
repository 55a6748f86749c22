/*
 * Gson-mapped, Serializable player record with an account and extra info, used as the player and
 * queue entries in the server payload beans.
 */
package com.telrerix.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlayerBean implements Serializable {
    @SerializedName("account")
    private String account;
    /**
     * The JSON key is "extra" rather than the field name, so an incoming "extra" value lands in
     * extraInfo.
     */
    @SerializedName("extra")
    private String extraInfo;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    @Override
    public String toString() {
        return "PlayerBean{" +
                "account='" + account + '\'' +
                ", extraInfo='" + extraInfo + '\'' +
                '}';
    }
}

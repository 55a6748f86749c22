/*
 * Plain data holder that Gson can fill from or write to JSON and that Java serialization can also
 * carry. Four coin counts and the deposit flag are bound to snake_case JSON keys through
 * SerializedName. Every other field uses its own name as the key. Each field has a plain getter
 * and setter with no checks.
 */
package com.cytetia.provider.dal.net.http.entity.game;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GameConfigEntity implements Serializable {

    /**
     * These keys must match the JSON exactly, so recno, userid, rectag, timetotal and utoken are
     * looked up as written.
     */
    private String recno;
    private String userid;
    /**
     * The JSON key all_coin maps to allCoin. Int fields whose keys are absent from the JSON stay
     * at 0.
     */
    @SerializedName("all_coin")
    private int allCoin;
    @SerializedName("recharge_coin")
    private int rechargeCoin;
    @SerializedName("give_coin")
    private int giveCoin;
    @SerializedName("rec_coin")
    private int recCoin;
    private int rectag;
    private int timetotal;
    @SerializedName("is_deposit")
    private int isDeposit;
    private String utoken;

    public String getRecno() {
        return recno;
    }

    public void setRecno(String recno) {
        this.recno = recno;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getAllCoin() {
        return allCoin;
    }

    public void setAllCoin(int allCoin) {
        this.allCoin = allCoin;
    }

    public int getRechargeCoin() {
        return rechargeCoin;
    }

    public void setRechargeCoin(int rechargeCoin) {
        this.rechargeCoin = rechargeCoin;
    }

    public int getGiveCoin() {
        return giveCoin;
    }

    public void setGiveCoin(int giveCoin) {
        this.giveCoin = giveCoin;
    }

    public int getRecCoin() {
        return recCoin;
    }

    public void setRecCoin(int recCoin) {
        this.recCoin = recCoin;
    }

    public int getRectag() {
        return rectag;
    }

    public void setRectag(int rectag) {
        this.rectag = rectag;
    }

    public int getTimetotal() {
        return timetotal;
    }

    public void setTimetotal(int timetotal) {
        this.timetotal = timetotal;
    }

    public int getIsDeposit() {
        return isDeposit;
    }

    public void setIsDeposit(int isDeposit) {
        this.isDeposit = isDeposit;
    }

    public String getUtoken() {
        return utoken;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }

    /**
     * Lists every field except recno. String fields are wrapped in single quotes, so a null userid
     * prints as 'null'.
     */
    @Override
    public String toString() {
        return "GameConfigEntity{" +
                "userid='" + userid + '\'' +
                ", allCoin=" + allCoin +
                ", rechargeCoin=" + rechargeCoin +
                ", giveCoin=" + giveCoin +
                ", recCoin=" + recCoin +
                ", rectag=" + rectag +
                ", timetotal=" + timetotal +
                ", isDeposit=" + isDeposit +
                ", utoken='" + utoken + '\'' +
                '}';
    }
}

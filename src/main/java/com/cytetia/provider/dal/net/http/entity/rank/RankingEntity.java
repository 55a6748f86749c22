package com.cytetia.provider.dal.net.http.entity.rank;

import java.io.Serializable;

public class RankingEntity implements Serializable {
    private String img;
    private String name;
    /**
     * Dolls caught or coins recharged, as shown.
     */
    private String num;
    /**
     * Set by the app: true on the catch board, false on the recharge board.
     */
    private boolean dollCaptured;
    /**
     * Place on the board, from 1; 0 when not ranked.
     */
    private int rank;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public int getRank() {
        return rank;
    }

    public boolean isDollCaptured() {
        return dollCaptured;
    }

    public void setDollCaptured(boolean dollCaptured) {
        this.dollCaptured = dollCaptured;
    }
}

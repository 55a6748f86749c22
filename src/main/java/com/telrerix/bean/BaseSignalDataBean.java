package com.telrerix.bean;

/**
 * The data every signalling message carries: JSON {roomID, timeStamp, extraInfo}.
 */
public class BaseSignalDataBean {
    private String roomID;
    private long timeStamp;
    private String extraInfo;

    public void setRoomID(String roomID) {
        this.roomID = roomID;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }
}

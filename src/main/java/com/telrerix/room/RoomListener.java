/*
 * Callback contract that RoomController forwards engine and signalling events to, with one method
 * for each event.
 */
package com.telrerix.room;

public interface RoomListener {
    void onUserOffline();

    void onChannelMessage(String channelID, String account, String message);

    void onUserStatusResult(String account, boolean online);

    void onInstantMessage(String account, int uid, String msg);

    /**
     * RoomController always passes false for isBig.
     */
    void onChannelJoinResult(boolean result, String account, boolean isBig);

    void onRemoteVideoDecoded(int uid);

    void onFirstRemoteVideoFrame();

    void onMachineJoined(int uid);

    void onUserJoined(int uid);

    void onNetworkQuality(int quality);
}

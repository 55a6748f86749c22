/*
 * The callback contract that AgoraCallbackHolder feeds with the RTC and signaling events it passes
 * on, often with fewer arguments than the SDK gives.
 */
package com.telrerix.agora;

public interface SignalListener {
    void onFirstRemoteVideoFrame();

    void onNetworkQuality(int quality);

    void onUserJoined(int uid, int elapsed);

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onInstantMessage(String account, int uid, String msg);

    void onChannelMessage(String channelID, String account, String msg);

    void onChannelJoinResult(String name, boolean result);

    void onRemoteVideoDecoded(int uid);

    /**
     * The second argument carries the RTC offline reason code.
     */
    void onUserOffline(int uid, int elapsed);

    void onUserStatusResult(String account, boolean online);
}

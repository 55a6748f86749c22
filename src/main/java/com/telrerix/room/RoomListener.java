package com.telrerix.room;

/**
 * RoomController calls these only while this listener is registered.
 */
public interface RoomListener {
    void onRoomLeft();

    void onUserInfo(String channelID, String account, String message);

    void onAudioMuted(String account, boolean close);

    void onPlayerMessage(String account, int code, String mes);

    void onJoinResult(boolean result, String userId, boolean isBig);

    void onRoleChanged(int clientRole);

    void onRoomReset();

    void onStateChanged(int state);

    void onVolume(int uid);

    void onVideoState(int elapsed);
}

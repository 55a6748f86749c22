package com.telrerix.room;

/**
 * RoomController calls these only while this listener is registered.
 */
public interface RoomListener {
    void onRoomLeft();

    void onUserInfo(String account, String param1, String param2);

    void onAudioMuted(String account, boolean close);

    void onPlayerMessage(String account, int code, String mes);

    void onJoinResult(boolean result, String userId, boolean isBig);

    void onRoleChanged(int clientRole);

    void onRoomReset();

    void onStateChanged(int state);

    void onVolume(int uid);

    void onVideoState(int elapsed);
}

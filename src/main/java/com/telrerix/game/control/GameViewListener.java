package com.telrerix.game.control;

import com.telrerix.bean.PlayerBean;
import com.telrerix.bean.CytetiaClientUser;

/**
 * What the game controller tells the room screen: replies of the game protocol and events of the
 * video and signal channels.
 */
public interface GameViewListener {
    void onGameResult(boolean won);
    void setReconnecting(boolean reconnecting);
    void onStartResult(boolean started);
    void onCancelApplyResult(boolean success);
    void onControllerFound(boolean found);
    void onGameReady(boolean continuePlay);
    void onFirstRemoteVideoFrame();
    void onBoardStateChanged(CytetiaClientUser.BoardState state);
    void onPlayerInfo(PlayerBean bean, int queuePosition);
    void onRemoteVideoDecoded(int uid);
    /**
     * Takes the network quality level; the room screen's PlayView.onTimerTick is the same method.
     */
    void onTimerTick(int quality);
    void onRemoteUserJoined(int uid);
    void onApplyResult(boolean accepted, int queuePosition);
    void onConfirmBoardResult(boolean success, int code);
    void onMachineJoined(int uid);
    void onUserOffline();
}

package com.telrerix.game.control;

import com.telrerix.bean.PlayerBean;
import com.telrerix.bean.CytetiaClientUser;

/**
 * Each setter passes the new state to show, not a toggle.
 */
public interface GameViewListener {
    void setLoading(boolean loading);
    void setReconnecting(boolean reconnecting);
    void setBoardVisible(boolean visible);
    void setControlsEnabled(boolean enabled);
    void setChatEnabled(boolean enabled);
    void setConfirmVisible(boolean visible);
    void onGameStart2();
    void onBoardStateChanged(CytetiaClientUser.BoardState state);
    void onPlayerCaught(PlayerBean bean, int clickCount);
    void onCountdown(int second);
    /**
     * Remaining time here is in milliseconds, while onCountdown takes seconds.
     */
    void onTimerTick(int remainingMs);
    void onWaitTimeout(int clickCount);
    void onPushResult(boolean fault, int errorCode);
    void onResultShown(boolean success, int coin);
    void onScoreUpdate(int coin);
    void onGameEnd();
}

/*
 * Turns player control actions into signal requests that go through the SignalSender to the client
 * user's controller uid, gated by the user's board state. start only works in the check state: it
 * sends a request carrying token and state, then moves the user to Boarding. Moves and stop only
 * go out while Boarding with a non-empty session id. grab also moves the user on to
 * WaitingGameResult. Every request is repeated by the one shared commandTimer, and each new
 * request cancels it first, so only the latest command keeps repeating. The sender must be set
 * before any command is issued.
 */
package com.telrerix.game.control;

import android.os.CountDownTimer;

import com.dangbei.xlog.Logger;
import com.telrerix.bean.BaseSignalDataBean;
import com.telrerix.bean.CytetiaClientUser;
import com.telrerix.bean.client.PlayerControllBean;
import com.telrerix.bean.client.PlayerControllStartBean;
import com.telrerix.listener.CallbackHub.PlayerView.ControlListener;
import com.telrerix.game.transport.SignalSender;
import com.cytetia.provider.dal.util.StringUtils;

public class CytetiaPlayController extends GameSessionManager implements ControlListener {
    public final static long TIMEOUT_MILLIS = 10 * 1000;
    public final static long RETRY_DELAY_MILLIS = 2 * 1000;
    private static final String TAG = CytetiaPlayController.class.getSimpleName();

    protected SignalSender sender;
    protected CountDownTimer timeoutTimer;
    /**
     * Shared by start and sendCommand; it holds the repeat timer of the most recent request only.
     */
    protected CountDownTimer commandTimer;
    /**
     * May be null; every notification checks it first.
     */
    protected GameViewListener listener;

    public SignalSender getSender() {
        return sender;
    }

    public void setSender(SignalSender sender) {
        this.sender = sender;
    }

    public GameViewListener getBoardStateListener() {
        return listener;
    }

    public void setGameViewListener(GameViewListener listener) {
        this.listener = listener;
    }


    /**
     * Drops the command silently when there is no client user, the state is not Boarding, or the
     * session id is empty. Otherwise it sends once at once, then keeps resending through
     * commandTimer.
     */
    private void sendCommand(int seq, int cmd) {
        Logger.log(TAG, "gamePlay ");
        if (this.getClientUser() == null) {
            Logger.log(TAG, "gammer is null.");
            return;
        }

        if (this.getClientUser().getmCurrentBoardSate() != CytetiaClientUser.BoardState.Boarding
                || StringUtils.isEmpty(this.getClientUser().getmSessionID())) {
            Logger.log(TAG, "gamePlay board state  is not boarding or sessionID is empty .");
            return;
        }
        Logger.log(TAG, "gamePlay -- sendCustomCommand -- " + cmd);
        // Stops the previous command's repeats so two requests never resend at once.
        if (commandTimer != null) {
            commandTimer.cancel();
        }
        // The seq is stored on the client user and read back into the request; every caller here
        // passes 0.
        this.getClientUser().setmSeq(seq);
        final PlayerControllBean request = new PlayerControllBean();
        request.setCmd(cmd);
        request.setSeq(this.getClientUser().getmSeq());
        request.setSessionId(this.getClientUser().getmSessionID());
        BaseSignalDataBean data = new BaseSignalDataBean();
        data.setRoomID(this.getClientUser().getMeachineNo());
        data.setExtraInfo(this.getClientUser().getExtraInfo());
        data.setTimeStamp(System.currentTimeMillis());
        request.setData(data);
        sender.send(this.getClientUser().getCytetiaControllerUid(), request);
        // Resend the same command every second for three seconds
        this.commandTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The same request object is resent, so its seq and timestamp stay those of the
                // first send. The controller uid is read again on each tick.
                sender.send(getClientUser().getCytetiaControllerUid(), request);
            }

            @Override
            public void onFinish() {
            }
        };
        this.commandTimer.start();

    }

    @Override
    public void moveLeft() {
        Logger.log(TAG, "moveLeft");
        if (this.getClientUser().getmCurrentBoardSate() != CytetiaClientUser.BoardState.Boarding) {
            Logger.log(TAG, "state is not boarding. ");
            return;
        }
        sendCommand(0, 528);
    }

    @Override
    public void moveRight() {
        Logger.log(TAG, "moveRight");
        if (this.getClientUser().getmCurrentBoardSate() != CytetiaClientUser.BoardState.Boarding) {
            Logger.log(TAG, "state is not boarding. ");
            return;
        }
        sendCommand(0, 529);
    }

    @Override
    public void moveForward() {
        Logger.log(TAG, "moveForword");
        if (this.getClientUser().getmCurrentBoardSate() != CytetiaClientUser.BoardState.Boarding) {
            Logger.log(TAG, "state is not boarding. ");
            return;
        }

        sendCommand(0, 530);
    }

    @Override
    public void moveBackward() {
        Logger.log(TAG, "moveBackword");
        if (this.getClientUser().getmCurrentBoardSate() != CytetiaClientUser.BoardState.Boarding) {
            Logger.log(TAG, "state is not boarding. ");
            return;
        }
        sendCommand(0, 531);
    }

    @Override
    public void grab() {
        Logger.log(TAG, "grap");
        if (this.getClientUser().getmCurrentBoardSate() != CytetiaClientUser.BoardState.Boarding) {
            Logger.log(TAG, "state is not boarding. ");
            return;
        }

        // State switches only after the send, because sendCommand drops anything issued outside
        // Boarding. Once it is WaitingGameResult, every later move, grab and stop is ignored.
        sendCommand(0, 532);
        this.getClientUser().setmCurrentBoardSate(CytetiaClientUser.BoardState.WaitingGameResult);
        if (listener != null) {
            listener.onBoardStateChanged(CytetiaClientUser.BoardState.WaitingGameResult);
        }
    }

    @Override
    public void stop() {
        Logger.log(TAG, "stop");
        // No state check here, but sendCommand still requires Boarding and a session id.
        sendCommand(0, 533);
    }

    @Override
    public void start(String token, String state) {
        Logger.log(TAG, "start ");
        if (this.getClientUser() == null) {
            Logger.log(TAG, "gammer is null.");
            return;
        }

        if (this.getClientUser().getmCurrentBoardSate() != CytetiaClientUser.BoardState.check
                || StringUtils.isEmpty(this.getClientUser().getmSessionID())) {
            Logger.log(TAG, "gamePlay board state  is not check or sessionID is empty .");
            return;
        }
        Logger.log(TAG, "gamePlay -- sendCustomCommand -- ");
        if (commandTimer != null) {
            commandTimer.cancel();
        }
        // Start always resets the seq to 0 before building its request.
        this.getClientUser().setmSeq(0);
        final PlayerControllStartBean request = new PlayerControllStartBean();
        request.setCmd(534);
        request.setSeq(this.getClientUser().getmSeq());
        request.setSessionId(this.getClientUser().getmSessionID());
        PlayerControllStartBean.DataBean data = new PlayerControllStartBean.DataBean();
        data.setRoomID(this.getClientUser().getMeachineNo());
        data.setExtraInfo(this.getClientUser().getExtraInfo());
        data.setTimeStamp(System.currentTimeMillis());
        data.setState(state);
        data.setToken(token);
        request.setData(data);
        sender.send(this.getClientUser().getCytetiaControllerUid(), request);
        // Resend the start command every second for three seconds
        this.commandTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                sender.send(getClientUser().getCytetiaControllerUid(), request);
            }

            @Override
            public void onFinish() {
            }
        };
        this.commandTimer.start();
        // Set after the send so later moves pass their Boarding guard. A second start call is now
        // rejected, because the state is no longer check.
        this.getClientUser().setmCurrentBoardSate(CytetiaClientUser.BoardState.Boarding);
        if (listener != null) {
            listener.onBoardStateChanged(CytetiaClientUser.BoardState.Boarding);
        }

    }
}

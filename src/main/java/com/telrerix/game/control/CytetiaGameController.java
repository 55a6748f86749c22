/*
 * Drives one client's turn at a remote game machine over a real-time room service: it joins the
 * room, turns outgoing request beans into JSON signals, and turns incoming JSON signals back into
 * beans and listener callbacks. Every request goes to the account held as the controller uid,
 * which flushPendingMessages and the user-status callback locate. Each request checks and moves
 * the board state kept by the client user object. The apply, cancel and confirm requests start a
 * countdown timer that resends them until a reply moves the state on, or until the timeout reports
 * failure. Replies enter through handleInstantMessage and are filtered by sequence, session id,
 * player account and current board state before they change that state and notify the listener.
 */
package com.telrerix.game.control;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.dangbei.xlog.Logger;
import com.telrerix.bean.BaseSignalDataBean;
import com.telrerix.bean.CytetiaClientUser;
import com.telrerix.bean.client.ApplyBean;
import com.telrerix.bean.client.CancelApplyBean;
import com.telrerix.bean.client.ConfirmBoardBean;
import com.telrerix.bean.client.GameReadyReplyBean;
import com.telrerix.bean.client.GameResultReplyBean;
import com.telrerix.bean.client.GetGameInfoBean;
import com.telrerix.bean.server.ApplyReplyBean;
import com.telrerix.bean.server.CancelApplyReplyBean;
import com.telrerix.bean.server.GameInfoBean;
import com.telrerix.bean.server.GameReadyBean;
import com.telrerix.bean.server.GameResultBean;
import com.telrerix.bean.server.OnBoardReplyBean;
import com.telrerix.bean.server.StartResultBean;
import com.telrerix.listener.CallbackHub;
import com.telrerix.game.transport.SignalSender;
import com.telrerix.room.RoomController;
import com.telrerix.room.RoomListener;
import com.cytetia.provider.dal.net.gson.GsonHolder;
import com.cytetia.provider.dal.util.StringUtils;

import io.agora.rtc.mediaio.IVideoSink;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives room events as the room listener installed in init and implements the game signal
 * calls; the listener, sender, timers and client user it works with are inherited.
 */
public class CytetiaGameController extends CytetiaPlayController implements CallbackHub.PlayerListenerGroup.PlayerEventListener, CallbackHub.GameSignalApi {

    private static final String TAG = CytetiaGameController.class.getSimpleName();
    /**
     * Owns the room service: init starts it, joinRoom logs in, release logs out, and the video
     * methods reach its engine.
     */
    private RoomController rtcManager = new RoomController();
    /**
     * Client role passed to loginRoom; init sets it to 2 and only switchRole changes it
     * afterwards.
     */
    private int role;
    /**
     * Account given to init; joinRoom passes it as the first login argument, apart from the
     * account argument joinRoom itself receives.
     */
    private String account;
    /**
     * Channel name saved by joinRoom; handleGameInfo rebroadcasts game info to it, and before
     * joinRoom it is still null.
     */
    private String channel;


    /**
     * 开发者初始化方法，用于初始化目标资源：启动房间服务，并设置房间监听和信令发送器。
     *
     * @return 当前实例
     */
    public CytetiaGameController init(String account, Context context) {
        // The role starts at 2. switchRole may change it, and joinRoom passes the current value.
        // init must run before any request, since it installs the sender every flow uses.
        role = 2;
        this.account = account;

        // Starts the room service with the given context before the listener is attached.
        rtcManager.startService(context);

        // Each callback that forwards to the listener checks it for null, so after detach these
        // events are dropped, while the two message callbacks still reach the signal handlers and
        // can change board state.
        rtcManager.setListener(new RoomListener() {
            @Override
            public void onUserStatusResult(String account, boolean online) {
                // Records only the first account found online, and only while no controller uid
                // is set. Offline answers and later ones are ignored.
                if (!online || !StringUtils.isEmpty(getClientUser().getCytetiaControllerUid())) return;
                getClientUser().setCytetiaControllerUid(account);
                // onControllerFound(true) fires only when the uid is first recorded.
                if (CytetiaGameController.this.listener != null)
                    CytetiaGameController.this.listener.onControllerFound(true);
            }

            @Override
            public void onNetworkQuality(int quality) {
                // The network quality value is forwarded unchanged through onTimerTick.
                if (CytetiaGameController.this.listener != null) CytetiaGameController.this.listener.onTimerTick(quality);
            }

            @Override
            public void onMachineJoined(int uid) {
                if (CytetiaGameController.this.listener != null)
                    CytetiaGameController.this.listener.onMachineJoined(uid);
            }

            @Override
            public void onUserJoined(int uid) {
                if (CytetiaGameController.this.listener != null) CytetiaGameController.this.listener.onRemoteUserJoined(uid);
            }

            @Override
            public void onFirstRemoteVideoFrame() {
                if (CytetiaGameController.this.listener != null) CytetiaGameController.this.listener.onFirstRemoteVideoFrame();

            }

            @Override
            public void onChannelMessage(String channelID, String agoraUid, String info) {
                // The sender's uid is passed on so game info coming from this client's own gamer
                // account can be ignored.
                handleInstantGameInfo(agoraUid, info);
            }

            @Override
            public void onRemoteVideoDecoded(int uid) {
                if (CytetiaGameController.this.listener != null)
                    CytetiaGameController.this.listener.onRemoteVideoDecoded(uid);
            }

            @Override
            public void onChannelJoinResult(boolean result, String account, boolean isBig) {
                // The join result is passed on as the reconnecting flag; the account and isBig
                // arguments are not used.
                if (CytetiaGameController.this.listener != null)
                    CytetiaGameController.this.listener.setReconnecting(result);
            }

            @Override
            public void onUserOffline() {
                if (CytetiaGameController.this.listener != null) CytetiaGameController.this.listener.onUserOffline();
            }

            @Override
            public void onInstantMessage(String account, int uid, String msg) {
                // The sender's account and uid are not checked here; filtering is left to each
                // handler's seq, session and player checks.
                CytetiaGameController.this.handleInstantMessage(msg);
            }
        });

        // Both methods serialise the bean with the shared Gson instance and drop the message if
        // that gives an empty string; send targets one account as a peer message, broadcast
        // targets a whole channel.
        setSender(new SignalSender() {
            @Override
            public void send(final String account, final Object msg) {
                String signalSendInstant = GsonHolder.getGson().toJson(msg);
                if (TextUtils.isEmpty(signalSendInstant)) return;
                Logger.debug(TAG, "signalSendInstant = " + signalSendInstant);
                rtcManager.getRtcService().sendControlMessage(account, signalSendInstant);

            }

            @Override
            public void broadcast(final String signalChannel, final Object msg) {
                String signalSendChannel = GsonHolder.getGson().toJson(msg);
                if (TextUtils.isEmpty(signalSendChannel)) return;
                Logger.debug(TAG, "signalSendChannel =  signalChannel = " + signalChannel + " msg  = " + signalSendChannel);
                rtcManager.getRtcService().sendChannelMessage(signalChannel, signalSendChannel);
            }
        });

        // Returns this so the call can be chained right after construction.
        return this;
    }


    /**
     * 发送待发的消息；没有消息时通知监听者没有摇杆控制权。
     */
    public void flushPendingMessages() {

        // A null list reports that no controller was found; a non-null but empty list sends no
        // queries and makes no callback.
        if (getMessages() == null) {
            if (listener != null) listener.onControllerFound(false);
        } else {
            for (CharSequence message : getMessages()) {
                // Each entry is queried as an account; the controller uid is set later, when the
                // matching status callback arrives, not by this loop, so requests need that answer
                // first.
                rtcManager.getRtcService().queryUserStatus(message);
            }
        }
    }

    /**
     * Handles room channel messages: only cmd 257 is acted on, and an empty message, unparseable
     * JSON or any other cmd is ignored; optInt gives 0 when cmd is absent, which falls to the
     * default branch.
     */
    void handleInstantGameInfo(String account, String msg) {

        if (!TextUtils.isEmpty(msg)) {

            int messageEnum;

            try {
                JSONObject data = new JSONObject(msg);
                messageEnum = data.optInt("cmd");
            } catch (JSONException e) {
                Logger.debug(TAG, "handleInstantMessage err " + e.toString());
                return;
            }

            switch (messageEnum) {

                case 257:

                    // The parsed bean may be null; handleChannelGameInfo checks for that.
                    handleChannelGameInfo(account, parseBean(msg, GameInfoBean.class));

                    break;

                default:
                    break;
            }

        }


    }

    @Override
    public void joinRoom(String account, String channelName, int agoraUid, String name, String confirmer, String agoraToken) {
        // The channel must be saved before login, since handleGameInfo broadcasts to it as soon as
        // game info arrives.
        channel = channelName;
        // The init account goes first and this method's account argument is passed later, after
        // the name; the current role decides how the client joins.
        rtcManager.loginRoom(this.account, confirmer, agoraToken, role, agoraUid, name, account, channelName);
    }

    @Override
    public void release() {
        rtcManager.logoutRoom();
    }

    @Override
    public void setRemoteVideoSink(int accountId, IVideoSink iVideoSink) {
        rtcManager.getEngine().setRemoteVideoRenderer(accountId, iVideoSink);
    }

    @Override
    public void switchRole(int nextRole) {
        // Repeating the current role does nothing, so the room service hears only real changes;
        // the new role is also what a later joinRoom uses.
        if (role != nextRole) {
            Logger.debug(TAG, "switchRole = " + nextRole);
            role = nextRole;
            rtcManager.setClientRole(role);
        }
    }


    /**
     * 申请游戏的流程
     * 仅在结束状态下申请上板，设置状态为申请中，发送申请消息到后台，并在超时前定时重发。
     *
     * @param isContinue 是否继续游戏
     */
    @Override
    public void applyGame(boolean isContinue) {

        Logger.debug(TAG, "applyGame");
        Logger.debug(TAG, "boardstate == " + getClientUser().getmCurrentBoardSate());

        // Applying is allowed only from Ended; in any other state the call is ignored, so a second
        // apply while one is pending sends nothing.
        if (getClientUser().getmCurrentBoardSate() != CytetiaClientUser.BoardState.Ended) {
            return;
        }

        // Any earlier request's timer is stopped so only one countdown resends at a time.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        // The state moves to Applying before sending, because the retry ticks, the timeout and
        // handleApplyResult all test for Applying.
        getClientUser().setmCurrentBoardSate(CytetiaClientUser.BoardState.Applying);

        getClientUser().setmIsContinuePlay(isContinue);

        final ApplyBean myApplyBean = new ApplyBean();
        myApplyBean.setCmd(513);
        myApplyBean.setSeq(0);
        // Only a continued game reuses the stored session id; a fresh apply sends an empty one and
        // takes its id from the reply.
        myApplyBean.setSessionId(isContinue ? getClientUser().getmSessionID() : "");

        ApplyBean.DataBean applyData = new ApplyBean.DataBean();
        applyData.setContinueGame(!isContinue ? 0 : 1);
        applyData.setRoomID(getClientUser().getMeachineNo());
        applyData.setTimeStamp(System.currentTimeMillis());
        applyData.setExtraInfo(getClientUser().getExtraInfo());

        myApplyBean.setData(applyData);

        // The first send happens at once; the timer below only handles resends and the timeout.
        sender.send(getClientUser().getCytetiaControllerUid(), myApplyBean);

        // CountDownTimer delivers its callbacks through a Handler on the calling thread's Looper,
        // so this must run on such a thread; ticks come every RETRY_DELAY_MILLIS until
        // TIMEOUT_MILLIS is up.
        timeoutTimer = new CountDownTimer(TIMEOUT_MILLIS, RETRY_DELAY_MILLIS) {

            @Override
            public void onTick(long millisUntilFinished) {

                // TIMEOUT_MILLIS minus millisUntilFinished is the time elapsed; the tick fired at
                // start has almost nothing elapsed and is skipped so it does not repeat the send
                // above. For example, with a 10000 ms timeout and 2000 ms delay, a tick with 6000
                // ms left has 4000 ms elapsed and resends. Resends stop once a reply moves the
                // state off Applying.
                if (getClientUser().getmCurrentBoardSate() == CytetiaClientUser.BoardState.Applying && TIMEOUT_MILLIS - millisUntilFinished > RETRY_DELAY_MILLIS)
                    sender.send(getClientUser().getCytetiaControllerUid(), myApplyBean);

            }

            @Override
            public void onFinish() {
                // Only a request still Applying at timeout is rolled back; if a reply already
                // moved the state, finishing does nothing.
                if (getClientUser().getmCurrentBoardSate() == CytetiaClientUser.BoardState.Applying) {
                    //恢复游戏状态
                    getClientUser().setmCurrentBoardSate(CytetiaClientUser.BoardState.Ended);
                    if (listener != null) {
                        listener.onBoardStateChanged(CytetiaClientUser.BoardState.Ended);
                        // Position -1 marks a timeout, apart from a rejected reply, which
                        // handleApplyResult reports with position 0.
                        listener.onApplyResult(false, -1);

                    }
                }
            }
        }.start();


    }

    /**
     * 取消申请游戏流程
     */
    @Override
    public void cancelApplyGame() {

        Logger.debug(TAG, "cancelApplyGame");

        // Cancelling is possible only in WaitingBoard, that is after a successful apply and before
        // confirming.
        if (getClientUser().getmCurrentBoardSate() != CytetiaClientUser.BoardState.WaitingBoard) {
            return;
        }

        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }

        // The state stays WaitingBoard while the cancel is pending; the retries and the timeout
        // test that state, and handleCancelApplyReply ends them through resetSession, which
        // cancels this timer.
        final CancelApplyBean cancelBean = new CancelApplyBean();
        cancelBean.setCmd(514);
        cancelBean.setSeq(0);
        cancelBean.setSessionId(getClientUser().getmSessionID());

        BaseSignalDataBean cancelData = new BaseSignalDataBean();

        cancelData.setTimeStamp(System.currentTimeMillis());
        cancelData.setRoomID(getClientUser().getMeachineNo());

        cancelData.setExtraInfo(getClientUser().getExtraInfo());

        cancelBean.setData(cancelData);

        sender.send(getClientUser().getCytetiaControllerUid(), cancelBean);

        timeoutTimer = new CountDownTimer(TIMEOUT_MILLIS, RETRY_DELAY_MILLIS) {

            @Override
            public void onTick(long millisUntilFinished) {

                if (getClientUser().getmCurrentBoardSate() == CytetiaClientUser.BoardState.WaitingBoard && TIMEOUT_MILLIS - millisUntilFinished > RETRY_DELAY_MILLIS)
                    sender.send(getClientUser().getCytetiaControllerUid(), cancelBean);

            }

            @Override
            public void onFinish() {
                // A timeout reports failure but leaves the state at WaitingBoard, so the player
                // stays queued and may cancel again or confirm.
                if (getClientUser().getmCurrentBoardSate() == CytetiaClientUser.BoardState.WaitingBoard) {
                    if (listener != null) listener.onCancelApplyResult(false);
                }
            }
        }.start();

    }

    /**
     * 确认开始游戏流程
     * <p>
     * 主要包括：
     * 1、判断当前状态是否为 WaitingBoard，否则记录日志并返回
     * 2、检查 sessionID 是否为空
     * 3、如果全部验证通过，发送报文，并在超时前定时重发
     *
     * @param isConfirm 是否确认上板
     */
    @Override
    public void confirmBoard(boolean isConfirm) {

        Logger.debug(TAG, "confirmBoard " + isConfirm);
        Logger.debug(TAG, "gameConfig = ");

        if (getClientUser().getmCurrentBoardSate() != CytetiaClientUser.BoardState.WaitingBoard) {
            Logger.debug(TAG, "confirmBoard faild when check boardState is not watingBoard. >>" + getClientUser().getmCurrentBoardSate());
            return;
        }

        // A session id is required because only a successful apply supplies one, and the reply is
        // matched against it.
        if (TextUtils.isEmpty(getClientUser().getmSessionID())) {
            Logger.debug(TAG, "sessionID is empty.");
            return;
        }

        // This also stops a pending cancel's timer, since cancel and confirm both start from
        // WaitingBoard.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }

        // The choice is stored so handleConfirmBoardReply can tell an accepted confirm from an
        // accepted decline.
        getClientUser().setmConfirmBoard(isConfirm);
        getClientUser().setmCurrentBoardSate(CytetiaClientUser.BoardState.ConfirmBoard);

        ConfirmBoardBean confirmBoardBean = new ConfirmBoardBean();
        confirmBoardBean.setCmd(515);
        confirmBoardBean.setSeq(0);
        confirmBoardBean.setSessionId(getClientUser().getmSessionID());

        ConfirmBoardBean.DataBean confirmBoardData = new ConfirmBoardBean.DataBean();
        // A decline is still sent, with confirm 0, and goes through the same retry and reply path.
        confirmBoardData.setConfirm(isConfirm ? 1 : 0);
        confirmBoardData.setRoomID(getClientUser().getMeachineNo());
        confirmBoardData.setExtraInfo(getClientUser().getExtraInfo());
        confirmBoardData.setTimeStamp(System.currentTimeMillis());

        confirmBoardBean.setData(confirmBoardData);

        sender.send(getClientUser().getCytetiaControllerUid(), confirmBoardBean);

        timeoutTimer = new CountDownTimer(TIMEOUT_MILLIS, RETRY_DELAY_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (getClientUser().getmCurrentBoardSate() == CytetiaClientUser.BoardState.ConfirmBoard && TIMEOUT_MILLIS - millisUntilFinished > RETRY_DELAY_MILLIS)
                    sender.send(getClientUser().getCytetiaControllerUid(), confirmBoardBean);
            }

            @Override
            public void onFinish() {
                // On timeout the listener hears failure with code -1, but the state is left at
                // ConfirmBoard.
                if (getClientUser().getmCurrentBoardSate() == CytetiaClientUser.BoardState.ConfirmBoard) {
                    if (listener != null) listener.onConfirmBoardResult(false, -1);
                }
            }
        }.start();

    }

    /**
     * 游戏就绪报文回复接口
     */
    @Override
    public void gameReadyReply(int seq, String sessionID) {

        // Acknowledges a ready notice by echoing that notice's own seq and session id rather than
        // the stored ones; it is sent once, with no state check and no timer.
        GameReadyReplyBean gameReadyReplyBean = new GameReadyReplyBean();
        gameReadyReplyBean.setCmd(516);
        gameReadyReplyBean.setSeq(seq);
        gameReadyReplyBean.setSessionId(sessionID);

        BaseSignalDataBean gameReadyReplyData = new BaseSignalDataBean();
        gameReadyReplyData.setRoomID(getClientUser().getMeachineNo());
        gameReadyReplyData.setExtraInfo(getClientUser().getExtraInfo());
        gameReadyReplyData.setTimeStamp(System.currentTimeMillis());

        gameReadyReplyBean.setData(gameReadyReplyData);

        sender.send(getClientUser().getCytetiaControllerUid(), gameReadyReplyBean);

    }


    /**
     * 发送游戏结果确认报文
     *
     * @param isContinue 是否继续游戏
     */
    @Override
    public void gameResultReply(boolean isContinue) {

        Logger.debug(TAG, "gameResultReply isContinue ? " + isContinue);

        if (getClientUser() == null) {
            Logger.debug(TAG, "gammer is null .");
            return;
        }

        // The reply is sent only in WaitingGameResult; in any other state nothing goes out.
        // isContinue becomes continueGame 1 or 0, with seq 0.
        if (getClientUser().getmCurrentBoardSate() != CytetiaClientUser.BoardState.WaitingGameResult) {
            Logger.debug(TAG, "current user state is not waitingGameResule. ");
            return;
        }

        GameResultReplyBean gameResultReplyBean = new GameResultReplyBean();
        gameResultReplyBean.setCmd(517);
        gameResultReplyBean.setSeq(0);
        gameResultReplyBean.setSessionId(getClientUser().getmSessionID());

        GameResultReplyBean.DataBean gameDataBean = new GameResultReplyBean.DataBean();
        gameDataBean.setContinueGame(isContinue ? 1 : 0);
        gameDataBean.setRoomID(getClientUser().getMeachineNo());
        gameDataBean.setExtraInfo(getClientUser().getExtraInfo());
        gameDataBean.setTimeStamp(System.currentTimeMillis());

        gameResultReplyBean.setData(gameDataBean);

        sender.send(getClientUser().getCytetiaControllerUid(), gameResultReplyBean);

    }

    /**
     * 向后台请求获取 gameInfo 信息
     */
    @Override
    public void getGameInfo() {

        Logger.debug(TAG, "getGameInfo");

        if (getClientUser() == null) {
            Logger.debug(TAG, "gammer is null.");
            return;
        }

        // Sent once with seq 0 and no session id, so it needs no particular board state and has no
        // retry timer.
        GetGameInfoBean getGameInfoBean = new GetGameInfoBean();
        getGameInfoBean.setCmd(518);
        getGameInfoBean.setSeq(0);

        BaseSignalDataBean getInfoData = new BaseSignalDataBean();
        getInfoData.setTimeStamp(System.currentTimeMillis());
        getInfoData.setRoomID(getClientUser().getMeachineNo());
        getInfoData.setExtraInfo(getClientUser().getExtraInfo());

        getGameInfoBean.setData(getInfoData);

        sender.send(getClientUser().getCytetiaControllerUid(), getGameInfoBean);

    }

    @Override
    public void endBoardContinue() {
        // The parent's handling runs first, then both timers stop so no resend or timeout from the
        // previous request fires afterwards.
        super.endBoardContinue();
        cancelTimers();
    }

    /**
     * Either timer may be null when its flow has never run; cancelling one that already finished
     * has no effect.
     */
    private void cancelTimers() {
        if (commandTimer != null) {
            commandTimer.cancel();
        }

        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
    }

    @Override
    public void resetSession() {
        // The parent resets first so the listener is told the state after the reset; cancelling
        // the timers keeps a pending resend or timeout from firing afterwards.
        super.resetSession();
        cancelTimers();
        if (listener != null) {
            listener.onBoardStateChanged(getClientUser().getmCurrentBoardSate());
        }
    }


    @Override
    public void resetClient() {
        // Same order as resetSession: parent reset, timers stopped, then the resulting state
        // reported.
        super.resetClient();

        cancelTimers();
        if (listener != null) {
            listener.onBoardStateChanged(getClientUser().getmCurrentBoardSate());
        }
    }

    /**
     * Stops the timers and drops the listener; incoming replies are still processed afterwards but
     * produce no callbacks.
     */
    public void detach() {
        cancelTimers();
        listener = null;
    }


    /**
     * 申请上板流程回复
     */
    void handleApplyResult(ApplyReplyBean applyReplyBean) {

        Logger.debug(TAG, "handleApplyResult = " + applyReplyBean.toString());

        // A reply must match the stored sequence, name this player and arrive while Applying;
        // anything else, including a late reply after the timeout rolled back to Ended, is logged
        // and dropped.
        if (!matchesSeq(applyReplyBean.getSeq())) {
            Logger.debug(TAG, "handleApplyResult checkSeq failed : repSeq = " + applyReplyBean.getSeq() + "old rspSeq = " + getClientUser().getmSeq());
            return;
        }

        if (!isPlayerAccount(applyReplyBean.getData().getPlayer())) {
            Logger.debug(TAG, "handleApplyResult checkIsMyMsg failed. ");
            return;
        }

        if (getClientUser().getmCurrentBoardSate() != CytetiaClientUser.BoardState.Applying) {
            Logger.debug(TAG, "handleApplyResult current boardState is not applying . >> " + getClientUser().getmCurrentBoardSate());
            return;
        }

        int applyResult = applyReplyBean.getData().getResult();
        boolean isApplySuccess = applyResult == 0;//申请的结果，0表示成功。

        Logger.debug(TAG, "handleApplyResult success ? " + isApplySuccess);

        int myPosition = 0;

        if (isApplySuccess) {

            // A success without a session id is dropped with the state still Applying, so the
            // timer keeps resending and, if nothing else arrives, its finish reverts to Ended.
            if (TextUtils.isEmpty(applyReplyBean.getSessionId())) {
                Logger.debug(TAG, "handleApplyResult sessionID is null. ");
                return;
            }

            getClientUser().setmSessionID(applyReplyBean.getSessionId());
            // Leaving Applying stops the resends and makes the timeout a no-op, so the timer needs
            // no cancel here.
            getClientUser().setmCurrentBoardSate(CytetiaClientUser.BoardState.WaitingBoard);
            // Queue position from the reply; it stays 0 when the apply was rejected.
            myPosition = applyReplyBean.getData().getIndex();
            Logger.debug(TAG, "handleApplyResult myPosition == " + myPosition);

        } else {

            Logger.debug(TAG, "handleApplyResult failed then reinitGame. ");
            // The override cancels the timer and already reports the state, so on rejection the
            // listener sees the state change twice.
            this.resetSession();

        }

        if (listener != null) {
            listener.onBoardStateChanged(getClientUser().getmCurrentBoardSate());
            listener.onApplyResult(isApplySuccess, myPosition);
        }

    }

    /**
     * 取消申请游戏回复流程
     */
    void handleCancelApplyReply(CancelApplyReplyBean cancelApplyReply) {

        Logger.debug(TAG, "handleReplyCancelApply");

        if (!matchesSeq(cancelApplyReply.getSeq())) {
            Logger.debug(TAG, "handleReplyCancelApply  checkSeq failed. " + cancelApplyReply.getSeq());
            return;
        }

        // Besides seq, a cancel reply must carry the current session id, since a session exists
        // only after a successful apply.
        if (!matchesSessionId(cancelApplyReply.getSessionId())) {
            Logger.debug(TAG, "handleReplyCancelApply  sessionID failed. " + cancelApplyReply.getSessionId());
            return;
        }

        if (getClientUser().getmCurrentBoardSate() != CytetiaClientUser.BoardState.WaitingBoard) {
            Logger.debug(TAG, "handleReplyCancelApply  check boardstate  is not WaitingBoard. >>" + getClientUser().getmCurrentBoardSate());
            return;
        }

        // The override cancels the cancel's retry timer; the listener then gets the state after
        // the reset and a success.
        this.resetSession();

        if (listener != null) {
            listener.onBoardStateChanged(getClientUser().getmCurrentBoardSate());
            listener.onCancelApplyResult(true);
        }


    }

    /**
     * Handles the server's ready notice: a null bean or data, another session or another player's
     * notice is dropped.
     */
    void handleGameReady(GameReadyBean readyBean) {
        Logger.debug(TAG, "handleGameReady == ");

        if (readyBean == null || readyBean.getData() == null) return;

        if (!matchesSessionId(readyBean.getSessionId())) {
            Logger.debug(TAG, "sessionId is not same  ==>old :" + getClientUser().getmSessionID() + " new :" + readyBean.getSessionId());
            return;
        }

        if (!isPlayerAccount(readyBean.getData().getPlayer())) return;

        // The state is read once, before it may change below.
        CytetiaClientUser.BoardState currentBoardSate = getClientUser().getmCurrentBoardSate();
        Logger.debug(TAG, "BoardState == " + currentBoardSate);

        // A ready notice during Applying moves the state to WaitingBoard, but the check below uses
        // the value read before that, so in this case no reply is sent and onGameReady is not
        // called; both happen only when the state was already WaitingBoard.
        if (currentBoardSate == CytetiaClientUser.BoardState.Applying) getClientUser().setmCurrentBoardSate(CytetiaClientUser.BoardState.WaitingBoard);

        if (currentBoardSate == CytetiaClientUser.BoardState.WaitingBoard) {

            if (listener != null) {
                listener.onBoardStateChanged(getClientUser().getmCurrentBoardSate());
            }
            // The reply echoes the notice's own seq and session.
            gameReadyReply(readyBean.getSeq(), readyBean.getSessionId());

            if (listener != null) {
                boolean isContinuePlay = getClientUser().ismIsContinuePlay();
                listener.onGameReady(isContinuePlay);

            }
            // Cleared after onGameReady, so the continue flag set by applyGame applies to one ready
            // message only.
            getClientUser().setmIsContinuePlay(false);

        }

    }

    /**
     * 处理确认游戏的回复流程
     */
    void handleConfirmBoardReply(OnBoardReplyBean onBoardReplyBean) {

        Logger.debug(TAG, "handleConfirmBoardReply");

        // A reply must match seq and session id and arrive while ConfirmBoard, otherwise it is
        // logged and dropped.
        if (!matchesSeq(onBoardReplyBean.getSeq())) {
            Logger.debug(TAG, "handleConfirmBoardReply  checkSeq  failed. >>  current rsp = " + getClientUser().getmSeq() + "terminal rsp = " + onBoardReplyBean.getSeq());
            return;
        }

        if (!matchesSessionId(onBoardReplyBean.getSessionId())) {
            Logger.debug(TAG, "handleConfirmBoardReply  checkSessionID  failed.>> cur sessionId = " + getClientUser().getmSessionID() + " terminal serssionID=" + onBoardReplyBean.getSessionId());
            return;
        }

        if (getClientUser().getmCurrentBoardSate() != CytetiaClientUser.BoardState.ConfirmBoard) {
            Logger.debug(TAG, "handleConfirmBoardReply check BoardState is not confirmBoard ==> " + getClientUser().getmCurrentBoardSate());
            return;
        }

        int confirmResult = onBoardReplyBean.getData().getResult();
        boolean isSuccess = confirmResult == 0;
        Logger.debug(TAG, "handleConfirmBoardReply is success ?  resultCode = " + confirmResult);

        // Result 0 is success. An accepted confirm moves the state to check; an accepted decline
        // resets the session instead and returns before onConfirmBoardResult, so the listener
        // learns of it only through the reset's state callback.
        if (isSuccess) {

            if (getClientUser().ismConfirmBoard()) {
                getClientUser().setmCurrentBoardSate(CytetiaClientUser.BoardState.check);
            } else {
                Logger.debug(TAG, "gammer isConfirmBoard ?" + getClientUser().ismConfirmBoard());
                this.resetSession();
                return;
            }

        }

        // On a non-zero result the state stays ConfirmBoard and the listener gets false with that
        // result code.
        if (listener != null) {
            listener.onBoardStateChanged(getClientUser().getmCurrentBoardSate());
            listener.onConfirmBoardResult(confirmResult == 0, confirmResult);
        }

    }


    /**
     * 接收后台下发的游戏结果
     */
    void handleGameResult(GameResultBean gameResultBean) {

        Logger.debug(TAG, "handleGameResult ");

        // A result for another session or another player is dropped.
        if (!matchesSessionId(gameResultBean.getSessionId())) {
            Logger.debug(TAG, "handleGameResult check sessionID  failed ");
            return;
        }

        if (!isPlayerAccount(gameResultBean.getData().getPlayer())) {
            Logger.debug(TAG, "handleGameResult check checkIsMyMsg  failed ");
            return;
        }

        if (getClientUser().getmCurrentBoardSate() != CytetiaClientUser.BoardState.WaitingGameResult) {

            this.gameResultReply(getClientUser().ismIsContinuePlay());
            return;

        }

        int result = gameResultBean.getData().getResult();

        // Only result 1 is reported as true; every other value is false.
        if (listener != null) listener.onGameResult(result == 1);

    }

    /**
     * Handles game info heard on the room channel, such as what handleGameInfo broadcasts, and
     * reports this player's queue position without rebroadcasting it.
     */
    void handleChannelGameInfo(String account, GameInfoBean gameInfoBean) {
        Logger.debug(TAG, "handleChannelGameInfoUpdate ==> account = " + account);

        if (gameInfoBean == null) return;

        // Info sent by this client's own gamer account is skipped, so its own broadcast is not
        // handled a second time.
        if (isGamerAccount(account)) {
            Logger.debug(TAG, "channel is from mine . so return .");
            return;
        }

        if (gameInfoBean.getData() == null) {
            Logger.debug(TAG, "gameInfo data is null.");
            return;
        }

        // Stays -1 when the queue is missing, empty or lacks this player; otherwise it is the
        // zero-based index of the first entry matching this player. For example, a queue of two
        // other players then this one gives 2.
        int index = -1;

        if (gameInfoBean.getData().getQueue() != null && !gameInfoBean.getData().getQueue().isEmpty()) {

            Logger.debug(TAG, "waiting list is not empty.");

            for (int i = 0; i < gameInfoBean.getData().getQueue().size(); i++) {

                if (isPlayerAccount(gameInfoBean.getData().getQueue().get(i))) {
                    index = i;
                    break;
                }

            }

        }

        if (listener != null) {
            listener.onBoardStateChanged(getClientUser().getmCurrentBoardSate());
            listener.onPlayerInfo(gameInfoBean.getData().getPlayer(), index);
        }

    }

    /**
     * Handles game info sent straight to this client as cmd 257 or 275; the queue position is
     * found as in handleChannelGameInfo, but there is no own-account check and a missing data part
     * gives a null player.
     */
    void handleGameInfo(GameInfoBean gameInfoBean) {
        Logger.debug(TAG, "handleGameInfoUpdate == ");

        if (gameInfoBean == null) return;

        int index = -1;

        if (gameInfoBean.getData() != null && gameInfoBean.getData().getQueue() != null && !gameInfoBean.getData().getQueue().isEmpty()) {

            Logger.debug(TAG, "waiting list is not empty.");

            for (int i = 0; i < gameInfoBean.getData().getQueue().size(); i++) {

                if (isPlayerAccount(gameInfoBean.getData().getQueue().get(i))) {
                    index = i;
                    break;
                }

            }

        }

        if (listener != null) {
            listener.onBoardStateChanged(getClientUser().getmCurrentBoardSate());
            listener.onPlayerInfo(gameInfoBean.getData() == null ? null : gameInfoBean.getData().getPlayer(), index);
        }

        // 游戏信息更新报文转发到直播频道
        if (257 == gameInfoBean.getCmd()) {
            // Only cmd 257 is rebroadcast, to the channel saved by joinRoom; 275 stays local. The
            // bean is serialised again, so only the fields GameInfoBean declares are passed on.
            sender.broadcast(channel, gameInfoBean);
        }

    }


    /**
     * 处理消息总方法，按报文中的 cmd 分发处理。
     */
    @Override
    public void handleInstantMessage(String msg) {
        Logger.debug(TAG, "handleInstantMessage = " + msg);

        // The cmd is read with org.json first, then Gson parses the whole message again into the
        // bean for that cmd. Invalid JSON is logged and dropped; a missing cmd reads as 0 and,
        // like any unlisted cmd, is ignored.
        int cmd;
        try {
            JSONObject data = new JSONObject(msg);
            cmd = data.optInt("cmd");
        } catch (JSONException e) {
            Logger.debug(TAG, "handleInstantMessage err " + e.toString());
            return;
        }

        switch (cmd) {

            // Both commands share one bean type and handler.
            case 257:
            case 275:
                handleGameInfo(parseBean(msg, GameInfoBean.class));
                break;

            case 272:
                //处理申请游戏结果信息
                handleApplyResult(parseBean(msg, ApplyReplyBean.class));
                break;

            case 274:
                //                取消申请游戏回复
                handleCancelApplyReply(parseBean(msg, CancelApplyReplyBean.class));
                break;

            case 273:
                //                处理确认游戏的回复流程
                handleConfirmBoardReply(parseBean(msg, OnBoardReplyBean.class));
                break;

            case 258:
                //                后台对游戏准备就绪的通知
                handleGameReady(parseBean(msg, GameReadyBean.class));
                break;

            case 260:
                //                后台返回游戏结果
                handleGameResult(parseBean(msg, GameResultBean.class));
                break;

            case 535:
                // Start result, handled by session check only.
                handleStartResult(parseBean(msg, StartResultBean.class));
                break;

            default:
                break;

        }

    }

    void handleStartResult(StartResultBean startResultBean) {
        Logger.debug(TAG, "handStartResult = " + startResultBean.toString());
        // Unlike the other handlers, a session mismatch is reported as a failed start instead of
        // being ignored; otherwise only result 1 counts as success.
        if (!matchesSessionId(startResultBean.getSessionId())) {
            Logger.debug(TAG, "check sessionid failed .");
            if (listener != null) listener.onStartResult(false);
            return;
        }

        if (listener != null) listener.onStartResult(startResultBean.getData().getResult() == 1);
    }

    @Override
    public void stopVideo() {
        // Skipped while no engine exists; playback is stopped before video is disabled.
        if (rtcManager.getEngine() != null) {
            rtcManager.getEngine().stopPlayingStream();
            rtcManager.getEngine().disableVideo();
        }
    }

    @Override
    public void startVideo() {
        // Skipped while no engine exists. This reverses stopVideo: video is enabled before playback
        // restarts.
        if (rtcManager.getEngine() != null) {
            rtcManager.getEngine().enableVideo();
            rtcManager.getEngine().startPlayingStream("");
        }
    }

    /**
     * Maps the whole JSON message onto the requested bean class with the shared Gson instance;
     * fields the class does not declare are ignored.
     */
    private <T> T parseBean(String content, Class<T> type) {
        return GsonHolder.getGson().fromJson(content, type);
    }
}

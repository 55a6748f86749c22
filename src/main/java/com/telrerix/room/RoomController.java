/*
 * Joins an Agora media channel and a signal channel for one user and relays engine and signalling
 * callbacks to a single RoomListener. loginRoom registers this controller, configures the engine
 * and joins both channels; logoutRoom leaves them and releases the engine. Most callbacks pass
 * straight through when a listener is set. startService must run before loginRoom.
 */
package com.telrerix.room;

import com.dangbei.xlog.Logger;
import com.telrerix.agora.SignalListener;

import io.agora.rtc.RtcEngine;

public class RoomController extends BaseRoomController implements SignalListener {
    private static final String TAG = RoomController.class.getSimpleName();
    private String userId;
    private String channelName;

    private RoomListener listener;

    public RoomListener getListener() {
        return listener;
    }

    public void setListener(RoomListener listener) {
        this.listener = listener;
    }

    /**
     * Only the value 1 counts as success.
     */
    private boolean isSuccessCode(int code) {
        return code == 1;
    }


    public void loginRoom(String appId
            , String token
            , String secret
            , int loudSpeak
            , int clientRole
            , String frontCamera
            , String channel
            , String userId) {
        Logger.log(TAG, "- loginRoom -  appid = " + appId + " |" + channel);
        // Both values are kept for releaseEngine, which leaves the same channel and signal channel
        // on logout.
        this.userId = userId;
        this.channelName = channel;
        // Registered before the joins, so callbacks for them already have a target.
        getChannelHandler().setListener(this);
        setProfile(loudSpeak, appId);
        getRtcService().joinChannel(appId, token, secret, channel, userId, clientRole, frontCamera);
        getRtcService().joinSignalChannel(userId);
    }

    private void setProfile(int loudSpeak, String appId) {
        getRtcService().configEngine(loudSpeak, 40, appId);
    }

    public void logoutRoom() {
        releaseEngine();
        getChannelHandler().clearListener();
    }


    /**
     * The order is: leave the media channel, leave the signal channel, log out of signalling, stop
     * the worker, release the engine, then call the static RtcEngine.destroy().
     */
    private void releaseEngine() {
        getRtcService().leaveChannel(channelName);
        getRtcService().leaveSignalChannel(userId);
        getRtcService().logoutSignal();
        getRtcService().exit();
        getRtcService().releaseRtcEngine();
        RtcEngine.destroy();
    }


    @Override
    public void onUserJoined(int uid, int elapsed) {
        // Machine detection runs before the general join notice, so for uid 1 the listener gets
        // onMachineJoined first and then onUserJoined.
        dispatchState(uid);
        if (null != listener) {
            listener.onUserJoined(uid);
        }
    }

    /**
     * Worked case: uid 1 passes the state check and isSuccessCode, so onMachineJoined fires; uid 2
     * passes the state check but fails isSuccessCode; any other uid fails both. Only uid 1 reaches
     * onMachineJoined.
     */
    private void dispatchState(int uid) {
        boolean loginFlag = (uid == Constants.StateCodes.STATE_ONE || uid == Constants.StateCodes.STATE_TWO);
        if (loginFlag && isSuccessCode(uid) && null != listener) {
            listener.onMachineJoined(uid);
        }
    }

    public void setClientRole(int role) {
        getRtcService().setClientRole(role);
    }

    @Override
    public void onNetworkQuality(int quality) {
        if (null != listener) {
            listener.onNetworkQuality(quality);

        }
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {

    }

    @Override
    public void onUserOffline(int uid, int reason) {
        // Masking with 0xFFFFFFFFL logs the uid as unsigned, so -1 prints as 4294967295.
        Logger.log(TAG, "onUserOffline " + (uid & 0xFFFFFFFFL) + " " + reason);
        if (null != listener) {
            listener.onUserOffline();
        }
    }

    @Override
    public void onChannelJoinResult(String account, boolean result) {
        if (null != listener) {
            listener.onChannelJoinResult(result, account, false);
        }
    }

    @Override
    public void onChannelMessage(String channelID, String account, String msg) {
        if (null != listener) {
            listener.onChannelMessage(channelID, account, msg);
        }
    }

    @Override
    public void onInstantMessage(String account, int uid, String msg) {
        if (null != listener) {
            listener.onInstantMessage(account, uid, msg);
        }
    }

    @Override
    public void onRemoteVideoDecoded(int uid) {
        if (null != listener) {
            listener.onRemoteVideoDecoded(uid);
        }
    }

    @Override
    public void onUserStatusResult(String account, boolean online) {
        if (null != listener) {
            listener.onUserStatusResult(account, online);
        }
    }

    @Override
    public void onFirstRemoteVideoFrame() {
        if (null != listener) {
            listener.onFirstRemoteVideoFrame();
        }
    }


    public final static class Constants {
        public interface StateCodes {
            int STATE_ONE = 1;
            int STATE_TWO = 2;
        }
    }
}

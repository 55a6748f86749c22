/*
 * Turns the SDK's signaling and RTC callbacks into calls on one optional SignalListener.
 * AgoraWorkerThread gives rtcEventHandler to the RTC engine and registers signalCallback on the
 * signaling client. SDK events therefore arrive here, are logged, and some are passed on with
 * fewer or reshaped arguments. The listener is the only shared state. Each callback reads it when
 * it fires, so events that arrive while it is null are logged and then dropped.
 */
package com.telrerix.agora;

import com.dangbei.xlog.Logger;

import io.agora.IAgoraAPI;
import io.agora.NativeAgoraAPI;
import io.agora.rtc.IRtcEngineEventHandler;

import java.util.Arrays;

public class AgoraCallbackHolder {

    private static final String logTag = AgoraCallbackHolder.class.getSimpleName();

    /**
     * Target for forwarded events. setListener replaces it and clearListener sets it to null, and
     * every forwarding callback checks it first.
     */
    private SignalListener listener;

    public void setListener(SignalListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        listener = null;
    }

    /**
     * Package-private so AgoraWorkerThread can register it on the signaling client at login.
     * Login, logout, user-list and failure codes are only logged here, not forwarded.
     */
    final IAgoraAPI.ICallBack signalCallback = new NativeAgoraAPI.CallBack() {

        @Override
        public void onLoginSuccess(int uid, int fd) {
            // uid & 0xFFFFFFFFL prints the id as an unsigned 32-bit value next to the signed one,
            // so -1 also appears as 4294967295.
            Logger.debug(logTag, "signal onLoginSuccess " + uid + " " + (uid & 0xFFFFFFFFL) + " " + fd);
        }

        @Override
        public void onLoginFailed(int ecode) {
            Logger.debug(logTag, " signal onLoginFailed " + ecode);
        }

        @Override
        public void onLogout(int ecode) {
            Logger.debug(logTag, "signal onlogout err" + ecode);
        }

        @Override
        public void onChannelJoined(String channelID) {
            Logger.debug(logTag, "signal onChannelJoined " + channelID + "  ");
            if (listener != null) {
                // Join success and failure share one listener method and differ only in the
                // boolean; the failure code is logged but not forwarded.
                listener.onChannelJoinResult(channelID, true);
            }
        }

        @Override
        public void onChannelJoinFailed(String channelID, int i) {
            Logger.debug(logTag, "signal onChannelJoinFailed " + channelID + "  " + i);
            if (listener != null) {
                listener.onChannelJoinResult(channelID, false);
            }
        }

        @Override
        public void onQueryUserStatusResult(String name, String status) {
            super.onQueryUserStatusResult(name, status);
            Logger.debug(logTag, "onQueryUserStatusResult == > " + name + "--" + status);
            if (listener != null) {
                // Only the exact status string "1" maps to online; any other value, such as "0",
                // reports offline.
                listener.onUserStatusResult(name, status.equals("1"));
            }
        }

        @Override
        public void onChannelUserList(String[] accounts, int[] uid) {
            Logger.debug(logTag, "signal onChannelUserList acconts size =" + accounts.length + " " + Arrays.toString(uid));

        }

        @Override
        public void onMessageInstantReceive(String account, int uid, String msg) {
            Logger.debug(logTag, "signal onMessageInstantReceive " + account + " " + uid + " " + msg);
            if (listener != null) {
                listener.onInstantMessage(account, uid, msg);
            }
        }

        @Override
        public void onMessageChannelReceive(String channelID, String account, int uid, String msg) {
            Logger.debug(logTag, "signal onMessageChannelReceive " + channelID + " " + account + " " + uid + " " + msg + " ");
            if (listener != null) {
                // The sender's uid is logged but not passed on; the listener gets only the
                // channel, account and text.
                listener.onChannelMessage(channelID, account, msg);
            }
        }


    };

    /**
     * Package-private so AgoraWorkerThread can pass it to RtcEngine.create. RTC events not
     * overridden here never reach the listener.
     */
    final IRtcEngineEventHandler rtcEventHandler = new IRtcEngineEventHandler() {

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            // Only the uid is forwarded; the width, height and elapsed time appear in the log
            // alone.
            Logger.debug(logTag, "onFirstRemoteVideoDecoded " + (uid & 0xFFFFFFFFL) + " " + width + " " + height + " " + elapsed);
            if (listener != null) {
                listener.onRemoteVideoDecoded(uid);
            }
        }

        @Override
        public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
            Logger.debug(logTag, "onFirstLocalVideoFrame " + width + " " + height + " " + elapsed);
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            Logger.debug(logTag, "onUserJoined uid =  " + uid);
            if (listener != null) {
                listener.onUserJoined(uid, elapsed);
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            Logger.debug(logTag, "onUserOffline uid = " + uid);
            if (listener != null) {
                // The offline reason code goes into the listener's second argument.
                listener.onUserOffline(uid, reason);
            }
        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            super.onNetworkQuality(uid, txQuality, rxQuality);
            if (listener != null) {
                // Only the receive-side quality is forwarded. The uid and transmit quality are
                // dropped, so the listener cannot tell which user a rating belongs to.
                listener.onNetworkQuality(rxQuality);
            }
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            Logger.debug(logTag, "onLeaveChannel  ");
        }

        @Override
        public void onError(int err) {
            super.onError(err);
            Logger.debug(logTag, "onError " + err);
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {

            Logger.debug(logTag, "onJoinChannelSuccess  on channel = " + channel + " | uid =  "
                    + uid + " " + (uid & 0xFFFFFFFFL) + " " + elapsed);
            if (listener != null) {
                listener.onJoinChannelSuccess(channel, uid, elapsed);
            }

        }

        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            // Rejoins are only logged, so the listener hears onJoinChannelSuccess for the first
            // join but not after a reconnect.
            Logger.debug(logTag, "onRejoinChannelSuccess on channel = "
                    + channel + " | uid = " + uid + " " + elapsed);
        }

        @Override
        public void onWarning(int warn) {
            Logger.debug(logTag, "onWarning " + warn);
        }


        @Override
        public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
            super.onFirstRemoteVideoFrame(uid, width, height, elapsed);
            Logger.debug(logTag, "onFirstRemoteVideoFrame");
            if (listener != null) {
                // The first remote video frame is forwarded apart from onRemoteVideoDecoded.
                listener.onFirstRemoteVideoFrame();
            }

        }
    };
}

/*
 * Runs all RTC engine and signaling calls on one looper thread. Each public call method checks the
 * calling thread. From any other thread it packs its arguments into a Message for WorkerHandler,
 * which calls the same method again on this thread, where it takes the direct path. The thread
 * must be started and waitUntilReady must return before any call that posts, because the handler
 * is only created inside run. The RTC engine is created lazily once, the signaling client on the
 * first joinChannel, and both SDKs report back through the shared AgoraCallbackHolder.
 */
package com.telrerix.agora;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.dangbei.xlog.Logger;
import com.cytetia.R;
import com.cytetia.util.ResourceUtils;

import io.agora.AgoraAPIOnlySignal;
import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;

public class AgoraWorkerThread extends Thread {

    /**
     * Message codes for WorkerHandler; only their distinctness matters, each selecting one method
     * to replay on this thread.
     */
    private static final int MSG_EXIT = 0x1010;
    private static final int MSG_JOIN_CHANNEL = 0x2010;
    private static final int MSG_LEAVE_CHANNEL = 0x2011;
    private static final int MSG_CONFIG_ENGINE = 0x2012;
    private static final int MSG_CTRL_CYTETIA = 0x2018;
    private static final int MSG_JOIN_SIGNAL = 0x2019;
    private static final int MSG_LEAVE_SIGNAL = 0x2020;
    private static final int MSG_SEND_CHANNEL_MSG = 0x2021;
    private static final int MSG_QUERY_USER = 0x2022;

    private static final String logTag = AgoraWorkerThread.class.getSimpleName();
    private final Context context;
    private final AgoraCallbackHolder callbackHolder;
    /**
     * Bound to this thread's looper in run and null before that, so posting before run has created
     * it throws NullPointerException.
     */
    private WorkerHandler handler;
    /**
     * Created at most once by ensureRtcEngine, until releaseRtcEngine drops the reference.
     */
    private RtcEngine rtcEngine;
    /**
     * Set only by loginSignal. The signal-channel, messaging and query methods use it without a
     * null check, so joinChannel must have run on this thread first.
     */
    private AgoraAPIOnlySignal signalApi;
    /**
     * Volatile because this thread writes it and callers' threads poll it in waitUntilReady.
     */
    private volatile boolean ready;

    public AgoraWorkerThread(Context context) {
        this.context = context;
        this.callbackHolder = new AgoraCallbackHolder();
    }

    /**
     * Sleeps in 20 ms steps until run sets ready. An interrupt is printed and the loop keeps
     * waiting, so this returns only once the handler and engine exist.
     */
    public final void waitUntilReady() {
        while (!ready) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Logger.debug(logTag, "wait for " + AgoraWorkerThread.class.getSimpleName());


        }
    }

    @Override
    public void run() {
        // Must come before creating WorkerHandler, whose implicit Handler constructor binds to the
        // current thread's looper.
        Looper.prepare();

        handler = new WorkerHandler(this);


        // Creates the engine from the resource app id before ready is set. If that id is empty the
        // exception ends run, and ready stays false.
        ensureRtcEngine(ResourceUtils.getString(R.string.agora_app_id));

        // after preparation, thread begin loop
        ready = true;
        // Blocks here and handles posted messages until exit quits the looper.
        Looper.loop();
    }

    public final void joinChannel(String appid, String channelKey,
                                   String signaltoken, String channel, String signalChannel, int uid, String signalUserid) {

        Logger.debug(logTag, "joinChannel " + channel + " signalChannel =  "
                + signalChannel + " uid = " + uid + "|| channelKey =" + channelKey + "|| signalToken = " + signaltoken);

        // Off-thread calls are queued and return at once. The Bundle keys must match those read
        // back in WorkerHandler.handleMessage.
        if (Thread.currentThread() != this) {
            Logger.warn(logTag, "joinChannel() - worker thread asynchronously " + channel + " " + (uid & 0xFFFFFFFFL));
            Message envMsg = new Message();
            envMsg.what = MSG_JOIN_CHANNEL;
            Bundle bundle = new Bundle();
            bundle.putString("appid", appid);
            bundle.putInt("uid", uid);
            bundle.putString("channelKey", channelKey);
            bundle.putString("signalToken", signaltoken);
            bundle.putString("channel", channel);
            bundle.putString("signalChannel", signalChannel);
            bundle.putString("signalAccount", signalUserid);

            envMsg.setData(bundle);
            handler.sendMessage(envMsg);

            return;
        }

        // Creates the engine only if it is absent, so appid matters here only when no engine
        // exists yet. The same appid is then used for the signaling login.
        ensureRtcEngine(appid);
        rtcEngine.joinChannel(channelKey, channel, "WawaControl", uid);

        loginSignal(appid, signaltoken, signalUserid);
    }

    public final void leaveChannel(String ch) {

        if (Thread.currentThread() != this) {
            Logger.warn(logTag, "leaveChannel() - worker thread asynchronously " + ch);
            Message msg = new Message();
            msg.what = MSG_LEAVE_CHANNEL;
            msg.obj = ch;
            handler.sendMessage(msg);
            return;
        }

        // Each SDK is left only if it was created, so calling this before any join only logs.
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
        }
        if (signalApi != null) {
            signalApi.channelLeave(ch);
        }
        Logger.debug(logTag, "leaveChannel " + ch + " ");
    }

    public final void configEngine(int cRole, int videoProfile, String appId) {
        if (Thread.currentThread() != this) {
            Logger.warn(logTag, "configEngine() - worker thread asynchronously " + cRole + " " + videoProfile);
            Message envMsg = new Message();
            envMsg.what = MSG_CONFIG_ENGINE;
            // The ints are boxed into the array; the order cRole, videoProfile, appId must match
            // the casts in handleMessage.
            envMsg.obj = new Object[]{cRole, videoProfile, appId};
            handler.sendMessage(envMsg);
            return;
        }
        ensureRtcEngine(appId);
        rtcEngine.setVideoProfile(videoProfile, false);
        setClientRole(cRole);
        Logger.debug(logTag, "configEngine " + cRole + " " + videoProfile);
    }

    /**
     * Has no thread check and runs on whichever thread calls it; without an engine it does
     * nothing.
     */
    public final void setClientRole(int cRole) {
        if (rtcEngine != null) {
            rtcEngine.setClientRole(cRole);
            // Role value 1 also switches to an external video source and mutes local video and
            // audio, so no local stream is published.
            if (cRole == 1) {
                rtcEngine.setExternalVideoSource(true, false, true);
                rtcEngine.muteLocalVideoStream(true);
                rtcEngine.muteLocalAudioStream(true);
            }
        }
    }


    public final void joinSignalChannel(String channelName) {
        Logger.debug(logTag, "joinSiginalChannel channelName :" + channelName);
        if (Thread.currentThread() != this) {
            Logger.warn(logTag, "joinSiginalChannel() - worker thread asynchronously");
            Message envMsg = new Message();
            envMsg.obj = channelName;
            envMsg.what = MSG_JOIN_SIGNAL;
            handler.sendMessage(envMsg);
            return;
        }
        Logger.debug(logTag, "joinSiginalChannel mSignalSDK :" + signalApi);
        // Throws NullPointerException if no login has created signalApi. A join posted after
        // joinChannel is handled after it, because the looper processes messages in posting order.
        signalApi.channelJoin(channelName);
    }

    public final void leaveSignalChannel(String channelName) {
        Logger.debug(logTag, "leaveSiginalChannel channelName :" + channelName);
        if (Thread.currentThread() != this) {
            Logger.warn(logTag, "leaveSiginalChannel() - worker thread asynchronously");
            Message envMsg = new Message();
            envMsg.obj = channelName;
            envMsg.what = MSG_LEAVE_SIGNAL;
            handler.sendMessage(envMsg);
            return;
        }
        Logger.debug(logTag, "leaveSiginalChannel mSignalSDK :" + signalApi);
        signalApi.channelLeave(channelName);
    }

    public final void sendControlMessage(String account, String message) {
        Logger.debug(logTag, "ctrlCytetia singalRoomName ");
        if (Thread.currentThread() != this) {
            Logger.warn(logTag, "ctrlCytetia() - worker thread asynchronously ");
            Message msg = new Message();
            msg.what = MSG_CTRL_CYTETIA;
            msg.obj = new String[]{account, message};
            handler.sendMessage(msg);
            return;
        }

        // Passes 0 as the uid argument and tags each message with the current time in milliseconds
        // as a string, so two sends in the same millisecond share a tag.
        signalApi.messageInstantSend(account, 0, message, String.valueOf(System.currentTimeMillis()));
    }

    public final void queryUserStatus(CharSequence account) {
        Logger.debug(logTag, "testCytetia  manager account = " + account);
        if (Thread.currentThread() != this) {
            Logger.warn(logTag, "ctrlCytetia() - worker thread asynchronously ");
            Message msg = new Message();
            msg.what = MSG_QUERY_USER;
            msg.obj = account;
            handler.sendMessage(msg);
            return;
        }
        // account must be a String at runtime; both this path and the posted path cast it, so
        // another CharSequence fails with ClassCastException.
        signalApi.queryUserStatus((String) account);
    }

    public final void sendChannelMessage(String channelID, String message) {
        Logger.debug(logTag, "== sendChannelMsg ==  ");
        if (Thread.currentThread() != this) {
            Logger.warn(logTag, "ctrlCytetia() - worker thread asynchronously ");
            Message msg = new Message();
            msg.what = MSG_SEND_CHANNEL_MSG;
            msg.obj = new String[]{channelID, message};
            handler.sendMessage(msg);
            return;
        }
        signalApi.messageChannelSend(channelID, message, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Lazily builds the single engine and returns it; once an engine exists, later calls ignore
     * appId. A null or empty appId throws at once. Any exception from RtcEngine.create is logged
     * and rethrown as a RuntimeException that carries the stack trace.
     */
    private RtcEngine ensureRtcEngine(String appId) {
        if (rtcEngine == null) {
            String key = appId;
            if (TextUtils.isEmpty(key)) {
                throw new RuntimeException("NEED TO use your App ID, get your own ID at https://dashboard.agora.io/");
            }

            try {
                Logger.debug(logTag, "ensureRtcEngineReadyLock == appid " + key);
                rtcEngine = RtcEngine.create(context, key, callbackHolder.rtcEventHandler);
            } catch (Exception e) {
                Logger.error(logTag, Log.getStackTraceString(e));

                throw new RuntimeException("NEED TO check rtc sdk loginRoom fatal error\n" + Log.getStackTraceString(e));
            }

            // Fixed setup applied only when the engine is created: live-broadcast profile, video
            // on, audio disabled with all remote audio muted, and dual-stream mode.
            rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            rtcEngine.enableVideo();
            rtcEngine.disableAudio();
            rtcEngine.muteAllRemoteAudioStreams(true);
            rtcEngine.enableDualStreamMode(true);
        }

        return rtcEngine;

    }


    /**
     * Gets the signaling client once, re-registers signalCallback on every call and starts a
     * login. The result arrives later at onLoginSuccess or onLoginFailed.
     */
    private AgoraAPIOnlySignal loginSignal(String signalAppId, String signaltoken, String signalUserid) {
        Logger.debug(logTag, "login  uid =" + signalUserid + " | signalToken= " + signaltoken);
        if (signalApi == null) {
            signalApi = AgoraAPIOnlySignal.getInstance(context, signalAppId);
        }
        signalApi.callbackSet(callbackHolder.signalCallback);
        signalApi.login2(signalAppId, signalUserid, signaltoken, 0, "", 5, 1);
        return signalApi;
    }

    /**
     * Runs on the calling thread with no handoff, and does nothing if no login ever created the
     * client.
     */
    public void logoutSignal() {
        if (signalApi != null) {
            signalApi.logout();
        }
    }


    public AgoraCallbackHolder getCallbackHolder() {
        return callbackHolder;
    }


    public RtcEngine getRtcEngine() {
        return rtcEngine;
    }

    /**
     * From another thread this only posts MSG_EXIT; the teardown runs when the worker reaches that
     * message.
     */
    public final void exit() {
        if (Thread.currentThread() != this) {
            Logger.warn(logTag, "exit() - exit app thread asynchronously");
            handler.sendEmptyMessage(MSG_EXIT);
            return;
        }
        // Cleared first, so a later waitUntilReady call keeps waiting instead of returning.
        ready = false;
        Logger.debug(logTag, "exit() > start");

        // exit thread looper
        Looper.myLooper().quit();

        // Quitting the looper discards the messages still queued. After release, any message that
        // still reaches the handler is logged and ignored instead of replayed.
        handler.release();

        Logger.debug(logTag, "exit() > end");
    }

    /**
     * Only drops the reference; the next ensureRtcEngine call then creates and configures a new
     * engine.
     */
    public void releaseRtcEngine() {
        if (rtcEngine != null) {
            rtcEngine = null;
        }
    }

    // Replays calls posted from other threads on the worker thread.
    private static final class WorkerHandler extends Handler {

        /**
         * Cleared by release; handleMessage checks it before replaying any call.
         */
        private AgoraWorkerThread owner;

        WorkerHandler(AgoraWorkerThread p) {
            owner = p;
        }

        public void release() {
            owner = null;
        }

        @Override
        public void handleMessage(Message msg) {
            // A released handler logs the message code and drops the message.
            if (owner == null) {
                Logger.warn(logTag, "handler is already released! " + msg.what);
                return;
            }

            // Each case calls the public method again, now on the worker thread, so its thread
            // check passes and it runs directly. Codes without a case are ignored.
            switch (msg.what) {
                case MSG_JOIN_CHANNEL:
                    Bundle data = msg.getData();
                    // Reads back the keys written in joinChannel. A missing key gives null, or 0
                    // for uid.
                    owner.joinChannel(data.getString("appid"), data.getString("channelKey"),
                            data.getString("signalToken"), data.getString("channel"),
                            data.getString("signalChannel"), data.getInt("uid"), data.getString("signalAccount"));
                    break;

                case MSG_LEAVE_CHANNEL:
                    String channel = (String) msg.obj;
                    owner.leaveChannel(channel);
                    break;

                case MSG_CONFIG_ENGINE:
                    Object[] cfg = (Object[]) msg.obj;
                    owner.configEngine((Integer) cfg[0], (Integer) cfg[1], (String) cfg[2]);
                    break;
                case MSG_EXIT:
                    owner.exit();
                    break;
                case MSG_CTRL_CYTETIA:
                    String[] ctrlInfo = (String[]) msg.obj;
                    owner.sendControlMessage(ctrlInfo[0], ctrlInfo[1]);
                    break;
                case MSG_JOIN_SIGNAL:
                    owner.joinSignalChannel((String) msg.obj);
                    break;
                case MSG_LEAVE_SIGNAL:
                    owner.leaveSignalChannel((String) msg.obj);
                    break;
                case MSG_SEND_CHANNEL_MSG:
                    String info[] = (String[]) msg.obj;
                    owner.sendChannelMessage(info[0], info[1]);
                    break;
                case MSG_QUERY_USER:
                    // msg.obj holds whatever CharSequence was given to queryUserStatus, and this
                    // cast needs it to be a String.
                    owner.queryUserStatus((String) msg.obj);
                    break;
            }

        }
    }

}

// Plain stand-in for the Agora Signaling SDK (not the SDK itself): only what this app calls, written from its callers.
// Nothing leaves the process: every peer account the app talks to is an in-process ClawMachine, and every callback
// comes, in call order, on this stand-in's own SDK thread ("AgoraSignal"), as the real SDK's come on its threads.
package io.agora;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AgoraAPIOnlySignal {

    private static final String TAG = "AgoraSignal";
    private static final ScheduledExecutorService SDK_THREAD = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, TAG);
        t.setDaemon(true);
        return t;
    });
    private static AgoraAPIOnlySignal instance;

    private volatile IAgoraAPI.ICallBack callback = new NativeAgoraAPI.CallBack();
    private volatile String account;

    public static synchronized AgoraAPIOnlySignal getInstance(Context context, String appId) {
        if (instance == null) {
            instance = new AgoraAPIOnlySignal();
        }
        return instance;
    }

    public void callbackSet(IAgoraAPI.ICallBack callback) {
        this.callback = callback;
    }

    /**
     * Any account and token are accepted.
     */
    public void login2(String appId, String account, String token, int uid, String deviceID, int retrySec, int retryCount) {
        this.account = account;
        post(0, () -> callback.onLoginSuccess(uid, 0));
    }

    public void logout() {
        account = null;
        post(0, () -> callback.onLogout(0));
    }

    public void channelJoin(String channelID) {
        post(0, () -> callback.onChannelJoined(channelID));
    }

    public void channelLeave(String channelID) {
        Log.d(TAG, "channelLeave " + channelID);
    }

    /**
     * Every account counts as online: each one is a claw machine of this process.
     */
    public void queryUserStatus(String name) {
        post(0, () -> callback.onQueryUserStatusResult(name, "1"));
    }

    public void messageInstantSend(String peer, int uid, String msg, String msgID) {
        String from = account;
        post(0, () -> ClawMachine.of(peer).receive(this, from, msg));
    }

    /**
     * The app is the only member of the channel in this process, so channel messages reach no one.
     */
    public void messageChannelSend(String channelID, String msg, String msgID) {
        Log.d(TAG, "channel " + channelID + " <- " + msg);
    }

    /**
     * A claw machine's message to the logged-in account.
     */
    void deliver(String machine, String msg) {
        post(0, () -> callback.onMessageInstantReceive(machine, 0, msg));
    }

    void post(long delayMillis, Runnable task) {
        SDK_THREAD.schedule(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                Log.e(TAG, "callback failed", e);
            }
        }, delayMillis, TimeUnit.MILLISECONDS);
    }
}

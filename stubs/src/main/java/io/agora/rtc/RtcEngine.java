// Plain stand-in for the Agora RTC SDK (not the SDK itself): only what this app calls, written from its callers.
// No media flows. Joining a channel reports the claw machine's two cameras (uids 1 and 2) and a good network on
// this stand-in's own SDK thread ("AgoraRtc"), as the real SDK reports them on its threads; settings are accepted.
package io.agora.rtc;

import android.content.Context;
import android.util.Log;

import io.agora.rtc.mediaio.IVideoSink;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RtcEngine {

    private static final String TAG = "AgoraRtc";
    private static final ExecutorService SDK_THREAD = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, TAG);
        t.setDaemon(true);
        return t;
    });

    private final IRtcEngineEventHandler handler;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        return new RtcEngine(handler);
    }

    public static void destroy() {
    }

    public void joinChannel(String token, String channel, String info, int uid) {
        Log.d(TAG, "joinChannel " + channel + " uid " + uid);
        // One task per event, so an event the app fails on does not swallow the ones after it.
        SDK_THREAD.execute(() -> handler.onJoinChannelSuccess(channel, uid, 0));
        SDK_THREAD.execute(() -> handler.onUserJoined(1, 0));
        SDK_THREAD.execute(() -> handler.onUserJoined(2, 0));
        SDK_THREAD.execute(() -> handler.onFirstRemoteVideoDecoded(1, 1280, 720, 0));
        SDK_THREAD.execute(() -> handler.onFirstRemoteVideoFrame(1, 1280, 720, 0));
        SDK_THREAD.execute(() -> handler.onNetworkQuality(0, 1, 1));
    }

    public void leaveChannel() {
        SDK_THREAD.execute(() -> handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
    }

    public void setChannelProfile(int profile) {
    }

    public void setClientRole(int role) {
    }

    public void setVideoProfile(int profile, boolean swapWidthAndHeight) {
    }

    public void enableVideo() {
    }

    public void disableVideo() {
    }

    public void disableAudio() {
    }

    public void muteAllRemoteAudioStreams(boolean muted) {
    }

    public void enableDualStreamMode(boolean enabled) {
    }

    public void setExternalVideoSource(boolean enable, boolean useTexture, boolean pushMode) {
    }

    public void muteLocalVideoStream(boolean muted) {
    }

    public void muteLocalAudioStream(boolean muted) {
    }

    public void setRemoteVideoRenderer(int uid, IVideoSink sink) {
    }

    /**
     * Not an engine method of the real SDK, but CytetiaGameController.onStop calls it.
     */
    public void stopPlayingStream() {
    }

    /**
     * Not an engine method of the real SDK, but CytetiaGameController.onRelease calls it.
     */
    public void startPlayingStream(String streamId) {
    }
}

/*
 * Owns at most one Agora worker thread, created lazily by startService and torn down by
 * stopService; the other accessors reach the engine and the callback holder through it.
 */
package com.telrerix.room;

import android.content.Context;

import com.telrerix.agora.AgoraCallbackHolder;
import com.telrerix.agora.AgoraWorkerThread;

import io.agora.rtc.RtcEngine;

public class BaseRoomController {
    private AgoraWorkerThread rtcService;

    /**
     * Returns only after the worker reports ready; a call made while a worker already exists does
     * nothing.
     */
    public synchronized void startService(Context context) {
        if (this.rtcService == null) {
            this.rtcService = new AgoraWorkerThread(context);
            this.rtcService.start();
            this.rtcService.waitUntilReady();
        }
    }

    private synchronized AgoraWorkerThread getWorkerThread() {
        return rtcService;
    }

    /**
     * Asks the worker to exit and then waits for it. An interrupt during the wait is ignored and
     * the field is still cleared, so startService can create a new worker.
     */
    public synchronized void stopService() {
        getWorkerThread().exit();

        try {
            rtcService.join();
        } catch (InterruptedException ignored) {
        }

        this.rtcService = null;
    }

    public RtcEngine getEngine() {
        return getWorkerThread().getRtcEngine();
    }

    public final AgoraWorkerThread getRtcService() {
        return getWorkerThread();
    }

    protected final AgoraCallbackHolder getChannelHandler() {
        return getWorkerThread().getCallbackHolder();
    }
}

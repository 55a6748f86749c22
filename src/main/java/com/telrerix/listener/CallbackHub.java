package com.telrerix.listener;

import io.agora.rtc.mediaio.IVideoSink;

/**
 * 场景多、小类型多的回调集中管理类
 */
public class CallbackHub {

    /**
     * Callbacks are grouped as nested interfaces by scene, so an implementer picks only the group
     * it needs.
     */
    public interface PlayerView {

        interface ControlListener {
            void onBack();

            void onClose();

            void onRefresh();

            void onClick();

            void onHide();

            void onShow();

            void onResult(String type, String value);
        }
    }


    public interface PlayerListenerGroup {

        interface StreamEventListener {

            void onChannelJoined(String token);
            void onUserJoined(int uid);
            void onUserName(int uid,String userName);

            /**
             * Binds a video sink to one remote user, keyed by the same uid passed to onUserJoined.
             */
            void setRemoteVideoSink(int uid, IVideoSink videoSink);

            void setVideoEnabled(boolean newState);

            void setMuted(boolean newState);

            void setSpeakerOn(boolean newState);

            void onChannelLeft();

            void onConnectionLost();

            void onConnectionInterrupted();

            void onVideoStopped();

        }
    }

    public interface GameSignalApi {
        /**
         * The caller supplies the seq along with the session and channel values.
         */
        void connect(String businessId, String clientId, int seq,String userToken ,String channel, String sessionId);

        void disconnect();
    }

}

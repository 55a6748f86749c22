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
            void moveLeft();

            void moveRight();

            void moveForward();

            void moveBackward();

            void grab();

            void stop();

            void start(String type, String value);
        }
    }


    public interface PlayerListenerGroup {

        interface PlayerEventListener {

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

            void onStart();

            void onError();

            void onStop();

            void onRelease();

        }
    }

    public interface GameSignalApi {
        /**
         * The caller supplies the seq along with the session and channel values.
         */
        void joinRoom(String businessId, String clientId, int seq,String userToken ,String channel, String sessionId);

        void release();
    }

}

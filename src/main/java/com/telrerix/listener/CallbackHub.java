/*
 * Groups several small callback interfaces under one holder class. The first covers the player's
 * controls: moving in four directions, grabbing, stopping and a start command with a type and
 * value. The second covers player events: instant messages, role switches, the game-ready reply,
 * binding video sinks, game-result replies, applying for a game, confirming the board and
 * cancelling an application. The third covers joining a room by identifiers and releasing it.
 */
package com.telrerix.listener;

import io.agora.rtc.mediaio.IVideoSink;

/**
 * 场景多、小类型多的回调集中管理类
 */
public class CallbackHub {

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

            void handleInstantMessage(String msg);
            void switchRole(int role);
            void gameReadyReply(int seq,String sessionID);

            /**
             * Binds a video sink to one remote user, keyed by the uid of a remote user that joined.
             */
            void setRemoteVideoSink(int uid, IVideoSink videoSink);

            void gameResultReply(boolean isContinue);

            void applyGame(boolean isContinue);

            void confirmBoard(boolean isConfirm);

            void cancelApplyGame();

            void getGameInfo();

            void stopVideo();

            void startVideo();

        }
    }

    public interface GameSignalApi {
        /**
         * Takes the business, client and channel identifiers, a sequence number, a user token and
         * a session id together.
         */
        void joinRoom(String businessId, String clientId, int seq,String userToken ,String channel, String sessionId);

        void release();
    }

}

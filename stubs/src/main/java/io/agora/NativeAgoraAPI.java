// Plain stand-in for the Agora Signaling SDK (not the SDK itself): only what this app calls, written from its callers.
package io.agora;

public class NativeAgoraAPI {

    /**
     * Callback that ignores every event; the app overrides the ones it wants.
     */
    public static class CallBack implements IAgoraAPI.ICallBack {
        @Override
        public void onLoginSuccess(int uid, int fd) {
        }

        @Override
        public void onLoginFailed(int ecode) {
        }

        @Override
        public void onLogout(int ecode) {
        }

        @Override
        public void onChannelJoined(String channelID) {
        }

        @Override
        public void onChannelJoinFailed(String channelID, int ecode) {
        }

        @Override
        public void onQueryUserStatusResult(String name, String status) {
        }

        @Override
        public void onChannelUserList(String[] accounts, int[] uids) {
        }

        @Override
        public void onMessageInstantReceive(String account, int uid, String msg) {
        }

        @Override
        public void onMessageChannelReceive(String channelID, String account, int uid, String msg) {
        }
    }
}

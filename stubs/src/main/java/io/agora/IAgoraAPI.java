// Plain stand-in for the Agora Signaling SDK (not the SDK itself): only what this app calls, written from its callers.
package io.agora;

public interface IAgoraAPI {

    interface ICallBack {
        void onLoginSuccess(int uid, int fd);

        void onLoginFailed(int ecode);

        void onLogout(int ecode);

        void onChannelJoined(String channelID);

        void onChannelJoinFailed(String channelID, int ecode);

        void onQueryUserStatusResult(String name, String status);

        void onChannelUserList(String[] accounts, int[] uids);

        void onMessageInstantReceive(String account, int uid, String msg);

        void onMessageChannelReceive(String channelID, String account, int uid, String msg);
    }
}

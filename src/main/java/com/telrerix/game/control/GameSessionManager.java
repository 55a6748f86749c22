/*
 * Keeps one client user record, created and reset in the constructor, plus a list of messages, and
 * answers whether an incoming account, sequence number or session id belongs to that record.
 * endBoardContinue and resetSession both clear board confirmation and set the board state to
 * Ended; the first also flags continue play, while the second drops the session id. Each check
 * returns false instead of matching when the record or the input is empty.
 */
package com.telrerix.game.control;

import android.text.TextUtils;

import com.dangbei.xlog.Logger;
import com.telrerix.bean.PlayerBean;
import com.telrerix.bean.CytetiaClientUser;
import com.cytetia.provider.dal.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理游戏会话状态与消息。
 */
public class GameSessionManager {

    private CytetiaClientUser clientUser;
    private List<CharSequence> messages;

    /**
     * 结束当前局并标记为继续游戏
     */
    public void endBoardContinue() {
        if (clientUser != null) {
            clientUser.setmConfirmBoard(false);
            clientUser.setmCurrentBoardSate(CytetiaClientUser.BoardState.Ended);
            clientUser.setmIsContinuePlay(true);
        }
    }

    /**
     * 判断账号是否为当前玩家账号
     */
    public boolean isGamerAccount(String account) {
        Logger.debug("test", "gamer = "+clientUser.toString());
        // An empty account, or an empty stored gamer account, gives false, so two empty accounts
        // never count as a match.
        return !StringUtils.isEmpty(account) && clientUser != null && !TextUtils.isEmpty(clientUser.getGammerAccount()) && account.equals(clientUser.getGammerAccount());
    }

    public void resetSession() {
        if (clientUser != null) {
            clientUser.setmConfirmBoard(false);
            clientUser.setmCurrentBoardSate(CytetiaClientUser.BoardState.Ended);
            clientUser.setmSessionID(null);
        }
    }

    public boolean matchesSeq(int seq) {
        return clientUser != null && clientUser.getmSeq() == seq;
    }

    public boolean isPlayerAccount(PlayerBean player) {
        return player != null && isGamerAccount(player.getAccount());
    }

    public boolean matchesSessionId(String sessionId) {
        // An empty session id never matches, so a record cleared by resetSession cannot be matched
        // by a blank id.
        return clientUser != null && !TextUtils.isEmpty(sessionId) && sessionId.equals(clientUser.getmSessionID());
    }

    public CytetiaClientUser getClientUser() {
        return clientUser;
    }

    public void setMessages(List<CharSequence> messages) {
        this.messages = messages;
    }

    public List<CharSequence> getMessages() {
        return messages;
    }

    public void resetClient() {
        if (clientUser != null) {
            clientUser.reset();
        }
    }

    public GameSessionManager() {
        clientUser = new CytetiaClientUser();
        clientUser.reset();
        this.messages = new ArrayList<>();
    }
}

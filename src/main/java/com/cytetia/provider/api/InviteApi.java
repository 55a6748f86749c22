/*
 * Declares invite calls. One reads a user's invite info; getInviteCode sends an invite code along
 * with the user id and token.
 */
package com.cytetia.provider.api;

import com.cytetia.provider.dal.net.http.response.InviteCodeResponse;
import com.cytetia.provider.dal.net.http.response.InviteInfoResponse;

import io.reactivex.Observable;

public interface InviteApi {

    /**
     * 获取邀请信息
     */
    Observable<InviteInfoResponse> getInviteInfo(long userId, String token);

    Observable<InviteCodeResponse> getInviteCode(long userId, String inviteCode, String token);
}

/*
 * Checks the invite endpoints: user 10001's own code and share text, entering another user's code,
 * and a rejected code reaching the caller as an error with the server's message.
 */
package com.cytetia.provider.api;

import com.cytetia.provider.ProviderTestBase;
import com.cytetia.provider.dal.net.http.response.InviteCodeResponse;
import com.cytetia.provider.dal.net.http.response.InviteInfoResponse;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class InviteApiTest extends ProviderTestBase {

    @Test
    public void shareInfoAndEnteringACode() {
        InviteApi api = module.provideInviteApi();
        InviteInfoResponse info = await(api.getInviteInfo(10001, "guest"));
        assertEquals("AB10001", info.data.getCode());
        assertEquals("邀请好友填写你的邀请码，双方各得50币", info.data.getContent());
        InviteCodeResponse entered = await(api.getInviteCode(10001, "guest", "AB10002"));
        assertEquals(10001L, (long) entered.data.getUserId());
        // The answer names the user who entered the code (10001), not the code's owner, together
        // with that user's money after the entry.
        assertEquals(250, entered.data.getMoney());
        assertEquals("邀请码无效", awaitError(api.getInviteCode(10003, "wx", "NOPE")).getMessage());
    }
}

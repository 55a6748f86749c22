/*
 * Checks user creation, the QR login poll, and the switch to the guest user on logout.
 */
package com.cytetia.provider.api;

import com.cytetia.provider.ProviderTestBase;
import com.cytetia.provider.dal.net.http.response.UserResponse;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class UserApiTest extends ProviderTestBase {

    @Test
    public void createdUserAndQrLoginPoll() {
        UserApi api = module.provideUserApi();
        // The no-argument detail call makes the server create a new user, here 10004 with 100
        // coins.
        UserResponse created = await(api.getUserDetail());
        assertEquals(10004L, (long) created.getData().getUserId());
        assertEquals(100, created.getData().getMoney());
        UserResponse before = await(api.getUserById(10001));
        // Before the phone scans, polling for 10001 yields an empty user. After server.scan, the
        // poll returns that user with usertype "new" and login type wx.
        assertNull(before.getData().getUserId());
        server.scan(10001);
        UserResponse after = await(api.getUserById(10001));
        assertEquals("new", after.usertype);
        assertEquals(10001L, (long) after.getData().getUserId());
        assertEquals("wx", after.getData().getType());
    }

    @Test
    public void logoutSwitchesToTheGuestUser() {
        UserResponse guest = await(module.provideUserApi().getUserInfo(10002, "wx", 10001));
        assertEquals(10001L, (long) guest.getData().getUserId());
        assertEquals("游客10001", guest.getData().getName());
    }
}

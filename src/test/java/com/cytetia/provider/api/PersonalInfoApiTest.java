/*
 * Checks, for user 10002 logged in via wx, the personal QR picture URL and the user record
 * returned by the personal info call: its name, its coins and its invite code.
 */
package com.cytetia.provider.api;

import com.cytetia.provider.ProviderTestBase;
import com.cytetia.provider.dal.db.model.User;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PersonalInfoApiTest extends ProviderTestBase {

    @Test
    public void qrCodeAndInfoOfTheUser() {
        PersonalInfoApi api = module.providePersonalInfoApi();
        assertEquals("http://gameserver.example/qr/user/uinfocode_10002.png", await(api.getQrCode(10002, "wx")).getData().getPic());
        User user = await(api.getPersonalInfo(10002, "wx")).getData();
        assertEquals("小明", user.getName());
        assertEquals(50, user.getMoney());
        assertEquals("AB10002", user.getCode());
    }
}

/*
 * Checks the daily check-in. Before it, the status reports not checked in with a reward of "10".
 * Checking in returns the new balance of 210 and sets the flag to 1, and a second check-in fails.
 */
package com.cytetia.provider.api;

import com.cytetia.provider.ProviderTestBase;
import com.cytetia.provider.dal.net.http.response.IntegerResponse;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SignInApiTest extends ProviderTestBase {

    @Test
    public void checkinGivesCoinsOnceADay() {
        SignInApi api = module.provideSignInApi();
        IntegerResponse status = await(api.getSignInDays(10001L, "guest"));
        assertEquals(0, status.data.ischeckin);
        assertEquals("10", status.data.signmoney);
        assertEquals(210, await(api.signIn(10001, "guest")).data.getMoney());
        assertEquals(1, await(api.getSignInDays(10001L, "guest")).data.ischeckin);
        // A business failure (code != 0) reaches the caller as an error carrying the server's message.
        assertEquals("今天已经签到过了", awaitError(api.signIn(10001, "guest")).getMessage());
    }
}

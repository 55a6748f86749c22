/*
 * Checks what the app keeps on the device. The current user is saved to, and read from, a database
 * named after that user. The stored user id, a setting and coins stored by type all persist across
 * a fresh AppContext init.
 */
package com.cytetia.provider.dal;

import com.cytetia.provider.ProviderTestBase;
import com.cytetia.provider.api.UserApi;
import com.cytetia.provider.api.remote.PrefsUserService;
import com.cytetia.provider.core.application.AppContext;
import com.cytetia.provider.dal.db.model.User;
import com.cytetia.provider.dal.db.sqlite.DatabaseManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class LocalStorageTest extends ProviderTestBase {

    @Test
    public void theCurrentUserIsReadFromItsOwnDatabase() {
        UserApi api = module.provideUserApi();
        User created = await(api.getUserDetail()).getData();
        api.saveUser(created);
        new PrefsUserService().setUserId(created.getUserId());
        User current = await(api.getCurrentUser());
        assertEquals(10004L, (long) current.getUserId());
        assertEquals("游客10004", current.getName());
        assertEquals(100, current.getMoney());
        // Pointing the database manager at 10002's file and reopening it finds no saved user
        // there. The current-user read then yields the shared not-logged-in marker, which
        // assertSame checks by identity.
        DatabaseManager.getInstance().setDatabaseName(AppContext.getInstance().buildUserKey(10002L) + ".db");
        AppContext.getInstance().initDatabase();
        assertSame(User.USER_NOT_LOGIN, await(module.provideUserApi().getCurrentUser()));
    }

    @Test
    public void userIdAndSettingsSurviveAFreshInit() {
        UserApi api = module.provideUserApi();
        new PrefsUserService().setUserId(10002L);
        assertTrue(await(api.updateSetting(true)));
        assertEquals(2, (int) await(api.getCoinsByType(2)));
        // Re-running init and initDatabase, then taking a new UserApi, makes the later reads come
        // from storage rather than from the earlier instance.
        AppContext.getInstance().init(RuntimeEnvironment.getApplication()).initDatabase();
        api = module.provideUserApi();
        assertEquals(10002L, new PrefsUserService().getUserId());
        assertTrue(await(api.getSetting()));
        assertEquals(2, (int) await(api.getUserCoins()));
    }
}

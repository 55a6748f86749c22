/*
 * Provides the per-user SharedPrefs under PREFS_USER in the user scope. Its file name is built
 * from the user id stored under PREFS_GLOBAL_USER_ID in the global prefs, which UserSession also
 * reads.
 */
package com.cytetia.provider.di.prefs;

import android.content.Context;
import android.os.Build;

import com.cytetia.provider.core.application.AppContext;
import com.cytetia.provider.dal.db.model.User;
import com.cytetia.provider.di.scope.UserScope;
import com.cytetia.provider.dal.prefs.SharedPrefs;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

@Module
public class UserPrefsModule {

    @Provides
    @UserScope
    @Named("PREFS_USER")
    public SharedPrefs provideUserPrefs() {
        // With no stored id, the default USER_NOT_LOGIN_USER_ID is passed to buildUserKey.
        long userId = AppContext.getInstance().configComponent.getPrefs()
                .getLong("PREFS_GLOBAL_USER_ID", User.USER_NOT_LOGIN_USER_ID);
        // The id is read once per provider call, so the returned instance keeps that file name. A
        // later change to PREFS_GLOBAL_USER_ID reaches only a newly provided instance.
        return new SharedPrefs("dangbei_market_user_prefs_" + AppContext.getInstance().buildUserKey(userId), prefsMode());
    }

    /**
     * Same mode choice as the global prefs: multi-process on API 11 and above, private below.
     */
    private static int prefsMode() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE;
    }

}

package com.cytetia.provider.user;

import dagger.Module;
import dagger.Provides;

import com.cytetia.provider.core.application.AppContext;
import com.cytetia.provider.dal.db.model.User;
import com.cytetia.provider.dal.user.UserStore;
import com.cytetia.provider.dal.user.UserStoreImpl;
import com.cytetia.provider.dal.util.HashUtils;
import com.cytetia.provider.di.scope.UserScope;

@Module
@UserScope
public class UserModule {

    // Reads the current user id from the global prefs and opens that user's store.
    @Provides
    @UserScope
    UserStore provideUser() {
        // Falls back to USER_NOT_LOGIN_USER_ID when no user id is stored. AppContext's prefsComponent must
        // already be set, or this throws NullPointerException.
        long curUid = AppContext.getInstance().configComponent.getPrefs().getLong("PREFS_GLOBAL_USER_ID", User.USER_NOT_LOGIN_USER_ID);
        return new UserStoreImpl(HashUtils.hash(AppContext.getInstance().buildUserKey(curUid)));
    }
}

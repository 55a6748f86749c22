/*
 * Stores the current and last user ids in the global SharedPrefs, injected from the local store
 * rather than the remote one. Reads fall back to User.USER_NOT_LOGIN_USER_ID when a key has never
 * been written.
 */
package com.cytetia.provider.api.remote;

import com.cytetia.provider.api.CoinApi;
import com.cytetia.provider.dal.db.model.User;
import com.cytetia.provider.dal.prefs.SharedPrefs;
import com.cytetia.provider.rx.RxApiHelper;

import javax.inject.Inject;
import javax.inject.Named;

public class PrefsUserService extends RxApiHelper implements CoinApi {
    @Inject
    @Named("PREFS_GLOBAL")
    SharedPrefs prefs;

    public PrefsUserService() {
        getLocalStore().inject(this);
    }

    @Override
    public long getUserId() {
        return prefs.getLong("PREFS_GLOBAL_USER_ID", User.USER_NOT_LOGIN_USER_ID);
    }

    /**
     * Writes only the current id; the last id under its own key changes solely through
     * saveLastUserId.
     */
    @Override
    public void setUserId(long userId) {
        prefs.putLong("PREFS_GLOBAL_USER_ID", userId).apply();
    }

    @Override
    public long getLastUserId() {
        return prefs.getLong("PREFS_GLOBAL_LAST_USER_ID", User.USER_NOT_LOGIN_USER_ID);
    }

    @Override
    public void saveLastUserId(long lastUserId) {
        prefs.putLong("PREFS_GLOBAL_LAST_USER_ID", lastUserId).apply();
    }
}

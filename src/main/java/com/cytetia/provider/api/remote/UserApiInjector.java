/*
 * Dagger member injector for UserApiImpl that holds one Provider for each of its four injected
 * fields. injectMembers fills prefs, userDao, localUserStore and requestClient, in that order,
 * from the providers. The four static inject methods each set one field for callers that inject
 * piecemeal.
 */
package com.cytetia.provider.api.remote;

import com.wangjie.dal.request.core.client.RequestClient;
import com.cytetia.provider.dal.db.dao.api.UserDao;
import com.cytetia.provider.dal.prefs.SharedPrefs;
import com.cytetia.provider.session.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserApiInjector implements MembersInjector<UserApiImpl> {
    private final Provider<SharedPrefs> prefsProvider;

    private final Provider<UserDao> userDaoProvider;

    private final Provider<UserSession> localUserProvider;

    private final Provider<RequestClient> requestProvider;

    public UserApiInjector(
          Provider<SharedPrefs> prefsProvider, Provider<UserDao> userDaoProvider, Provider<UserSession> localUserProvider,
          Provider<RequestClient> requestProvider) {

        // Each assert runs only when assertions are enabled. Otherwise a null provider is stored
        // and fails later at get().
        assert prefsProvider != null;
        this.prefsProvider = prefsProvider;
        assert userDaoProvider != null;
        this.userDaoProvider = userDaoProvider;
        assert localUserProvider != null;
        this.localUserProvider = localUserProvider;
        assert requestProvider != null;
        this.requestProvider = requestProvider;
    }

    public static MembersInjector<UserApiImpl> create(
          Provider<SharedPrefs> prefsProvider, Provider<UserDao> userDaoProvider, Provider<UserSession> localUserProvider,
          Provider<RequestClient> requestProvider) {

        return new UserApiInjector(prefsProvider, userDaoProvider, localUserProvider, requestProvider);
    }

    @Override
    public void injectMembers(UserApiImpl instance) {
        if (instance == null) {
            // Rejects a null target before any field is written, so a null target receives no
            // partial injection.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each field gets its own get() call per injection. If a later provider throws, the fields
        // already written keep their new values.
        instance.prefs = prefsProvider.get();
        instance.userDao = userDaoProvider.get();
        instance.localUserStore = localUserProvider.get();
        instance.requestClient = requestProvider.get();
    }

    /**
     * Like the other three static helpers, this skips the null check on instance.
     */
    public static void injectPrefs(UserApiImpl instance, Provider<SharedPrefs> prefsProvider) {
        instance.prefs = prefsProvider.get();
    }

    public static void injectUserDao(UserApiImpl instance, Provider<UserDao> userDaoProvider) {
        instance.userDao = userDaoProvider.get();
    }

    public static void injectLocalUser(UserApiImpl instance, Provider<UserSession> localUserProvider) {
        instance.localUserStore = localUserProvider.get();
    }

    public static void injectRequest(UserApiImpl instance, Provider<RequestClient> requestProvider) {
        instance.requestClient = requestProvider.get();
    }
}

/*
 * Dagger members injector that fills PrefsUserService.prefs from a SharedPrefs provider. The
 * @Named qualifier lives on the field, so which SharedPrefs arrives depends entirely on the
 * provider passed to create.
 */
package com.cytetia.provider.api.remote;

import com.cytetia.provider.dal.prefs.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrefsUserServiceInjector implements MembersInjector<PrefsUserService> {
    private final Provider<SharedPrefs> provider;

    public PrefsUserServiceInjector(Provider<SharedPrefs> provider) {
        // Only active with assertions enabled; otherwise a null provider surfaces at the first
        // injection.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<PrefsUserService> create(Provider<SharedPrefs> provider) {
        return new PrefsUserServiceInjector(provider);
    }

    @Override
    public void injectMembers(PrefsUserService instance) {
        // The static injectPrefs has no such check and would fail on the field write instead.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.prefs = provider.get();
    }

    public static void injectPrefs(PrefsUserService instance, Provider<SharedPrefs> provider) {
        instance.prefs = provider.get();
    }
}

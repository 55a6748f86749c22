/*
 * Sets MainActivity's presenter field from a MainPresenter provider once the activity exists.
 * injectMembers rejects a null activity, while the static injectPresenter makes the same
 * assignment without that check.
 */
package com.cytetia.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    private final Provider<MainPresenter> presenterProvider;

    public MainActivityMembersInjector(Provider<MainPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider) {
        return new MainActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call takes a value from the provider, so whether activities share a presenter
        // depends on how the provider is bound.
        instance.presenter = this.presenterProvider.get();
    }

    public static void injectPresenter(MainActivity instance, Provider<MainPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}

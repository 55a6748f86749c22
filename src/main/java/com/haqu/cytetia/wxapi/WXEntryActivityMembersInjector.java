/*
 * Dagger members injector that sets WXEntryActivity's package-visible presenter field. Whether
 * each injection gets a new presenter depends on what presenterProvider returns.
 */
package com.haqu.cytetia.wxapi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets WXEntryActivity.presenter, calling provider.get() once per injection.
 */
public final class WXEntryActivityMembersInjector implements MembersInjector<WXEntryActivity> {
    private final Provider<LoginPresenter> presenterProvider;

    public WXEntryActivityMembersInjector(Provider<LoginPresenter> presenterProvider) {
        // Only checked when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WXEntryActivity> create(Provider<LoginPresenter> presenterProvider) {
        return new WXEntryActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WXEntryActivity instance) {
        // Fails with a message before the provider is asked for a presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}

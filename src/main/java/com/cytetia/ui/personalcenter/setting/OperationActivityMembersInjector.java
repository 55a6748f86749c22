/*
 * Fills OperationActivity.presenter from a provider. injectMembers throws NullPointerException for
 * a null activity, while the static injectPresenter sets the same field without that check. Both
 * take a value from provider.get() on each call.
 */
package com.cytetia.ui.personalcenter.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperationActivityMembersInjector implements MembersInjector<OperationActivity> {
    private final Provider<OperationPresenter> provider;

    public OperationActivityMembersInjector(Provider<OperationPresenter> provider) {
        // Checked only when Java assertions are enabled; otherwise a null provider fails later, at
        // injection time.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<OperationActivity> create(Provider<OperationPresenter> provider) {
        return new OperationActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(OperationActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.provider.get();
        }
    }

    public static void injectPresenter(OperationActivity instance, Provider<OperationPresenter> provider) {
        instance.presenter = provider.get();
    }
}

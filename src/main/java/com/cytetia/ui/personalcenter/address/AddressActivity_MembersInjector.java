/*
 * Supplies AddressActivity's presenter field from a Provider. onCreate uses that field right after
 * the activity component's inject call.
 */
package com.cytetia.ui.personalcenter.address;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressActivity_MembersInjector implements MembersInjector<AddressActivity> {
    private final Provider<AddressPresenter> presenterProvider;

    public AddressActivity_MembersInjector(Provider<AddressPresenter> presenterProvider) {
        // Asserted only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AddressActivity> create(Provider<AddressPresenter> presenterProvider) {
        return new AddressActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AddressActivity instance) {
        // A null activity is rejected before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static form without the null check on the instance.
     */
    public static void injectPresenter(AddressActivity instance,
            Provider<AddressPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}

/*
 * Fills AddressPresenter's address API and user API fields from providers, so the presenter can
 * run its user-then-address request chains.
 */
package com.cytetia.ui.personalcenter.address;

import dagger.MembersInjector;

import com.cytetia.provider.api.AddressApi;
import com.cytetia.provider.api.UserApi;

import javax.inject.Provider;

public final class AddressPresenter_MembersInjector implements MembersInjector<AddressPresenter> {
    private final Provider<AddressApi> addressServiceProvider;
    private final Provider<UserApi>    userServiceProvider;

    public AddressPresenter_MembersInjector(Provider<AddressApi> addressServiceProvider,
            Provider<UserApi> userServiceProvider) {
        // Checked only when assertions are enabled.
        assert addressServiceProvider != null;
        this.addressServiceProvider = addressServiceProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
    }

    public static MembersInjector<AddressPresenter> create(Provider<AddressApi> addressServiceProvider,
            Provider<UserApi> userServiceProvider) {
        return new AddressPresenter_MembersInjector(addressServiceProvider, userServiceProvider);
    }

    @Override
    public void injectMembers(AddressPresenter instance) {
        // A null presenter is rejected before either field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // loadQrCode, loadAddresses and setDefault each start from userService and continue with
        // addressService, so both fields are needed.
        instance.addressService = addressServiceProvider.get();
        instance.userService = userServiceProvider.get();
    }

    /**
     * The static helpers set one field each and skip the null check.
     */
    public static void injectAddressService(AddressPresenter instance,
            Provider<AddressApi> addressServiceProvider) {
        instance.addressService = addressServiceProvider.get();
    }

    public static void injectUserService(AddressPresenter instance,
            Provider<UserApi> userServiceProvider) {
        instance.userService = userServiceProvider.get();
    }
}

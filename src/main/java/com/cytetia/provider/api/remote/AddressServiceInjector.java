/*
 * Dagger members injector that sets the package-visible client field of AddressService from a
 * RequestClient provider. injectMembers rejects a null target before writing, while the static
 * injectClient writes the field with no check.
 */
package com.cytetia.provider.api.remote;

import com.wangjie.dal.request.core.client.RequestClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressServiceInjector implements MembersInjector<AddressService> {
    private final Provider<RequestClient> provider;

    public AddressServiceInjector(Provider<RequestClient> provider) {
        // The assert only runs when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later at provider.get().
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<AddressService> create(Provider<RequestClient> provider) {
        return new AddressServiceInjector(provider);
    }

    @Override
    public void injectMembers(AddressService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.client = provider.get();
    }

    public static void injectClient(AddressService instance, Provider<RequestClient> provider) {
        instance.client = provider.get();
    }
}

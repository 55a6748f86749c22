/*
 * Adapts ProviderModule.provideAddressApi to the Factory interface. get forwards to
 * provideAddressApi, which asks the module for a fresh AddressApiImpl and refuses a null result.
 */
package com.cytetia.injection.module;

import com.cytetia.provider.api.AddressApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderModule_ProvideAddressApiFactory implements Factory {
    private final ProviderModule module;

    public ProviderModule_ProvideAddressApiFactory(ProviderModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideAddressApi();
    }

    public AddressApi provideAddressApi() {
        // checkNotNull throws with the quoted message if the module ever returns null, so callers
        // never receive a null AddressApi.
        return Preconditions.checkNotNull(
                module.provideAddressApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddressApi> create(ProviderModule module) {
        return new ProviderModule_ProvideAddressApiFactory(module);
    }
}

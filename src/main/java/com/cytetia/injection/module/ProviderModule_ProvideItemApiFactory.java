/*
 * Provides ItemApi through the Factory interface by delegating to ProviderModule, whose
 * provideItemApi returns an AddressService. get adds nothing beyond the typed call and its null
 * check.
 */
package com.cytetia.injection.module;

import com.cytetia.provider.api.ItemApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderModule_ProvideItemApiFactory implements Factory {
    private final ProviderModule module;

    public ProviderModule_ProvideItemApiFactory(ProviderModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideItemApi();
    }

    public ItemApi provideItemApi() {
        return Preconditions.checkNotNull(
                module.provideItemApi(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ItemApi> create(ProviderModule module) {
        // The declared return type is Factory<ItemApi>, so callers receive a typed provider of
        // ItemApi.
        return new ProviderModule_ProvideItemApiFactory(module);
    }
}

/*
 * Hands out ShopApi through Factory by asking ProviderModule, which returns an OrderService for
 * that interface. provideShopApi guards the value against null, and get simply forwards to it.
 */
package com.cytetia.injection.module;

import com.cytetia.provider.api.ShopApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderModule_ProvideShopApiFactory implements Factory {
    private final ProviderModule module;

    public ProviderModule_ProvideShopApiFactory(ProviderModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        // Nothing is cached here: two gets return two distinct OrderService objects.
        return provideShopApi();
    }

    public ShopApi provideShopApi() {
        return Preconditions.checkNotNull(
                module.provideShopApi(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ShopApi> create(ProviderModule module) {
        return new ProviderModule_ProvideShopApiFactory(module);
    }
}

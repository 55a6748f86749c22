/*
 * Supplies WxApi from ProviderModule through the Factory interface. get forwards to provideWxApi,
 * which obtains a new WxApiImpl from the module and rejects null.
 */
package com.cytetia.injection.module;

import com.cytetia.provider.api.WxApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderModule_ProvideWxApiFactory implements Factory {
    private final ProviderModule module;

    public ProviderModule_ProvideWxApiFactory(ProviderModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        // Goes through the typed method so that the null check applies to get as well.
        return provideWxApi();
    }

    public WxApi provideWxApi() {
        return Preconditions.checkNotNull(
                module.provideWxApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WxApi> create(ProviderModule module) {
        return new ProviderModule_ProvideWxApiFactory(module);
    }
}

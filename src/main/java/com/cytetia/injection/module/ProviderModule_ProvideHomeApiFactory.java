/*
 * Wraps ProviderModule so that a HomeApi, built as a RoomService by the module, can be obtained
 * through Factory.get, with a null result rejected before it is returned.
 */
package com.cytetia.injection.module;

import com.cytetia.provider.api.HomeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderModule_ProvideHomeApiFactory implements Factory {
    private final ProviderModule module;

    public ProviderModule_ProvideHomeApiFactory(ProviderModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideHomeApi();
    }

    public HomeApi provideHomeApi() {
        // The message names the @Provides contract: provideHomeApi carries no @Nullable, so null
        // is treated as an error.
        return Preconditions.checkNotNull(
                module.provideHomeApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HomeApi> create(ProviderModule module) {
        return new ProviderModule_ProvideHomeApiFactory(module);
    }
}

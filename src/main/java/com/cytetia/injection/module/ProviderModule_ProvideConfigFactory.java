package com.cytetia.injection.module;

import com.cytetia.provider.api.AddressApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Keeps no instance, so every get() calls the module again and returns a new AddressApi.
 */
public final class ProviderModule_ProvideConfigFactory implements Factory {
    private final ProviderModule module;

    public ProviderModule_ProvideConfigFactory(ProviderModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideConfig();
    }

    public AddressApi provideConfig() {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddressApi> create(ProviderModule module) {
        return new ProviderModule_ProvideConfigFactory(module);
    }
}

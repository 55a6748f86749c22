package com.cytetia.injection.module;

import com.cytetia.provider.api.InteractionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Keeps no instance, so every get() calls the module again and returns a new InteractionApi.
 */
public final class ProviderModule_ProvideGiftFactory implements Factory {
    private final ProviderModule module;

    public ProviderModule_ProvideGiftFactory(ProviderModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideGift();
    }

    public InteractionApi provideGift() {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideGift(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InteractionApi> create(ProviderModule module) {
        return new ProviderModule_ProvideGiftFactory(module);
    }
}

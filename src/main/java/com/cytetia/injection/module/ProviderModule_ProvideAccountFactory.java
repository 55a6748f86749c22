package com.cytetia.injection.module;

import com.cytetia.provider.api.GameRecordApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Keeps no instance, so every get() calls the module again and returns a new GameRecordApi.
 */
public final class ProviderModule_ProvideAccountFactory implements Factory {
    private final ProviderModule module;

    public ProviderModule_ProvideAccountFactory(ProviderModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideAccount();
    }

    public GameRecordApi provideAccount() {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideAccount(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GameRecordApi> create(ProviderModule module) {
        return new ProviderModule_ProvideAccountFactory(module);
    }
}

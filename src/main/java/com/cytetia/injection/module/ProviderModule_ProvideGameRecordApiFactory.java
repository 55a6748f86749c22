/*
 * Turns ProviderModule.provideGameRecordApi into a Factory. create is the entry point and returns
 * the factory typed as Factory<GameRecordApi>, while get itself is declared to return Object.
 */
package com.cytetia.injection.module;

import com.cytetia.provider.api.GameRecordApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderModule_ProvideGameRecordApiFactory implements Factory {
    private final ProviderModule module;

    public ProviderModule_ProvideGameRecordApiFactory(ProviderModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        // Each call reaches the module again, so every get yields a new GameRecordService; any
        // caching must come from a wrapping provider.
        return provideGameRecordApi();
    }

    public GameRecordApi provideGameRecordApi() {
        return Preconditions.checkNotNull(
                module.provideGameRecordApi(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GameRecordApi> create(ProviderModule module) {
        return new ProviderModule_ProvideGameRecordApiFactory(module);
    }
}

/*
 * Serves the GameRoomApi binding of a ProviderModule. get calls provideGameRoomApi, which builds a
 * RoomApiImpl through the module and stops with an exception if that value is null.
 */
package com.cytetia.injection.module;

import com.cytetia.provider.api.GameRoomApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderModule_ProvideGameRoomApiFactory implements Factory {
    private final ProviderModule module;

    public ProviderModule_ProvideGameRoomApiFactory(ProviderModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideGameRoomApi();
    }

    public GameRoomApi provideGameRoomApi() {
        return Preconditions.checkNotNull(
                module.provideGameRoomApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point; the module passed here is kept for the factory's lifetime and asked
     * again on each get.
     */
    public static Factory<GameRoomApi> create(ProviderModule module) {
        return new ProviderModule_ProvideGameRoomApiFactory(module);
    }
}

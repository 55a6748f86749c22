/*
 * Binds ProviderModule.provideRankApi to the Factory interface. The module builds a RankApiImpl on
 * every get, and that value must be non-null or the null check throws.
 */
package com.cytetia.injection.module;

import com.cytetia.provider.api.RankApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderModule_ProvideRankApiFactory implements Factory {
    private final ProviderModule module;

    public ProviderModule_ProvideRankApiFactory(ProviderModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideRankApi();
    }

    public RankApi provideRankApi() {
        return Preconditions.checkNotNull(
                module.provideRankApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RankApi> create(ProviderModule module) {
        // Equivalent to calling the public constructor, but the result is typed as
        // Factory<RankApi>.
        return new ProviderModule_ProvideRankApiFactory(module);
    }
}

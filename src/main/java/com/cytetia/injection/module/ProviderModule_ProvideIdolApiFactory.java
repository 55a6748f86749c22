/*
 * Supplies IdolApi instances from a ProviderModule through Factory. get and provideIdolApi return
 * the same value, a new IdolListService, and the typed method is the one that performs the null
 * check.
 */
package com.cytetia.injection.module;

import com.cytetia.provider.api.IdolApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderModule_ProvideIdolApiFactory implements Factory {
    private final ProviderModule module;

    public ProviderModule_ProvideIdolApiFactory(ProviderModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideIdolApi();
    }

    public IdolApi provideIdolApi() {
        return Preconditions.checkNotNull(
                module.provideIdolApi(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IdolApi> create(ProviderModule module) {
        // Holds the given module, and one factory serves all later gets.
        return new ProviderModule_ProvideIdolApiFactory(module);
    }
}

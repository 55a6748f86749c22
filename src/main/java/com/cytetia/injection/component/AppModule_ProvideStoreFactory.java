/*
 * Wraps an AppModule so its CoinApi can be fetched through the Factory interface. get and
 * provideStore both call the module and reject a null result, while proxyProvideStore calls the
 * module directly without that check.
 */
package com.cytetia.injection.component;

import com.cytetia.provider.api.CoinApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideStoreFactory implements Factory {
    private final AppModule module;

    public AppModule_ProvideStoreFactory(AppModule module) {
        // Checked only when assertions are enabled at run time.
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideStore();
    }

    public CoinApi provideStore() {
        return Preconditions.checkNotNull(
                module.provideStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CoinApi> create(AppModule module) {
        return new AppModule_ProvideStoreFactory(module);
    }

    public static CoinApi proxyProvideStore(AppModule instance) {
        return instance.provideStore();
    }
}

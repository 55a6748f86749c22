/*
 * Produces QrCodeApi values for Factory consumers by calling ProviderModule.provideQrCodeApi,
 * which builds a new QrCodeApiImpl each time, and checks the result for null before handing it
 * back.
 */
package com.cytetia.injection.module;

import com.cytetia.provider.api.QrCodeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderModule_ProvideQrCodeApiFactory implements Factory {
    /**
     * Final, so it can be set only through the constructor, which create also uses.
     */
    private final ProviderModule module;

    public ProviderModule_ProvideQrCodeApiFactory(ProviderModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideQrCodeApi();
    }

    public QrCodeApi provideQrCodeApi() {
        return Preconditions.checkNotNull(
                module.provideQrCodeApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<QrCodeApi> create(ProviderModule module) {
        return new ProviderModule_ProvideQrCodeApiFactory(module);
    }
}

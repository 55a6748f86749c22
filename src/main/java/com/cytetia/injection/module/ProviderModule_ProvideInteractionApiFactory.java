/*
 * Lets a Factory consumer obtain an InteractionApi from ProviderModule. The chain runs from get to
 * provideInteractionApi to module.provideInteractionApi, which returns a new InteractionService.
 */
package com.cytetia.injection.module;

import com.cytetia.provider.api.InteractionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderModule_ProvideInteractionApiFactory implements Factory {
    private final ProviderModule module;

    public ProviderModule_ProvideInteractionApiFactory(ProviderModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideInteractionApi();
    }

    public InteractionApi provideInteractionApi() {
        // A null from the module ends the call with an exception carrying this message, instead of
        // passing null on to the injection site.
        return Preconditions.checkNotNull(
                module.provideInteractionApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InteractionApi> create(ProviderModule module) {
        return new ProviderModule_ProvideInteractionApiFactory(module);
    }
}

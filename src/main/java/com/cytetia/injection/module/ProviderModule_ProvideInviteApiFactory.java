/*
 * Connects ProviderModule.provideInviteApi to Factory. The factory has a single final field, the
 * module, and each get asks it for a new InviteService and checks that it is not null.
 */
package com.cytetia.injection.module;

import com.cytetia.provider.api.InviteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderModule_ProvideInviteApiFactory implements Factory {
    private final ProviderModule module;

    public ProviderModule_ProvideInviteApiFactory(ProviderModule module) {
        // Enforced only when assertions are enabled; without them a null module is stored.
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideInviteApi();
    }

    public InviteApi provideInviteApi() {
        return Preconditions.checkNotNull(
                module.provideInviteApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InviteApi> create(ProviderModule module) {
        return new ProviderModule_ProvideInviteApiFactory(module);
    }
}

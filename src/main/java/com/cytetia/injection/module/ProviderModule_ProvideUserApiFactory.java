/*
 * Adapts the UserApi binding of ProviderModule to Factory, returning a new UserApiImpl from each
 * get after checking that the module did not hand back null.
 */
package com.cytetia.injection.module;

import com.cytetia.provider.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderModule_ProvideUserApiFactory implements Factory {
    private final ProviderModule module;

    public ProviderModule_ProvideUserApiFactory(ProviderModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideUserApi();
    }

    public UserApi provideUserApi() {
        // Preconditions.checkNotNull returns its argument unchanged when it is non-null, so the
        // value passes straight through.
        return Preconditions.checkNotNull(
                module.provideUserApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserApi> create(ProviderModule module) {
        return new ProviderModule_ProvideUserApiFactory(module);
    }
}

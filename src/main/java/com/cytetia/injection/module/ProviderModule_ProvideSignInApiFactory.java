/*
 * Makes the SignInApi binding of ProviderModule available as a Factory. get calls
 * provideSignInApi, which gets a new SignInService from the module and throws with a fixed message
 * if it is null.
 */
package com.cytetia.injection.module;

import com.cytetia.provider.api.SignInApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderModule_ProvideSignInApiFactory implements Factory {
    private final ProviderModule module;

    public ProviderModule_ProvideSignInApiFactory(ProviderModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideSignInApi();
    }

    public SignInApi provideSignInApi() {
        return Preconditions.checkNotNull(
                module.provideSignInApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Takes the module whose provideSignInApi every later get will call.
     */
    public static Factory<SignInApi> create(ProviderModule module) {
        return new ProviderModule_ProvideSignInApiFactory(module);
    }
}

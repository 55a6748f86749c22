/*
 * Adapts ProviderModule so a PersonalInfoApi can be produced on demand. get delegates to
 * providePersonalInfoApi, which obtains a new PersonalInfoService from the module and fails rather
 * than return null.
 */
package com.cytetia.injection.module;

import com.cytetia.provider.api.PersonalInfoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderModule_ProvidePersonalInfoApiFactory implements Factory {
    private final ProviderModule module;

    public ProviderModule_ProvidePersonalInfoApiFactory(ProviderModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        // Declared to return Object; the value is the PersonalInfoApi from the typed method below.
        return providePersonalInfoApi();
    }

    public PersonalInfoApi providePersonalInfoApi() {
        return Preconditions.checkNotNull(
                module.providePersonalInfoApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PersonalInfoApi> create(ProviderModule module) {
        return new ProviderModule_ProvidePersonalInfoApiFactory(module);
    }
}

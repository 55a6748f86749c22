/*
 * Exposes the FeedbackApi binding of a ProviderModule through Factory. Each get returns a new
 * FeedbackApiImpl from the module after a null check.
 */
package com.cytetia.injection.module;

import com.cytetia.provider.api.FeedbackApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderModule_ProvideFeedbackApiFactory implements Factory {
    private final ProviderModule module;

    public ProviderModule_ProvideFeedbackApiFactory(ProviderModule module) {
        // This assert runs only when the JVM has assertions enabled; otherwise a null module
        // surfaces later as a NullPointerException in get.
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideFeedbackApi();
    }

    public FeedbackApi provideFeedbackApi() {
        return Preconditions.checkNotNull(
                module.provideFeedbackApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FeedbackApi> create(ProviderModule module) {
        return new ProviderModule_ProvideFeedbackApiFactory(module);
    }
}

package com.cytetia.injection.module;

import com.cytetia.provider.api.WxApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Keeps no instance, so every get() calls the module again and returns a new WxApi.
 */
public final class ProviderModule_ProvideCouponFactory implements Factory {
    private final ProviderModule module;

    public ProviderModule_ProvideCouponFactory(ProviderModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideCoupon();
    }

    public WxApi provideCoupon() {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideCoupon(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WxApi> create(ProviderModule module) {
        return new ProviderModule_ProvideCouponFactory(module);
    }
}

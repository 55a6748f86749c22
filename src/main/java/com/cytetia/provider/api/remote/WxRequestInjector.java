package com.cytetia.provider.api.remote;

import com.wangjie.dal.request.core.client.RequestClient;

import javax.inject.Provider;

public final class WxRequestInjector implements a.g<WxApiImpl> {
    private final Provider<RequestClient> requestProvider;

    public WxRequestInjector(Provider<RequestClient> requestProvider) {
        // Assertions run only with -ea. Otherwise a null provider is kept and fails at the first
        // get().
        assert requestProvider != null;
        this.requestProvider = requestProvider;
    }

    public static a.g<WxApiImpl> create(Provider<RequestClient> requestProvider) {
        return new WxRequestInjector(requestProvider);
    }

    @Override
    public void a(WxApiImpl instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.requestClient = requestProvider.get();
    }

    /**
     * There is no null check here, so a null instance fails with a plain NullPointerException on
     * the field write.
     */
    public static void injectRequest(WxApiImpl instance, Provider<RequestClient> requestProvider) {
        instance.requestClient = requestProvider.get();
    }
}

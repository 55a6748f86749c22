/*
 * Dagger member injector that sets WxApiImpl.requestClient from a RequestClient Provider, through
 * injectMembers on an instance from create() or through the static injectRequest.
 */
package com.cytetia.provider.api.remote;

import com.wangjie.dal.request.core.client.RequestClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WxRequestInjector implements MembersInjector<WxApiImpl> {
    private final Provider<RequestClient> requestProvider;

    public WxRequestInjector(Provider<RequestClient> requestProvider) {
        assert requestProvider != null;
        this.requestProvider = requestProvider;
    }

    public static MembersInjector<WxApiImpl> create(Provider<RequestClient> requestProvider) {
        return new WxRequestInjector(requestProvider);
    }

    @Override
    public void injectMembers(WxApiImpl instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.requestClient = requestProvider.get();
    }

    /**
     * Skips the null check that injectMembers performs, so a null instance fails on the field
     * write.
     */
    public static void injectRequest(WxApiImpl instance, Provider<RequestClient> requestProvider) {
        instance.requestClient = requestProvider.get();
    }
}

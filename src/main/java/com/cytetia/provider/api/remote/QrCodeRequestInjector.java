/*
 * Dagger member injector for QrCodeApiImpl. create() wraps a RequestClient provider, and
 * injectMembers or the static injectRequest copies provider.get() into requestClient.
 */
package com.cytetia.provider.api.remote;

import com.wangjie.dal.request.core.client.RequestClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrCodeRequestInjector implements MembersInjector<QrCodeApiImpl> {
    private final Provider<RequestClient> requestProvider;

    public QrCodeRequestInjector(Provider<RequestClient> requestProvider) {
        assert requestProvider != null;
        this.requestProvider = requestProvider;
    }

    public static MembersInjector<QrCodeApiImpl> create(Provider<RequestClient> requestProvider) {
        return new QrCodeRequestInjector(requestProvider);
    }

    @Override
    public void injectMembers(QrCodeApiImpl instance) {
        // Guards only the instance. The provider itself is checked just by the assert, which does
        // nothing unless assertions are enabled.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.requestClient = requestProvider.get();
    }

    public static void injectRequest(QrCodeApiImpl instance, Provider<RequestClient> requestProvider) {
        instance.requestClient = requestProvider.get();
    }
}

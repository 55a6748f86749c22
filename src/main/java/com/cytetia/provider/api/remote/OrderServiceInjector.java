/*
 * Dagger members injector that sets OrderService.client from a RequestClient provider.
 * injectMembers checks for a null target; the static injectClient assigns directly.
 */
package com.cytetia.provider.api.remote;

import com.wangjie.dal.request.core.client.RequestClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderServiceInjector implements MembersInjector<OrderService> {
    private final Provider<RequestClient> provider;

    public OrderServiceInjector(Provider<RequestClient> provider) {
        // Checked only with assertions enabled; otherwise a null provider is stored and fails at
        // the first provider.get().
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<OrderService> create(Provider<RequestClient> provider) {
        return new OrderServiceInjector(provider);
    }

    @Override
    public void injectMembers(OrderService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.client = provider.get();
    }

    public static void injectClient(OrderService instance, Provider<RequestClient> provider) {
        instance.client = provider.get();
    }
}

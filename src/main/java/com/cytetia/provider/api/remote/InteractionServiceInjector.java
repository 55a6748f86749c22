/*
 * Dagger members injector that fills InteractionService.client from its RequestClient provider.
 * injectMembers refuses a null target with an explicit exception; the static injectClient writes
 * the field without that check.
 */
package com.cytetia.provider.api.remote;

import com.wangjie.dal.request.core.client.RequestClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InteractionServiceInjector implements MembersInjector<InteractionService> {
    private final Provider<RequestClient> provider;

    public InteractionServiceInjector(Provider<RequestClient> provider) {
        // Effective only with assertions enabled; otherwise a null provider is stored and fails on
        // the first injection.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<InteractionService> create(Provider<RequestClient> provider) {
        return new InteractionServiceInjector(provider);
    }

    @Override
    public void injectMembers(InteractionService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.client = provider.get();
    }

    public static void injectClient(InteractionService instance, Provider<RequestClient> provider) {
        instance.client = provider.get();
    }
}

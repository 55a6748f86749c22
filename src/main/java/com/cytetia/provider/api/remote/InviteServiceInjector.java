/*
 * Dagger members injector that assigns a RequestClient from its provider to InviteService.client.
 * injectMembers guards against a null target, while the static injectClient assigns with no guard.
 */
package com.cytetia.provider.api.remote;

import com.wangjie.dal.request.core.client.RequestClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteServiceInjector implements MembersInjector<InviteService> {
    private final Provider<RequestClient> provider;

    public InviteServiceInjector(Provider<RequestClient> provider) {
        // Only evaluated with assertions enabled; otherwise a null provider is kept and fails at
        // provider.get().
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<InviteService> create(Provider<RequestClient> provider) {
        return new InviteServiceInjector(provider);
    }

    @Override
    public void injectMembers(InviteService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.client = provider.get();
    }

    public static void injectClient(InviteService instance, Provider<RequestClient> provider) {
        instance.client = provider.get();
    }
}

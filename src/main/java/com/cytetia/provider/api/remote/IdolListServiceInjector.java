/*
 * Dagger members injector that sets IdolListService.client from a RequestClient provider.
 * injectMembers checks for a null target first; the static injectClient skips that check and
 * assigns directly.
 */
package com.cytetia.provider.api.remote;

import com.wangjie.dal.request.core.client.RequestClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdolListServiceInjector implements MembersInjector<IdolListService> {
    private final Provider<RequestClient> provider;

    public IdolListServiceInjector(Provider<RequestClient> provider) {
        // Runs only when assertions are enabled, so a null provider may otherwise be stored and
        // fail later at provider.get().
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<IdolListService> create(Provider<RequestClient> provider) {
        return new IdolListServiceInjector(provider);
    }

    @Override
    public void injectMembers(IdolListService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.client = provider.get();
    }

    public static void injectClient(IdolListService instance, Provider<RequestClient> provider) {
        instance.client = provider.get();
    }
}

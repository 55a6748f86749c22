/*
 * Dagger members injector that writes a RequestClient from its provider into RoomService.client.
 * injectMembers rejects a null target; the static injectClient assigns without checking.
 */
package com.cytetia.provider.api.remote;

import com.wangjie.dal.request.core.client.RequestClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomServiceInjector implements MembersInjector<RoomService> {
    private final Provider<RequestClient> provider;

    public RoomServiceInjector(Provider<RequestClient> provider) {
        // Evaluated only with assertions enabled; otherwise a null provider fails later at
        // provider.get().
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<RoomService> create(Provider<RequestClient> provider) {
        return new RoomServiceInjector(provider);
    }

    @Override
    public void injectMembers(RoomService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.client = provider.get();
    }

    public static void injectClient(RoomService instance, Provider<RequestClient> provider) {
        instance.client = provider.get();
    }
}

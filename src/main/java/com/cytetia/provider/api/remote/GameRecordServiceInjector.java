/*
 * Dagger members injector that writes a RequestClient from its provider into
 * GameRecordService.client. injectMembers guards against a null target, while the static
 * injectClient assigns the field directly.
 */
package com.cytetia.provider.api.remote;

import com.wangjie.dal.request.core.client.RequestClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameRecordServiceInjector implements MembersInjector<GameRecordService> {
    private final Provider<RequestClient> provider;

    public GameRecordServiceInjector(Provider<RequestClient> provider) {
        // Active only with assertions enabled; otherwise a null provider is kept and fails at the
        // first provider.get().
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<GameRecordService> create(Provider<RequestClient> provider) {
        return new GameRecordServiceInjector(provider);
    }

    @Override
    public void injectMembers(GameRecordService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // provider.get() runs on every injection, so a fresh or shared client depends on the
        // provider's binding.
        instance.client = provider.get();
    }

    public static void injectClient(GameRecordService instance, Provider<RequestClient> provider) {
        instance.client = provider.get();
    }
}

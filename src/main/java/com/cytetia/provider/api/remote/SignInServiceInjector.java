/*
 * Dagger members injector that sets SignInService.client from a RequestClient provider.
 * injectMembers guards against a null target, while the static injectClient writes the field
 * directly.
 */
package com.cytetia.provider.api.remote;

import com.wangjie.dal.request.core.client.RequestClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInServiceInjector implements MembersInjector<SignInService> {
    private final Provider<RequestClient> provider;

    public SignInServiceInjector(Provider<RequestClient> provider) {
        // Runs only with assertions enabled; otherwise a null provider is stored and fails at the
        // first provider.get().
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<SignInService> create(Provider<RequestClient> provider) {
        return new SignInServiceInjector(provider);
    }

    @Override
    public void injectMembers(SignInService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.client = provider.get();
    }

    public static void injectClient(SignInService instance, Provider<RequestClient> provider) {
        instance.client = provider.get();
    }
}

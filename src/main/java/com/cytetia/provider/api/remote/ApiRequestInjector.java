/*
 * Dagger member injector that writes the client field of PersonalInfoService with a RequestClient
 * taken from the stored Provider, through injectMembers or the static injectRequest.
 */
package com.cytetia.provider.api.remote;

import com.wangjie.dal.request.core.client.RequestClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiRequestInjector implements MembersInjector<PersonalInfoService> {
    private final Provider<RequestClient> requestProvider;

    public ApiRequestInjector(Provider<RequestClient> requestProvider) {
        assert requestProvider != null;
        this.requestProvider = requestProvider;
    }

    public static MembersInjector<PersonalInfoService> create(Provider<RequestClient> requestProvider) {
        return new ApiRequestInjector(requestProvider);
    }

    @Override
    public void injectMembers(PersonalInfoService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.client = requestProvider.get();
    }

    /**
     * Unlike injectMembers, this has no null check on instance, so a null instance fails with a
     * plain NullPointerException at the field write.
     */
    public static void injectRequest(PersonalInfoService instance, Provider<RequestClient> requestProvider) {
        instance.client = requestProvider.get();
    }
}

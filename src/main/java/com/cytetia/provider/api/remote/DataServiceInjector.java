/*
 * Each injection calls provider.get() once, so whether FeedbackApiImpl instances share one
 * RequestClient depends on how the provider is bound.
 */
package com.cytetia.provider.api.remote;

import com.wangjie.dal.request.core.client.RequestClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills the package-visible requestClient field of FeedbackApiImpl from the
 * given provider.
 */
public final class DataServiceInjector implements MembersInjector<FeedbackApiImpl> {
    private final Provider<RequestClient> provider;

    public DataServiceInjector(Provider<RequestClient> provider) {
        // Only checked when assertions are enabled; with them off a null provider surfaces as a
        // NullPointerException on the first injection.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<FeedbackApiImpl> create(Provider<RequestClient> provider) {
        return new DataServiceInjector(provider);
    }

    @Override
    public void injectMembers(FeedbackApiImpl instance) {
        // injectMembers fails fast with an explicit message, whereas injectClient has no check and
        // would fail on the field write instead.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.requestClient = provider.get();
    }

    public static void injectClient(FeedbackApiImpl instance, Provider<RequestClient> provider) {
        instance.requestClient = provider.get();
    }
}

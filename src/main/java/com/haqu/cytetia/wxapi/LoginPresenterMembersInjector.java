/*
 * Dagger members injector that writes into LoginPresenter's package-visible fields. It must stay
 * in the presenter's package, and it asks each provider once per injectMembers call.
 */
package com.haqu.cytetia.wxapi;

import com.cytetia.provider.api.UserApi;
import com.cytetia.provider.api.WxApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills LoginPresenter's wxApi and userApi after construction.
 */
public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
    private final Provider<WxApi> wxApiProvider;
    private final Provider<UserApi> userApiProvider;

    public LoginPresenterMembersInjector(Provider<WxApi> wxApiProvider, Provider<UserApi> userApiProvider) {
        // These asserts only run when assertions are enabled, so a null provider otherwise fails
        // later, at injection time.
        assert wxApiProvider != null;
        this.wxApiProvider = wxApiProvider;
        assert userApiProvider != null;
        this.userApiProvider = userApiProvider;
    }

    public static MembersInjector<LoginPresenter> create(Provider<WxApi> wxApiProvider, Provider<UserApi> userApiProvider) {
        return new LoginPresenterMembersInjector(wxApiProvider, userApiProvider);
    }

    @Override
    public void injectMembers(LoginPresenter instance) {
        // A null presenter fails here with a clear message, before either provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.wxApi = wxApiProvider.get();
        instance.userApi = userApiProvider.get();
    }
}

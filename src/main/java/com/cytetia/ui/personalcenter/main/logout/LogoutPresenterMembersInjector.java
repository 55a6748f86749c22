/*
 * Sets LogoutPresenter's userService field from a Provider of UserApi, taking a fresh get() from
 * the provider on each call.
 */
package com.cytetia.ui.personalcenter.main.logout;

import dagger.MembersInjector;

import com.cytetia.provider.api.UserApi;

import javax.inject.Provider;

public final class LogoutPresenterMembersInjector implements MembersInjector<LogoutPresenter> {
    private final Provider<UserApi> userServiceProvider;

    public LogoutPresenterMembersInjector(Provider<UserApi> userServiceProvider) {
        // This check runs only when Java assertions are enabled.
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
    }

    public static MembersInjector<LogoutPresenter> create(Provider<UserApi> userServiceProvider) {
        return new LogoutPresenterMembersInjector(userServiceProvider);
    }

    @Override
    public void injectMembers(LogoutPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // loadUser and logout both call userService, so a presenter used before this assignment
        // fails with a NullPointerException.
        instance.userService = userServiceProvider.get();
    }

    public static void injectUserService(
            LogoutPresenter instance, Provider<UserApi> userServiceProvider) {
        instance.userService = userServiceProvider.get();
    }
}

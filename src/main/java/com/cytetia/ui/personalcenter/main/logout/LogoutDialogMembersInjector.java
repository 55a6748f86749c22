/*
 * Fills LogoutDialog's injected presenter field from a Provider, giving the dialog a
 * LogoutPresenter when injectMembers or injectPresenter is called.
 */
package com.cytetia.ui.personalcenter.main.logout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutDialogMembersInjector implements MembersInjector<LogoutDialog> {
    private final Provider<LogoutPresenter> presenterProvider;

    public LogoutDialogMembersInjector(Provider<LogoutPresenter> presenterProvider) {
        // This check runs only when Java assertions are enabled; otherwise a null provider fails
        // later, during injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LogoutDialog> create(Provider<LogoutPresenter> presenterProvider) {
        return new LogoutDialogMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LogoutDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * Performs the same assignment as injectMembers but without the null check on the instance.
     */
    public static void injectPresenter(
            LogoutDialog instance, Provider<LogoutPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}

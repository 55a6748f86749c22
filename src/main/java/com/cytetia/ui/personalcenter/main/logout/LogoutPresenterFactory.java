/*
 * Builds a new LogoutPresenter on each get(). It passes the provided Viewer to the constructor,
 * then runs the members injector to set fields such as userService before returning the presenter.
 */
package com.cytetia.ui.personalcenter.main.logout;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LogoutPresenterFactory implements Factory<LogoutPresenter> {
    private final MembersInjector<LogoutPresenter> membersInjector;
    private final Provider<com.dangbei.mvparchitecture.viewer.Viewer> viewProvider;

    public LogoutPresenterFactory(MembersInjector<LogoutPresenter> membersInjector, Provider<com.dangbei.mvparchitecture.viewer.Viewer> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public LogoutPresenter get() {
        // Field injection happens after construction, so userService is still null inside the
        // LogoutPresenter constructor.
        return MembersInjectors.injectMembers(membersInjector, new LogoutPresenter(viewProvider.get()));
    }

    public static Factory<LogoutPresenter> create(MembersInjector<LogoutPresenter> membersInjector, Provider<com.dangbei.mvparchitecture.viewer.Viewer> viewProvider) {
        return new LogoutPresenterFactory(membersInjector, viewProvider);
    }
}

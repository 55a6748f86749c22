/*
 * Dagger factory for LoginPresenter. The view is taken from viewProvider inside the constructor
 * call, and the API fields are set only after that, so they are null during construction.
 */
package com.haqu.cytetia.wxapi;

import com.dangbei.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter from the provided view, then fills its injected APIs.
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    private final MembersInjector<LoginPresenter> membersInjector;
    private final Provider<Viewer> viewProvider;

    public LoginPresenterFactory(MembersInjector<LoginPresenter> membersInjector, Provider<Viewer> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public LoginPresenter get() {
        // viewProvider.get() is called on every get(), so each presenter wraps whatever view that
        // provider yields at that moment.
        return MembersInjectors.injectMembers(membersInjector, new LoginPresenter(viewProvider.get()));
    }

    /**
     * Static entry point for the generated graph; it has the same effect as the constructor.
     */
    public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector, Provider<Viewer> viewProvider) {
        return new LoginPresenterFactory(membersInjector, viewProvider);
    }
}

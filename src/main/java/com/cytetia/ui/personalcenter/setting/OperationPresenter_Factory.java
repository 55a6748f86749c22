package com.cytetia.ui.personalcenter.setting;

import a.a.j;
import a.g;

import com.dangbei.mvparchitecture.viewer.Viewer;

import javax.inject.Provider;

/**
 * Builds OperationPresenter from the Viewer provider. It then passes the presenter with
 * membersInjector to j.a, which is where settingService gets set.
 */
public final class OperationPresenter_Factory implements a.a.e_2<OperationPresenter> {
    private final g<OperationPresenter> membersInjector;
    private final Provider<Viewer> viewProvider;

    public OperationPresenter_Factory(g<OperationPresenter> membersInjector, Provider<Viewer> viewProvider) {
        // These asserts run only when assertions are enabled.
        assert membersInjector != null;

        this.membersInjector = membersInjector;
        assert viewProvider != null;

        this.viewProvider = viewProvider;
    }

    @Override
    public OperationPresenter get() {
        // Each get() constructs a new presenter, and nothing is cached here.
        return j.a(this.membersInjector, new OperationPresenter(this.viewProvider.get()));
    }

    public static a.a.e_2<OperationPresenter> create(g<OperationPresenter> membersInjector, Provider<Viewer> viewProvider) {
        return new OperationPresenter_Factory(membersInjector, viewProvider);
    }
}

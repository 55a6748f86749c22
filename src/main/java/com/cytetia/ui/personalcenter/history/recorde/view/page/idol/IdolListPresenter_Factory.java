/*
 * Builds IdolListPresenter for the dependency graph. Each get() constructs a new presenter with
 * the Viewer taken from the provider, then fills the field-injected APIs through the members
 * injector. Because field injection follows construction, the constructor cannot use those APIs.
 */
package com.cytetia.ui.personalcenter.history.recorde.view.page.idol;

import com.dangbei.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IdolListPresenter_Factory implements Factory<IdolListPresenter> {
    private final MembersInjector<IdolListPresenter> membersInjector;
    private final Provider<Viewer> viewProvider;

    public IdolListPresenter_Factory(MembersInjector<IdolListPresenter> membersInjector, Provider<Viewer> viewProvider) {
        // These checks are assertions, so they run only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public IdolListPresenter get() {
        // Calls viewProvider.get() once per presenter built.
        return MembersInjectors.injectMembers(membersInjector, new IdolListPresenter(viewProvider.get()));
    }

    public static Factory<IdolListPresenter> create(MembersInjector<IdolListPresenter> membersInjector, Provider<Viewer> viewProvider) {
        return new IdolListPresenter_Factory(membersInjector, viewProvider);
    }
}

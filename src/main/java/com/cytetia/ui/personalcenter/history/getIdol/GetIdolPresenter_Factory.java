/*
 * Builds a GetIdolPresenter in two steps: get() constructs it with the Viewer from the view
 * provider, then has the members injector fill its API fields before returning it. Each get() call
 * asks the view provider again, so whether the view is shared depends on that provider. The
 * asserts run only when assertions are enabled.
 */
package com.cytetia.ui.personalcenter.history.getIdol;

import com.dangbei.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetIdolPresenter_Factory implements Factory<GetIdolPresenter> {
    private final MembersInjector<GetIdolPresenter> membersInjector;
    private final Provider<Viewer> viewProvider;

    public GetIdolPresenter_Factory(
            MembersInjector<GetIdolPresenter> membersInjector,
            Provider<Viewer> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public GetIdolPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new GetIdolPresenter(viewProvider.get()));
    }

    public static Factory<GetIdolPresenter> create(
            MembersInjector<GetIdolPresenter> membersInjector,
            Provider<Viewer> viewProvider) {
        return new GetIdolPresenter_Factory(membersInjector, viewProvider);
    }
}

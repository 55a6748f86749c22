/*
 * Builds BindPresenter instances for Dagger. get() constructs one from the provided Viewer, then
 * runs the members injector to fill its service fields; create wraps both providers in a new
 * factory.
 */
package com.cytetia.ui.mall.goodslist.bindwechat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.dangbei.mvparchitecture.viewer.Viewer;

import javax.inject.Provider;

public final class BindPresenter_Factory implements Factory {
    private final MembersInjector<BindPresenter> membersInjector;
    private final Provider<Viewer> viewProvider;

    public BindPresenter_Factory(MembersInjector<BindPresenter> membersInjector, Provider<Viewer> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    public BindPresenter get() {
        // The constructor runs before injection, so userService and qrcodeService are still null
        // inside the BindPresenter constructor. Each call returns a new presenter.
        return MembersInjectors.injectMembers(membersInjector, new BindPresenter(viewProvider.get()));
    }

    public static Factory<BindPresenter> create(MembersInjector<BindPresenter> membersInjector, Provider<Viewer> viewProvider) {
        return new BindPresenter_Factory(membersInjector, viewProvider);
    }
}

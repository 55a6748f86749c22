/*
 * Dagger factory for the mall presenter: each get() builds a new presenter around the Viewer from
 * viewProvider, then runs the members injector to fill the API fields.
 */
package com.cytetia.ui.mall.goodslist;

import com.dangbei.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Constructs the presenter with the view, then fills its injected APIs.
 */
public final class GoodsListPresenter_Factory implements Factory<GoodsListPresenter> {
    private final MembersInjector<GoodsListPresenter> membersInjector;
    private final Provider<Viewer> viewProvider;

    public GoodsListPresenter_Factory(MembersInjector<GoodsListPresenter> membersInjector, Provider<Viewer> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public GoodsListPresenter get() {
        // The APIs are set only after construction, so the constructor cannot use them; only the
        // view is available there.
        return MembersInjectors.injectMembers(membersInjector, new GoodsListPresenter(viewProvider.get()));
    }

    public static Factory<GoodsListPresenter> create(MembersInjector<GoodsListPresenter> membersInjector, Provider<Viewer> viewProvider) {
        return new GoodsListPresenter_Factory(membersInjector, viewProvider);
    }
}

/*
 * Dagger members injector for the mall screen: it writes one presenter from its provider into the
 * presenter field, which must stay non-private for this assignment to compile.
 */
package com.cytetia.ui.mall.goodslist;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Copies the presenter from the provider into GoodsListActivity.presenter.
 */
public final class GoodsListActivity_MembersInjector implements MembersInjector<GoodsListActivity> {
    private final Provider<GoodsListPresenter> presenterProvider;

    public GoodsListActivity_MembersInjector(Provider<GoodsListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GoodsListActivity> create(Provider<GoodsListPresenter> presenterProvider) {
        return new GoodsListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(GoodsListActivity instance) {
        // A null activity fails fast instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // One get() per injection; whether that yields a new presenter depends on the provider.
        instance.presenter = presenterProvider.get();
    }
}

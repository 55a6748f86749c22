package com.cytetia.ui.mall.goodslist.bindwechat;

import a.a.e_2;
import a.a.j;

import com.dangbei.mvparchitecture.view.MvpView;

import javax.inject.Provider;

/**
 * Constructs a BindPresenter with the provided view, then fills its injected fields through
 * membersInjector.
 */
public final class BindPresenter_Factory implements e_2 {
    private final a.g<BindPresenter> membersInjector;
    private final Provider<MvpView> viewProvider;

    public BindPresenter_Factory(a.g<BindPresenter> membersInjector, Provider<MvpView> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public Object b() {
        return get();
    }

    public BindPresenter get() {
        // The constructor needs the view, so the field injection can only happen after
        // construction.
        return j.a(membersInjector, new BindPresenter(viewProvider.b()));
    }

    public static e_2<BindPresenter> create(a.g<BindPresenter> membersInjector, Provider<MvpView> viewProvider) {
        return new BindPresenter_Factory(membersInjector, viewProvider);
    }
}

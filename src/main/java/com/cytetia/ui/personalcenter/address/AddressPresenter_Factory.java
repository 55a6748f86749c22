package com.cytetia.ui.personalcenter.address;

import a.a.e_2;
import a.a.j;
import a.g;

import com.dangbei.mvparchitecture.view.MvpView;

import javax.inject.Provider;

/**
 * Constructs an AddressPresenter with the provided view, then fills its injected fields through
 * membersInjector.
 */
public final class AddressPresenter_Factory implements e_2 {
    private final g<AddressPresenter> membersInjector;
    private final Provider<MvpView> viewProvider;

    public AddressPresenter_Factory(g<AddressPresenter> membersInjector,
            Provider<MvpView> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public Object b() {
        return get();
    }

    public AddressPresenter get() {
        // The constructor needs the view, so the field injection follows construction.
        return j.a(membersInjector, new AddressPresenter(viewProvider.b()));
    }

    public static e_2<AddressPresenter> create(g<AddressPresenter> membersInjector,
            Provider<MvpView> viewProvider) {
        return new AddressPresenter_Factory(membersInjector, viewProvider);
    }
}

/*
 * Creates AddressPresenter instances for Dagger. get() builds one from the provided Viewer, then
 * has the members injector fill its address and user API fields.
 */
package com.cytetia.ui.personalcenter.address;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.dangbei.mvparchitecture.viewer.Viewer;

import javax.inject.Provider;

public final class AddressPresenter_Factory implements Factory {
    private final MembersInjector<AddressPresenter> membersInjector;
    private final Provider<Viewer> viewProvider;

    public AddressPresenter_Factory(MembersInjector<AddressPresenter> membersInjector,
            Provider<Viewer> viewProvider) {
        // These assertions on the providers run only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    public AddressPresenter get() {
        // The constructor only stores the view, so the API fields stay null until injectMembers
        // returns. Each get() yields a new presenter.
        return MembersInjectors.injectMembers(membersInjector, new AddressPresenter(viewProvider.get()));
    }

    public static Factory<AddressPresenter> create(MembersInjector<AddressPresenter> membersInjector,
            Provider<Viewer> viewProvider) {
        return new AddressPresenter_Factory(membersInjector, viewProvider);
    }
}

/*
 * Fills IdolListFragment's injected presenter field from a provider. It writes the field directly,
 * so that field must stay visible within the package.
 */
package com.cytetia.ui.personalcenter.history.recorde.view.page.idol;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdolListFragment_MembersInjector implements MembersInjector<IdolListFragment> {
    private final Provider<IdolListPresenter> presenterProvider;

    public IdolListFragment_MembersInjector(Provider<IdolListPresenter> presenterProvider) {
        // This check is an assertion, so it runs only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<IdolListFragment> create(Provider<IdolListPresenter> presenterProvider) {
        return new IdolListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(IdolListFragment instance) {
        // A null target throws at once, before the provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is queried on every injection, so whether fragments share a presenter
        // depends on the provider's scope.
        instance.presenter = this.presenterProvider.get();
    }

    /**
     * Static form that sets only this field from the given provider, without the null check.
     */
    public static void injectPresenter(IdolListFragment instance, Provider<IdolListPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}

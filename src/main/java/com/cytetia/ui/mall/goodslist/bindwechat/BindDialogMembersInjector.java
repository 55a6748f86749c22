/*
 * Fills BindDialog's presenter field from a Provider. BindDialog.onCreate needs that field set
 * before it calls bind.
 */
package com.cytetia.ui.mall.goodslist.bindwechat;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindDialogMembersInjector implements MembersInjector<BindDialog> {
    private final Provider<BindPresenter> presenterProvider;

    public BindDialogMembersInjector(Provider<BindPresenter> presenterProvider) {
        // The assert runs only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BindDialog> create(Provider<BindPresenter> presenterProvider) {
        return new BindDialogMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BindDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get() anew, so whether dialogs share a presenter depends on the
        // provider's scope.
        instance.presenter = presenterProvider.get();
    }

    /**
     * Unlike injectMembers, this skips the null check on the instance.
     */
    public static void injectPresenter(BindDialog instance, Provider<BindPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}

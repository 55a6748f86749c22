/*
 * Sets OperationPresenter.settingService from a UserApi provider; this is the kind of injector the
 * presenter factory applies after construction. injectMembers rejects a null presenter with
 * NullPointerException, while the static injectService writes the field with no such check. Both
 * take a value from provider.get() on every call.
 */
package com.cytetia.ui.personalcenter.setting;

import dagger.MembersInjector;

import com.cytetia.provider.api.UserApi;

import javax.inject.Provider;

public final class OperationPresenter_MembersInjector implements MembersInjector<OperationPresenter> {
    private final Provider<UserApi> serviceProvider;

    public OperationPresenter_MembersInjector(Provider<UserApi> serviceProvider) {
        assert serviceProvider != null;
        // The assert runs only when Java assertions are enabled; otherwise a null provider fails
        // at the first injection.
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<OperationPresenter> create(Provider<UserApi> serviceProvider) {
        return new OperationPresenter_MembersInjector(serviceProvider);
    }

    @Override
    public void injectMembers(OperationPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.settingService = this.serviceProvider.get();
        }
    }

    public static void injectService(OperationPresenter instance, Provider<UserApi> serviceProvider) {
        instance.settingService = serviceProvider.get();
    }
}

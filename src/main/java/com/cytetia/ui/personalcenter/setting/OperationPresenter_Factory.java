/*
 * Creates OperationPresenter instances. get() builds one with the Viewer taken from viewProvider,
 * then passes it to the members injector, which sets its injected fields. Because of this order,
 * settingService is not yet set while the constructor runs and can only be used afterwards. The
 * asserts in the constructor are checked only when Java assertions are enabled.
 */
package com.cytetia.ui.personalcenter.setting;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.dangbei.mvparchitecture.viewer.Viewer;

import javax.inject.Provider;

public final class OperationPresenter_Factory implements dagger.internal.Factory<OperationPresenter> {
    private final MembersInjector<OperationPresenter> membersInjector;
    private final Provider<Viewer> viewProvider;

    public OperationPresenter_Factory(MembersInjector<OperationPresenter> membersInjector, Provider<Viewer> viewProvider) {
        assert membersInjector != null;

        this.membersInjector = membersInjector;
        assert viewProvider != null;

        this.viewProvider = viewProvider;
    }

    @Override
    public OperationPresenter get() {
        return MembersInjectors.injectMembers(this.membersInjector, new OperationPresenter(this.viewProvider.get()));
    }

    public static dagger.internal.Factory<OperationPresenter> create(MembersInjector<OperationPresenter> membersInjector, Provider<Viewer> viewProvider) {
        return new OperationPresenter_Factory(membersInjector, viewProvider);
    }
}

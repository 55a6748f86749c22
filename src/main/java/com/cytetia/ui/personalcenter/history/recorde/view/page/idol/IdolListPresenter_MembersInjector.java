/*
 * Sets IdolListPresenter's two injected API fields from their providers. injectMembers sets both
 * at once, and the static helpers set one field each. These write the fields directly, so the
 * fields must stay visible within the package.
 */
package com.cytetia.ui.personalcenter.history.recorde.view.page.idol;

import com.cytetia.provider.api.IdolApi;
import com.cytetia.provider.api.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdolListPresenter_MembersInjector implements MembersInjector<IdolListPresenter> {
    private final Provider<UserApi> dataSourceProvider;
    private final Provider<IdolApi> idolApiProvider;

    public IdolListPresenter_MembersInjector(Provider<UserApi> dataSourceProvider,
                                             Provider<IdolApi> idolApiProvider) {
        // These null checks are assertions, so they run only when assertions are enabled.
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert idolApiProvider != null;
        this.idolApiProvider = idolApiProvider;
    }

    public static MembersInjector<IdolListPresenter> create(Provider<UserApi> dataSourceProvider,
                                                            Provider<IdolApi> idolApiProvider) {
        return new IdolListPresenter_MembersInjector(dataSourceProvider, idolApiProvider);
    }

    @Override
    public void injectMembers(IdolListPresenter instance) {
        // A null target throws before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is queried once per injection, and the fields are set in the order they
        // are declared.
        instance.dataSource = dataSourceProvider.get();
        instance.idolApi = idolApiProvider.get();
    }

    /**
     * Unlike injectMembers, these static helpers do not check the target for null.
     */
    public static void injectDataSource(IdolListPresenter instance, Provider<UserApi> dataSourceProvider) {
        instance.dataSource = dataSourceProvider.get();
    }

    public static void injectIdolApi(IdolListPresenter instance, Provider<IdolApi> idolApiProvider) {
        instance.idolApi = idolApiProvider.get();
    }
}

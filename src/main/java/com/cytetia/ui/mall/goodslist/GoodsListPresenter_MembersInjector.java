/*
 * Dagger members injector that sets the presenter's three API fields from their providers; those
 * fields must stay non-private for these assignments to compile.
 */
package com.cytetia.ui.mall.goodslist;

import com.cytetia.provider.api.PersonalInfoApi;
import com.cytetia.provider.api.ShopApi;
import com.cytetia.provider.api.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills GoodsListPresenter's three injected API fields.
 */
public final class GoodsListPresenter_MembersInjector implements MembersInjector<GoodsListPresenter> {
    private final Provider<ShopApi> shopApiProvider;
    private final Provider<UserApi> userApiProvider;
    private final Provider<PersonalInfoApi> personalInfoApiProvider;

    /**
     * Providers are only stored here; nothing is fetched until injectMembers runs.
     */
    public GoodsListPresenter_MembersInjector(Provider<ShopApi> shopApiProvider, Provider<UserApi> userApiProvider,
            Provider<PersonalInfoApi> personalInfoApiProvider) {
        this.shopApiProvider = shopApiProvider;
        this.userApiProvider = userApiProvider;
        this.personalInfoApiProvider = personalInfoApiProvider;
    }

    public static MembersInjector<GoodsListPresenter> create(Provider<ShopApi> shopApiProvider,
            Provider<UserApi> userApiProvider, Provider<PersonalInfoApi> personalInfoApiProvider) {
        return new GoodsListPresenter_MembersInjector(shopApiProvider, userApiProvider, personalInfoApiProvider);
    }

    @Override
    public void injectMembers(GoodsListPresenter instance) {
        // A null presenter is rejected up front rather than failing on the first field.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // One get() per provider per call; the presenter's loads and buy all use these fields, so
        // they can run only after this.
        instance.shopApi = shopApiProvider.get();
        instance.userApi = userApiProvider.get();
        instance.personalInfoApi = personalInfoApiProvider.get();
    }
}

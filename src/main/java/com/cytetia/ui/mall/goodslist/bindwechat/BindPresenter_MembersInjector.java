/*
 * Fills BindPresenter's two service fields, the user API and the QR-code API, from providers. A
 * presenter built by BindPresenter_Factory therefore has both before any load or poll method runs.
 */
package com.cytetia.ui.mall.goodslist.bindwechat;

import com.cytetia.provider.api.QrCodeApi;
import com.cytetia.provider.api.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPresenter_MembersInjector implements MembersInjector<BindPresenter> {
    private final Provider<UserApi> userServiceProvider;
    private final Provider<QrCodeApi> qrcodeServiceProvider;

    public BindPresenter_MembersInjector(Provider<UserApi> userServiceProvider,
                                         Provider<QrCodeApi> qrcodeServiceProvider) {
        // These asserts check the providers only when assertions are enabled.
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
        assert qrcodeServiceProvider != null;
        this.qrcodeServiceProvider = qrcodeServiceProvider;
    }

    public static MembersInjector<BindPresenter> create(Provider<UserApi> userServiceProvider,
                                          Provider<QrCodeApi> qrcodeServiceProvider) {
        return new BindPresenter_MembersInjector(userServiceProvider, qrcodeServiceProvider);
    }

    @Override
    public void injectMembers(BindPresenter instance) {
        // A null instance is rejected with an explicit message before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both fields are set from fresh get() calls. The user API is used by loadQrCode and
        // checkBindStatus, the QR API only by loadQrCode.
        instance.userService = userServiceProvider.get();
        instance.qrcodeService = qrcodeServiceProvider.get();
    }

    /**
     * The two static helpers each set one field and skip the null check on the instance.
     */
    public static void injectUserService(BindPresenter instance,
                                         Provider<UserApi> userServiceProvider) {
        instance.userService = userServiceProvider.get();
    }

    public static void injectQrcodeService(BindPresenter instance,
                                         Provider<QrCodeApi> qrcodeServiceProvider) {
        instance.qrcodeService = qrcodeServiceProvider.get();
    }
}

/*
 * Dagger component interface whose provision methods hand out one API object per API type from the
 * provider package. The FragmentScope annotation lets its scoped bindings live once per component
 * instance. It draws bindings from AppModule and ProviderModule and depends on BaseComponent for
 * anything those modules do not bind. Callers obtain an implementation through
 * DaggerAppComponent.builder() and then call these getters.
 */
package com.cytetia.di.component;

import dagger.Component;

import com.cytetia.di.base.BaseComponent;
import com.cytetia.injection.module.ProviderModule;
import com.cytetia.di.scope.FragmentScope;
import com.cytetia.provider.api.AddressApi;
import com.cytetia.provider.api.CoinApi;
import com.cytetia.provider.api.FeedbackApi;
import com.cytetia.provider.api.GameRecordApi;
import com.cytetia.provider.api.GameRoomApi;
import com.cytetia.provider.api.HomeApi;
import com.cytetia.provider.api.IdolApi;
import com.cytetia.provider.api.InteractionApi;
import com.cytetia.provider.api.InviteApi;
import com.cytetia.provider.api.ItemApi;
import com.cytetia.provider.api.PersonalInfoApi;
import com.cytetia.provider.api.QrCodeApi;
import com.cytetia.provider.api.RankApi;
import com.cytetia.provider.api.ShopApi;
import com.cytetia.provider.api.SignInApi;
import com.cytetia.provider.api.UserApi;
import com.cytetia.provider.api.WxApi;

@FragmentScope
@Component(modules = {AppModule.class, ProviderModule.class}, dependencies = BaseComponent.class) // 注解组件
public interface AppComponent {
    CoinApi getCoinApi();


    UserApi getUserApi();

    QrCodeApi getQrCodeApi();

    FeedbackApi getFeedbackApi();


    ShopApi getShopApi();


    HomeApi getHomeApi();


    AddressApi getAddressApi();

    PersonalInfoApi getPersonalInfoApi();

    GameRoomApi getGameRoomApi();

    SignInApi getSignInApi();

    IdolApi getIdolApi();

    GameRecordApi getGameRecordApi();

    RankApi getRankApi();

    ItemApi getItemApi();

    InviteApi getInviteApi();

    InteractionApi getInteractionApi();

    WxApi getWxApi();
}

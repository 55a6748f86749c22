/*
 * Binds sixteen provider API interfaces to concrete classes, each created with a no-argument
 * constructor on every call. The module holds no state, so its methods are independent and may be
 * called in any order. Each has a matching ProviderModule_Provide…Factory that calls it and
 * rejects a null result. @FragmentScope on every method lets a component of that scope reuse the
 * first instance of each binding instead of calling the method again.
 */
package com.cytetia.injection.module;

import com.cytetia.di.scope.FragmentScope;
import com.cytetia.provider.api.AddressApi;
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
import com.cytetia.provider.api.remote.AddressApiImpl;
import com.cytetia.provider.api.remote.AddressService;
import com.cytetia.provider.api.remote.FeedbackApiImpl;
import com.cytetia.provider.api.remote.GameRecordService;
import com.cytetia.provider.api.remote.IdolListService;
import com.cytetia.provider.api.remote.InteractionService;
import com.cytetia.provider.api.remote.InviteService;
import com.cytetia.provider.api.remote.RankApiImpl;
import com.cytetia.provider.api.remote.RoomApiImpl;
import com.cytetia.provider.api.remote.UserApiImpl;
import com.cytetia.provider.api.remote.QrCodeApiImpl;
import com.cytetia.provider.api.remote.WxApiImpl;
import com.cytetia.provider.api.remote.RoomService;
import com.cytetia.provider.api.remote.OrderService;
import com.cytetia.provider.api.remote.SignInService;
import com.cytetia.provider.api.remote.PersonalInfoService;

import dagger.Module;
import dagger.Provides;

@Module
public class ProviderModule {

    @Provides
    @FragmentScope
    public UserApi provideUserApi() {
        // Returns a fresh UserApiImpl; whether callers share it depends only on the scope of the
        // component holding this binding.
        return new UserApiImpl();
    }

    @Provides
    @FragmentScope
    public GameRecordApi provideGameRecordApi() {
        return new GameRecordService();
    }

    @Provides
    @FragmentScope
    public GameRoomApi provideGameRoomApi() { // 游戏房间 API
        // GameRoomApi uses RoomApiImpl, a separate class from the RoomService that backs HomeApi
        // below.
        return new RoomApiImpl();
    }

    @Provides
    @FragmentScope
    public InviteApi provideInviteApi() {
        // InviteService, like the other classes returned here, is built without arguments and
        // takes nothing from this module.
        return new InviteService();
    }

    @Provides
    @FragmentScope
    public InteractionApi provideInteractionApi() {
        return new InteractionService();
    }

    @Provides
    @FragmentScope
    public HomeApi provideHomeApi() {
        return new RoomService();
    }

    @Provides
    @FragmentScope
    public WxApi provideWxApi() {
        return new WxApiImpl();
    }

    @Provides
    @FragmentScope
    public QrCodeApi provideQrCodeApi() {
        return new QrCodeApiImpl();
    }

    @Provides
    @FragmentScope
    public FeedbackApi provideFeedbackApi() {
        return new FeedbackApiImpl();
    }

    @Provides
    @FragmentScope
    public AddressApi provideAddressApi() {
        return new AddressApiImpl();
    }

    @Provides
    @FragmentScope
    public ShopApi provideShopApi() {
        return new OrderService();
    }

    @Provides
    @FragmentScope
    public PersonalInfoApi providePersonalInfoApi() {
        return new PersonalInfoService();
    }

    @Provides
    @FragmentScope
    public ItemApi provideItemApi() {
        // ItemApi is backed by AddressService, which is a different class from the AddressApiImpl
        // returned for AddressApi, so check both bindings before replacing either class.
        return new AddressService();
    }

    @Provides
    @FragmentScope
    public SignInApi provideSignInApi() {
        return new SignInService();
    }

    @Provides
    @FragmentScope
    public IdolApi provideIdolApi() {
        return new IdolListService();
    }

    @Provides
    @FragmentScope
    public RankApi provideRankApi() {
        // Each returned class must be assignable to the declared return type, so a class that does
        // not implement the interface fails at compile time rather than at injection time.
        return new RankApiImpl();
    }
}

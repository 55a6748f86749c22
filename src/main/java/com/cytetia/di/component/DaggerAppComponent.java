/*
 * Implements AppComponent with one Provider field per API, and each getter simply returns its
 * provider's get(). The Builder collects a ProviderModule, which gets a default if absent, and a
 * required BaseComponent. The constructor then runs initialize, which reads those builder fields
 * once, so changing the Builder afterwards does not affect a built component. Every API except
 * CoinApi comes from a ProviderModule factory wrapped in DoubleCheck, so it is created once per
 * component instance and reused. CoinApi instead comes from BaseComponent.getStore() on every
 * call, through ProviderWrapper.
 */
package com.cytetia.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.cytetia.di.base.BaseComponent;
import com.cytetia.injection.module.ProviderModule;
import com.cytetia.injection.module.ProviderModule_ProvideGameRecordApiFactory;
import com.cytetia.injection.module.ProviderModule_ProvideRankApiFactory;
import com.cytetia.injection.module.ProviderModule_ProvideAddressApiFactory;
import com.cytetia.injection.module.ProviderModule_ProvideWxApiFactory;
import com.cytetia.injection.module.ProviderModule_ProvideItemApiFactory;
import com.cytetia.injection.module.ProviderModule_ProvideInteractionApiFactory;
import com.cytetia.injection.module.ProviderModule_ProvidePersonalInfoApiFactory;
import com.cytetia.injection.module.ProviderModule_ProvideUserApiFactory;
import com.cytetia.injection.module.ProviderModule_ProvideIdolApiFactory;
import com.cytetia.injection.module.ProviderModule_ProvideSignInApiFactory;
import com.cytetia.injection.module.ProviderModule_ProvideShopApiFactory;
import com.cytetia.injection.module.ProviderModule_ProvideFeedbackApiFactory;
import com.cytetia.injection.module.ProviderModule_ProvideHomeApiFactory;
import com.cytetia.injection.module.ProviderModule_ProvideInviteApiFactory;
import com.cytetia.injection.module.ProviderModule_ProvideQrCodeApiFactory;
import com.cytetia.injection.module.ProviderModule_ProvideGameRoomApiFactory;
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

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Not wrapped in DoubleCheck, so each get() asks the BaseComponent afresh.
   */
  private Provider<CoinApi> coinApiProvider;

  /**
   * This and every provider below are DoubleCheck-wrapped: the first get() builds the API through
   * ProviderModule, and later calls return that same instance.
   */
  private Provider<UserApi> userApiProvider;

  private Provider<QrCodeApi> qrCodeApiProvider;

  private Provider<FeedbackApi> feedbackApiProvider;

  private Provider<ShopApi> shopApiProvider;

  private Provider<HomeApi> homeApiProvider;

  private Provider<AddressApi> addressApiProvider;

  private Provider<PersonalInfoApi> personalInfoApiProvider;

  private Provider<GameRoomApi> gameRoomApiProvider;

  private Provider<SignInApi> signInApiProvider;

  private Provider<IdolApi> idolApiProvider;

  private Provider<GameRecordApi> gameRecordApiProvider;

  private Provider<RankApi> rankApiProvider;

  private Provider<ItemApi> itemApiProvider;

  private Provider<InviteApi> inviteApiProvider;

  private Provider<InteractionApi> interactionApiProvider;

  private Provider<WxApi> wxApiProvider;

  /**
   * Only reached through Builder.build, which has already supplied a default ProviderModule and
   * rejected a missing BaseComponent. The assert only fires when the JVM runs with assertions
   * enabled.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both builder fields are non-null here because build() checked them. DoubleCheck defers each
   * ProviderModule call until the matching getter first runs, so no API is built during
   * initialization.
   */
  private void initialize(final Builder builder) {
    // CoinApi is taken from the BaseComponent dependency rather than from ProviderModule, adapted
    // by ProviderWrapper.
    this.coinApiProvider = new ProviderWrapper(builder.appModule);
    this.userApiProvider = DoubleCheck.provider(ProviderModule_ProvideUserApiFactory.create(builder.module));
    this.qrCodeApiProvider = DoubleCheck.provider(ProviderModule_ProvideQrCodeApiFactory.create(builder.module));
    this.feedbackApiProvider = DoubleCheck.provider(ProviderModule_ProvideFeedbackApiFactory.create(builder.module));
    this.shopApiProvider = DoubleCheck.provider(ProviderModule_ProvideShopApiFactory.create(builder.module));
    this.homeApiProvider = DoubleCheck.provider(ProviderModule_ProvideHomeApiFactory.create(builder.module));
    this.addressApiProvider = DoubleCheck.provider(ProviderModule_ProvideAddressApiFactory.create(builder.module));
    this.personalInfoApiProvider = DoubleCheck.provider(ProviderModule_ProvidePersonalInfoApiFactory.create(builder.module));
    this.gameRoomApiProvider = DoubleCheck.provider(ProviderModule_ProvideGameRoomApiFactory.create(builder.module));
    this.signInApiProvider = DoubleCheck.provider(ProviderModule_ProvideSignInApiFactory.create(builder.module));
    this.idolApiProvider = DoubleCheck.provider(ProviderModule_ProvideIdolApiFactory.create(builder.module));
    this.gameRecordApiProvider = DoubleCheck.provider(ProviderModule_ProvideGameRecordApiFactory.create(builder.module));
    this.rankApiProvider = DoubleCheck.provider(ProviderModule_ProvideRankApiFactory.create(builder.module));
    this.itemApiProvider = DoubleCheck.provider(ProviderModule_ProvideItemApiFactory.create(builder.module));
    this.inviteApiProvider = DoubleCheck.provider(ProviderModule_ProvideInviteApiFactory.create(builder.module));
    this.interactionApiProvider = DoubleCheck.provider(ProviderModule_ProvideInteractionApiFactory.create(builder.module));
    this.wxApiProvider = DoubleCheck.provider(ProviderModule_ProvideWxApiFactory.create(builder.module));
  }

  @Override
  public CoinApi getCoinApi() {
    // Not cached: three calls invoke getStore() three times and return whatever each call yields.
    // A null result throws NullPointerException.
    return coinApiProvider.get();
  }

  @Override
  public UserApi getUserApi() {
    // Like the getters below, this returns the instance made on the first call. Three calls to
    // getUserApi trigger one ProviderModule call and return that one object three times.
    return userApiProvider.get();
  }

  @Override
  public QrCodeApi getQrCodeApi() {
    return qrCodeApiProvider.get();
  }

  @Override
  public FeedbackApi getFeedbackApi() {
    return feedbackApiProvider.get();
  }

  @Override
  public ShopApi getShopApi() {
    return shopApiProvider.get();
  }

  @Override
  public HomeApi getHomeApi() {
    return homeApiProvider.get();
  }

  @Override
  public AddressApi getAddressApi() {
    return addressApiProvider.get();
  }

  @Override
  public PersonalInfoApi getPersonalInfoApi() {
    return personalInfoApiProvider.get();
  }

  @Override
  public GameRoomApi getGameRoomApi() {
    return gameRoomApiProvider.get();
  }

  @Override
  public SignInApi getSignInApi() {
    return signInApiProvider.get();
  }

  @Override
  public IdolApi getIdolApi() {
    return idolApiProvider.get();
  }

  @Override
  public GameRecordApi getGameRecordApi() {
    return gameRecordApiProvider.get();
  }

  @Override
  public RankApi getRankApi() {
    return rankApiProvider.get();
  }

  @Override
  public ItemApi getItemApi() {
    return itemApiProvider.get();
  }

  @Override
  public InviteApi getInviteApi() {
    return inviteApiProvider.get();
  }

  @Override
  public InteractionApi getInteractionApi() {
    return interactionApiProvider.get();
  }

  @Override
  public WxApi getWxApi() {
    return wxApiProvider.get();
  }

  /**
   * Adapts BaseComponent.getStore() to the Provider interface so CoinApi can be wired like the
   * other APIs.
   */
  private static class ProviderWrapper implements Provider {
    private final BaseComponent appModule;

    @Override
    public Object get() {
      // Delegates to provideNonNull, so the null check runs on every get().
      return provideNonNull();
    }

    ProviderWrapper(BaseComponent appModule) {
      this.appModule = appModule;
    }

    public CoinApi provideNonNull() {
      // Throws NullPointerException with this message when getStore() returns null, instead of
      // handing null to callers.
      return Preconditions.checkNotNull(appModule.getStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the component's inputs. Each setter returns this for chaining and rejects a null
   * argument with NullPointerException.
   */
  public static final class Builder {
    private ProviderModule module;

    private BaseComponent appModule;

    private Builder() {}

    public AppComponent build() {
      // ProviderModule is constructed with no arguments, so a missing one is replaced by a fresh
      // instance.
      if (module == null) {
        this.module = new ProviderModule();
      }
      // BaseComponent has no default: building without withAppModule throws IllegalStateException
      // naming the BaseComponent class.
      if (appModule == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
    /**
     * Checks only that the argument is non-null. The AppModule is not stored and has no effect on
     * the built component.
     */
    @Deprecated 
    public Builder withApplicationModule(AppModule applicationModule) {
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder withProviderModule(ProviderModule module) {
      // Replaces any module set earlier; the last call before build() is the one used.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder withAppModule(BaseComponent appModule) {
      // Required before build(); a later call overwrites an earlier one.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}

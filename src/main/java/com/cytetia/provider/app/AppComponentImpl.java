package com.cytetia.provider.app;

import a.g;

import com.wangjie.dal.request.core.client.RequestClient;
import com.cytetia.provider.api.remote.AddressApiImpl;
import com.cytetia.provider.api.remote.AddressRequestInjector;
import com.cytetia.provider.api.remote.AddressService;
import com.cytetia.provider.api.remote.AddressServiceInjector;
import com.cytetia.provider.api.remote.ApiRequestInjector;
import com.cytetia.provider.api.remote.DataServiceInjector;
import com.cytetia.provider.api.remote.FeedbackApiImpl;
import com.cytetia.provider.api.remote.GameRecordService;
import com.cytetia.provider.api.remote.GameRecordServiceInjector;
import com.cytetia.provider.api.remote.IdolListService;
import com.cytetia.provider.api.remote.IdolListServiceInjector;
import com.cytetia.provider.api.remote.InteractionService;
import com.cytetia.provider.api.remote.InteractionServiceInjector;
import com.cytetia.provider.api.remote.InviteService;
import com.cytetia.provider.api.remote.InviteServiceInjector;
import com.cytetia.provider.api.remote.OrderService;
import com.cytetia.provider.api.remote.OrderServiceInjector;
import com.cytetia.provider.api.remote.PersonalInfoService;
import com.cytetia.provider.api.remote.QrCodeApiImpl;
import com.cytetia.provider.api.remote.QrCodeRequestInjector;
import com.cytetia.provider.api.remote.RankApiImpl;
import com.cytetia.provider.api.remote.RankRequestInjector;
import com.cytetia.provider.api.remote.RoomApiImpl;
import com.cytetia.provider.api.remote.RoomRequestInjector;
import com.cytetia.provider.api.remote.RoomService;
import com.cytetia.provider.api.remote.RoomServiceInjector;
import com.cytetia.provider.api.remote.SignInService;
import com.cytetia.provider.api.remote.SignInServiceInjector;
import com.cytetia.provider.api.remote.UserApiImpl;
import com.cytetia.provider.api.remote.UserApiInjector;
import com.cytetia.provider.api.remote.WxApiImpl;
import com.cytetia.provider.api.remote.WxRequestInjector;
import com.cytetia.provider.database.DatabaseModule;
import com.cytetia.provider.database.ProvideFirstDaoFactory;
import com.cytetia.provider.database.ProvideThirdDaoFactory;
import com.cytetia.provider.dal.prefs.SharedPrefs;
import com.cytetia.provider.dal.db.dao.api.RecordDao;
import com.cytetia.provider.dal.db.dao.api.UserDao;
import com.cytetia.provider.dal.user.UserStore;
import com.cytetia.provider.di.prefs.UserPrefsModule;
import com.cytetia.provider.di.request.RequestFactory;
import com.cytetia.provider.di.request.RequestModule;
import com.cytetia.provider.prefs.PrefsComponent;
import com.cytetia.provider.service.ServiceModule;
import com.cytetia.provider.service.ServiceModuleProvideFactory;
import com.cytetia.provider.session.UserSession;
import com.cytetia.provider.user.UserModule;
import com.cytetia.provider.user.UserProvideFactory;

import javax.inject.Provider;

/**
 * User-scope component. Its only required input is a PrefsComponent, whose global prefs reach
 * UserApiImpl through PrefsProvider.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Named first but holds the UserDao, which DatabaseModule.provideSecondDao supplies.
   */
  private Provider<UserDao> firstDaoProvider;

  private Provider<RecordDao> thirdDaoProvider;

  private Provider<UserSession> serviceProvider;

  /**
   * The store is keyed by the user id saved in global prefs at the moment UserModule.provideUser
   * runs.
   */
  private Provider<UserStore> userProvider;

  private Provider<SharedPrefs> prefsProvider;

  private Provider<RequestClient> requestProvider;

  private g<UserApiImpl> userApiInjector;

  private g<OrderService> orderServiceInjector;

  private g<RoomService> roomServiceInjector;

  private g<QrCodeApiImpl> qrCodeApiInjector;

  private g<FeedbackApiImpl> feedbackApiInjector;

  private g<AddressApiImpl> addressApiInjector;

  private g<PersonalInfoService> personalInfoServiceInjector;

  private g<RoomApiImpl> roomApiInjector;

  private g<SignInService> signInServiceInjector;

  private g<IdolListService> idolListServiceInjector;

  private g<GameRecordService> gameRecordServiceInjector;

  private g<RankApiImpl> rankApiInjector;

  private g<AddressService> addressServiceInjector;

  private g<InviteService> inviteServiceInjector;

  private g<InteractionService> interactionServiceInjector;

  private g<WxApiImpl> wxApiInjector;

  /**
   * Private: the only way in is builder().build(). There is no create() because a PrefsComponent
   * must be supplied.
   */
  private AppComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builder fields are read only once, here; changing the builder afterwards does not alter this
   * component.
   */
  private void initialize(final Builder builder) {

    // All providers are set before any injector, because each injector captures the provider
    // fields' current values. Moving an injector above them would hand it null.
    this.firstDaoProvider = a.a.d_2.a(ProvideFirstDaoFactory.create(builder.databaseModule));

    this.thirdDaoProvider = a.a.d_2.a(ProvideThirdDaoFactory.create(builder.databaseModule));

    this.serviceProvider =
        a.a.d_2.a(ServiceModuleProvideFactory.create(builder.serviceModule));

    // UserModule.provideUser reads prefs through AppContext, not through the PrefsComponent given
    // to this builder. AppContext's prefsComponent must be set before getUser().
    this.userProvider = a.a.d_2.a(UserProvideFactory.create(builder.userModule));

      // Not wrapped like the other providers: every get() asks the PrefsComponent again.
      this.prefsProvider =
              new com.cytetia.provider.app.AppComponentImpl.PrefsProvider(builder.prefsComponent);

      this.requestProvider =
              a.a.d_2.a(
                      RequestFactory.create(builder.dataModule));

    // Only this injector gets more than the request client. It receives prefs, UserDao,
    // UserSession and the request client, in that order.
    this.userApiInjector =
        UserApiInjector.create(
                this.prefsProvider,
                this.firstDaoProvider,
                this.serviceProvider,
                this.requestProvider);

    // Each remaining injector is built with the request client alone.
    this.orderServiceInjector = OrderServiceInjector.create(this.requestProvider);

    this.roomServiceInjector = RoomServiceInjector.create(this.requestProvider);

    this.qrCodeApiInjector = QrCodeRequestInjector.create(this.requestProvider);

    this.feedbackApiInjector = DataServiceInjector.create(this.requestProvider);

    this.addressApiInjector = AddressRequestInjector.create(this.requestProvider);

    this.personalInfoServiceInjector = ApiRequestInjector.create(this.requestProvider);

    this.roomApiInjector = RoomRequestInjector.create(this.requestProvider);

    this.signInServiceInjector = SignInServiceInjector.create(this.requestProvider);

    this.idolListServiceInjector = IdolListServiceInjector.create(this.requestProvider);

    this.gameRecordServiceInjector = GameRecordServiceInjector.create(this.requestProvider);

    this.rankApiInjector = RankRequestInjector.create(this.requestProvider);

    this.addressServiceInjector = AddressServiceInjector.create(this.requestProvider);

    this.inviteServiceInjector = InviteServiceInjector.create(this.requestProvider);

    this.interactionServiceInjector = InteractionServiceInjector.create(this.requestProvider);

    this.wxApiInjector = WxRequestInjector.create(this.requestProvider);
  }

  /**
   * Returns the UserDao, not the CacheDao.
   */
  @Override
  public UserDao getFirstDao() {
    return firstDaoProvider.get();
  }

  @Override
  public RecordDao getThirdDao() {
    return thirdDaoProvider.get();
  }

  @Override
  public UserSession getService() {
    return serviceProvider.get();
  }

  @Override
  public UserStore getUser() {
    return userProvider.get();
  }

  @Override
  public void injectUserApi(UserApiImpl service) {
    userApiInjector.a(service);
  }

  @Override
  public void injectOrderService(OrderService service) {
    orderServiceInjector.a(service);
  }

  @Override
  public void injectRoomService(RoomService service) {
    roomServiceInjector.a(service);
  }

  @Override
  public void injectQrCodeApi(QrCodeApiImpl service) {
    qrCodeApiInjector.a(service);
  }

  @Override
  public void injectFeedbackApi(FeedbackApiImpl service) {
    feedbackApiInjector.a(service);
  }

  @Override
  public void injectAddressApi(AddressApiImpl service) {
    addressApiInjector.a(service);
  }

  @Override
  public void injectPersonalInfoService(PersonalInfoService service) {
    personalInfoServiceInjector.a(service);
  }

  @Override
  public void injectRoomApi(RoomApiImpl service) {
    roomApiInjector.a(service);
  }

  @Override
  public void injectSignInService(SignInService service) {
    signInServiceInjector.a(service);
  }

  @Override
  public void injectIdolListService(IdolListService service) {
    idolListServiceInjector.a(service);
  }

  @Override
  public void injectGameRecordService(GameRecordService service) {
    gameRecordServiceInjector.a(service);
  }

  @Override
  public void injectRankApi(RankApiImpl service) {
    rankApiInjector.a(service);
  }

  @Override
  public void injectAddressService(AddressService service) {
    addressServiceInjector.a(service);
  }

  @Override
  public void injectInviteService(InviteService service) {
    inviteServiceInjector.a(service);
  }

  @Override
  public void injectInteractionService(InteractionService service) {
    interactionServiceInjector.a(service);
  }

  @Override
  public void injectWxApi(WxApiImpl service) {
    wxApiInjector.a(service);
  }

  public static final class Builder {
    private DatabaseModule databaseModule;

    private ServiceModule serviceModule;

    private UserModule userModule;

    /**
     * Holds the RequestModule. setDataModule sets it, and RequestFactory reads it.
     */
    private RequestModule dataModule;

    private PrefsComponent prefsComponent;

    private Builder() {}

    /**
     * Defaults are written back into the builder, so a second build() reuses the same module
     * instances.
     */
    public AppComponent build() {
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (dataModule == null) {
        this.dataModule = new RequestModule();
      }
      // A PrefsComponent has no default; building without setPrefsComponent throws
      // IllegalStateException naming the interface.
      if (prefsComponent == null) {
        throw new IllegalStateException(PrefsComponent.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }

    /**
     * A module set here before build() takes the place of the default; build() fills only fields
     * that are still null.
     */
    public Builder setDataModule(RequestModule dataModule) {
      this.dataModule = a.a.k.a(dataModule);
      return this;
    }

    public Builder setDatabaseModule(DatabaseModule databaseModule) {
      this.databaseModule = a.a.k.a(databaseModule);
      return this;
    }

    public Builder setUserModule(UserModule userModule) {
      this.userModule = a.a.k.a(userModule);
      return this;
    }

    @Deprecated
    public Builder setLegacyModule(UserPrefsModule legacyModule) {
      a.a.k.a(legacyModule);
      return this;
    }

    public Builder setServiceModule(ServiceModule serviceModule) {
      this.serviceModule = a.a.k.a(serviceModule);
      return this;
    }

    public Builder setPrefsComponent(PrefsComponent prefsComponent) {
      this.prefsComponent = a.a.k.a(prefsComponent);
      return this;
    }
  }

  // Hands out the global prefs of the dependency component.
  private static class PrefsProvider implements Provider<SharedPrefs> {
    private final PrefsComponent prefsComponent;

    PrefsProvider(PrefsComponent prefsComponent) {
      this.prefsComponent = prefsComponent;
    }

    @Override
    public SharedPrefs get() {
      // Asked on every get(); the message marks getPrefs as a non-null component method.
      return a.a.k.a(
          prefsComponent.getPrefs(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Implements AppComponent by wiring providers in initialize. Module factories become providers,
 * and most are wrapped in DoubleCheck so the first result is cached for the life of the component.
 * Those providers are then handed to one members injector per injectable type. Provision methods
 * read the cached providers, and inject methods delegate to the matching injector. The nested
 * Builder fills in default modules and insists on a PrefsComponent, whose global prefs reach the
 * injectors through PrefsProvider.
 */
package com.cytetia.provider.app;

import dagger.MembersInjector;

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
import com.cytetia.provider.database.ProvideUserDaoFactory;
import com.cytetia.provider.database.ProvideRecordDaoFactory;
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

public final class AppComponentImpl implements AppComponent {
  private Provider<UserDao> userDaoProvider;

  private Provider<RecordDao> recordDaoProvider;

  private Provider<UserSession> userSessionProvider;

  private Provider<UserStore> userStoreProvider;

  private Provider<SharedPrefs> prefsProvider;

  /**
   * One RequestClient provider is shared by every members injector.
   */
  private Provider<RequestClient> requestProvider;

  /**
   * There is one injector per inject overload. userApiInjector gets prefs, the UserDao, the
   * session and the request client; every other injector gets only the request client.
   */
  private MembersInjector<UserApiImpl> userApiInjector;

  private MembersInjector<OrderService> orderServiceInjector;

  private MembersInjector<RoomService> roomServiceInjector;

  private MembersInjector<QrCodeApiImpl> qrCodeApiInjector;

  private MembersInjector<FeedbackApiImpl> feedbackApiInjector;

  private MembersInjector<AddressApiImpl> addressApiInjector;

  private MembersInjector<PersonalInfoService> personalInfoServiceInjector;

  private MembersInjector<RoomApiImpl> roomApiInjector;

  private MembersInjector<SignInService> signInServiceInjector;

  private MembersInjector<IdolListService> idolListServiceInjector;

  private MembersInjector<GameRecordService> gameRecordServiceInjector;

  private MembersInjector<RankApiImpl> rankApiInjector;

  private MembersInjector<AddressService> addressServiceInjector;

  private MembersInjector<InviteService> inviteServiceInjector;

  private MembersInjector<InteractionService> interactionServiceInjector;

  private MembersInjector<WxApiImpl> wxApiInjector;

  /**
   * The assert runs only when assertions are enabled. Construction goes only through
   * Builder.build, which passes itself, so the builder is never null here.
   */
  private AppComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers must be assigned before the injectors are created, because each injector captures
   * the provider references at create time. An injector created earlier would capture null.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first value. provideUserDao builds a new UserDaoImpl on every call,
    // but this component still hands out one UserDao for its whole lifetime: two getUserDao()
    // calls return the same object.
    this.userDaoProvider = dagger.internal.DoubleCheck.provider(ProvideUserDaoFactory.create(builder.databaseModule));

    this.recordDaoProvider = dagger.internal.DoubleCheck.provider(ProvideRecordDaoFactory.create(builder.databaseModule));

    // One UserSession per component, for the same DoubleCheck reason.
    this.userSessionProvider =
        dagger.internal.DoubleCheck.provider(ServiceModuleProvideFactory.create(builder.serviceModule));

    // UserModule.provideUser reads the stored user id only on the first get(). Later get() calls
    // return that same store even if the stored id has changed since.
    this.userStoreProvider = dagger.internal.DoubleCheck.provider(UserProvideFactory.create(builder.userModule));

      // This provider is not wrapped in DoubleCheck. Each get() asks the PrefsComponent again, and
      // PrefsComponentImpl caches its own prefs.
      this.prefsProvider =
              new com.cytetia.provider.app.AppComponentImpl.PrefsProvider(builder.prefsComponent);

      // The method reference adapts RequestFactory's output to a Provider. DoubleCheck then caches
      // a single RequestClient that is shared by all injectors below.
      this.requestProvider =
              dagger.internal.DoubleCheck.provider(
                      RequestFactory.create(builder.dataModule)::get);

    // The arguments must follow the parameter order of UserApiInjector.create.
    this.userApiInjector =
        UserApiInjector.create(
                this.prefsProvider,
                this.userDaoProvider,
                this.userSessionProvider,
                this.requestProvider);

    this.orderServiceInjector = OrderServiceInjector.create(this.requestProvider);

    this.roomServiceInjector = RoomServiceInjector.create(this.requestProvider);

    this.qrCodeApiInjector = QrCodeRequestInjector.create(this.requestProvider);

    // FeedbackApiImpl is filled by DataServiceInjector, not by a feedback-named injector.
    this.feedbackApiInjector = DataServiceInjector.create(this.requestProvider);

    this.addressApiInjector = AddressRequestInjector.create(this.requestProvider);

    // PersonalInfoService is filled by ApiRequestInjector.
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

  @Override
  public UserDao getUserDao() {
    return userDaoProvider.get();
  }

  @Override
  public RecordDao getRecordDao() {
    return recordDaoProvider.get();
  }

  @Override
  public UserSession getUserSession() {
    return userSessionProvider.get();
  }

  /**
   * The first call runs UserModule.provideUser, which reads prefs through AppContext's
   * configComponent. That component must be set by then, or a NullPointerException follows.
   */
  @Override
  public UserStore getUser() {
    return userStoreProvider.get();
  }

  /**
   * Each inject overload only delegates to the injector that initialize built for that type.
   */
  @Override
  public void inject(UserApiImpl service) {
    userApiInjector.injectMembers(service);
  }

  @Override
  public void inject(OrderService service) {
    orderServiceInjector.injectMembers(service);
  }

  @Override
  public void inject(RoomService service) {
    roomServiceInjector.injectMembers(service);
  }

  @Override
  public void inject(QrCodeApiImpl service) {
    qrCodeApiInjector.injectMembers(service);
  }

  @Override
  public void inject(FeedbackApiImpl service) {
    feedbackApiInjector.injectMembers(service);
  }

  @Override
  public void inject(AddressApiImpl service) {
    addressApiInjector.injectMembers(service);
  }

  @Override
  public void inject(PersonalInfoService service) {
    personalInfoServiceInjector.injectMembers(service);
  }

  @Override
  public void inject(RoomApiImpl service) {
    roomApiInjector.injectMembers(service);
  }

  @Override
  public void inject(SignInService service) {
    signInServiceInjector.injectMembers(service);
  }

  @Override
  public void inject(IdolListService service) {
    idolListServiceInjector.injectMembers(service);
  }

  @Override
  public void inject(GameRecordService service) {
    gameRecordServiceInjector.injectMembers(service);
  }

  @Override
  public void inject(RankApiImpl service) {
    rankApiInjector.injectMembers(service);
  }

  @Override
  public void inject(AddressService service) {
    addressServiceInjector.injectMembers(service);
  }

  @Override
  public void inject(InviteService service) {
    inviteServiceInjector.injectMembers(service);
  }

  @Override
  public void inject(InteractionService service) {
    interactionServiceInjector.injectMembers(service);
  }

  @Override
  public void inject(WxApiImpl service) {
    wxApiInjector.injectMembers(service);
  }

  /**
   * Collects the modules and the prefs dependency. Each setter rejects null through checkNotNull
   * and returns this for chaining. Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private DatabaseModule databaseModule;

    private ServiceModule serviceModule;

    private UserModule userModule;

    private RequestModule dataModule;

    private PrefsComponent prefsComponent;

    private Builder() {}

    /**
     * Missing modules get default instances. For example, builder().prefsComponent(p).build() uses
     * new DatabaseModule, ServiceModule, UserModule and RequestModule objects.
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
      // A PrefsComponent has no default; building without prefsComponent(..) throws
      // IllegalStateException naming the interface.
      if (prefsComponent == null) {
        throw new IllegalStateException(PrefsComponent.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }

    /**
     * Stores the RequestModule that initialize passes to RequestFactory.
     */
    public Builder setDataModule(RequestModule dataModule) {
      this.dataModule = dagger.internal.Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = dagger.internal.Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder setUserModule(UserModule userModule) {
      this.userModule = dagger.internal.Preconditions.checkNotNull(userModule);
      return this;
    }

    @Deprecated
    public Builder userPrefsModule(UserPrefsModule legacyModule) {
      dagger.internal.Preconditions.checkNotNull(legacyModule);
      return this;
    }

    public Builder setServiceModule(ServiceModule serviceModule) {
      this.serviceModule = dagger.internal.Preconditions.checkNotNull(serviceModule);
      return this;
    }

    /**
     * This is the only required builder input. Without it, build throws.
     */
    public Builder prefsComponent(PrefsComponent prefsComponent) {
      this.prefsComponent = dagger.internal.Preconditions.checkNotNull(prefsComponent);
      return this;
    }
  }

  // Hands out the global prefs of the dependency component.
  private static class PrefsProvider implements Provider<SharedPrefs> {
    private final PrefsComponent prefsComponent;

    PrefsProvider(PrefsComponent prefsComponent) {
      this.prefsComponent = prefsComponent;
    }

    /**
     * If the dependency returns null, this throws NullPointerException with this message instead
     * of passing null to an injector.
     */
    @Override
    public SharedPrefs get() {
      return dagger.internal.Preconditions.checkNotNull(
          prefsComponent.getPrefs(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

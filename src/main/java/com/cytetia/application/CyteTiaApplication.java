/*
 * Application entry point that sets up the app's libraries in a fixed order and manages which
 * user's dependency graph and database are active. onCreate stores the singleton and, only in the
 * main process, runs initComponents. That method prepares the context, logging, crash handling and
 * HTTP interceptors, and then calls autoSwitchUser before routing and SDK setup. switchUser
 * rebuilds the user component on top of the account component and points the database manager at a
 * file named for the chosen user id.
 */
package com.cytetia.application;

import android.content.Context;
import android.os.Looper;
import android.support.multidex.MultiDexApplication;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.dangbei.euthenia.manager.DangbeiAdManager;
import com.dangbei.palaemon.core.PalaemonInitializer;
import com.dangbei.xlog.Logger;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.wangjie.dal.request.RequestManager;
import com.wangjie.rapidorm.config.OrmConfig;
import com.wangjie.rapidrouter.core.RouterRegistry;
import com.cytetia.AppConfig;
import com.cytetia.application.configuration.crash.CrashHandler;
import com.cytetia.application.configuration.logging.LogAdapter;
import com.cytetia.application.configuration.network.http.request.CommonParamsInterceptor;
import com.cytetia.application.configuration.network.http.request.HeadersInterceptor;
import com.cytetia.application.configuration.network.http.request.SignedUrlInterceptor;
import com.cytetia.application.configuration.network.http.response.NoopResponseCallback;
import com.cytetia.application.configuration.network.http.response.ResponseLogInterceptor;
import com.cytetia.application.keys.AppCredentials;
import com.cytetia.application.routing.AppRouterConfig;
import com.cytetia.application.routing.AppRouterOptions;
import com.cytetia.injection.component.AppComponent;
import com.cytetia.injection.component.AppModule;
import com.cytetia.injection.component.DaggerAppComponent;
import com.cytetia.injection.module.ProviderModule;
import com.cytetia.provider.core.application.AppContext;
import com.cytetia.provider.dal.db.model.User;
import com.cytetia.provider.dal.db.sqlite.DatabaseManager;
import com.cytetia.provider.support.cache.core.packer.setup.CacheInitializer;
import com.cytetia.provider.support.log.ProviderLogConfig;
import com.cytetia.util.AppUtils;
import com.cytetia.util.ChannelUtils;

public class CyteTiaApplication extends MultiDexApplication {

    private static final String TAG = CyteTiaApplication.class.getSimpleName();

    /**
     * Assigned at the start of onCreate, before any other setup, so it is null until the platform
     * creates the application.
     */
    public static CyteTiaApplication instance;

    public AppComponent accountComponent;
    /**
     * Replaced on every switchUser call and built from accountComponent, so accountComponent must
     * exist first.
     */
    public com.cytetia.di.component.AppComponent userComponent;

    public IWXAPI wxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Runs in every process, unlike the setup in initComponents.
        PalaemonInitializer.init(this);
        if (AppUtils.isMainProcess(this)) { // 必须判断是否是主进程, 初始化过程, 在多进程中会被进行多次
            initComponents();
        }
    }

    /**
     * AppContext is initialised first because switchUser, reached through autoSwitchUser, calls
     * its buildUserKey and initDatabase.
     */
    private void initComponents() {
        // Provider setup
        AppContext.getInstance().init(this).setDebugMode(AppConfig.DEBUG);
        // account component
        this.accountComponent = DaggerAppComponent.builder()
                .setAppModule(new AppModule(this))
                .build();
        // RapidOrm setup
        OrmConfig.debug = AppConfig.DEBUG;
        // Provider logger
        ProviderLogConfig.setDebug(AppConfig.DEBUG);
        // Logger
        Logger.setLogAdapter(new LogAdapter(this, getCacheDir() + "/xlog.txt"));
        Logger.setDebug(AppConfig.DEBUG);
        // Crash handler
        CrashHandler.getInstance().init(this);
        CacheInitializer.init();
        // setup RapidDal
        RequestManager.getInstance()
                .register(new HeadersInterceptor())
                .register(new CommonParamsInterceptor())
                .register(new SignedUrlInterceptor())
                .register(new ResponseLogInterceptor())
                .register(new NoopResponseCallback())
                .setDebug(AppConfig.DEBUG);
        // Builds a fresh account component itself, then selects the user id held in its store.
        autoSwitchUser();
        RouterRegistry.register(
                new AppRouterConfig());
        RouterRegistry.register(new AppRouterOptions());
        DangbeiAdManager.init(this, AppCredentials.DangbeiCredentials.APP_ID, AppCredentials.DangbeiCredentials.APP_KEY, ChannelUtils.getChannel());
        // The false argument is createWXAPI's checkSignature flag. The same app ID is then
        // registered with registerApp.
        this.wxApi = WXAPIFactory.createWXAPI(this, AppCredentials.WeChatCredentials.APP_ID, false);
        this.wxApi.registerApp(AppCredentials.WeChatCredentials.APP_ID);
        initTalkingData();
        initUmeng();
    }

    /**
     * Agent logging, crash reporting and anti-cheating are switched on without regard to
     * AppConfig.DEBUG.
     */
    private void initTalkingData() {
        TCAgent.LOG_ON = true;
        TCAgent.init(this, AppCredentials.TalkingDataCredentials.APP_ID, ChannelUtils.getChannel());
        TCAgent.setReportUncaughtExceptions(true);
        TCAgent.setAntiCheatingEnabled(this, true);
    }

    /**
     * The channel comes from ChannelUtils, the same source used for the ad manager and
     * TalkingData.
     */
    private void initUmeng() {
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", ChannelUtils.getChannel(), 2, null);
        UMConfigure.setLogEnabled(true);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    /**
     * Reads the id that switchUser stores in the account component's store and passes no User, so
     * nothing is saved.
     */
    public void autoSwitchUser() {
        accountComponent = DaggerAppComponent.builder()
                .setAppModule(new AppModule(this))
                .build();
        long userId = accountComponent.getStore().getUserId();
        Logger.d(TAG, "-----------> autoSwitchUser, userId: " + userId);
        switchUser(userId, null);
    }

    /**
     * Precondition: accountComponent is non-null. For example, switchUser(42, user whose id is 7)
     * drops the user and switches to User.USER_NOT_LOGIN_USER_ID, while switchUser(42, null) keeps
     * 42.
     */
    public void switchUser(long userId, @Nullable User user) {
        Logger.d(TAG, "-----------> switchUser, userId: " + userId + ", User: " + user);
        if (user != null && user.getUserIdDefaultNotLogin() != userId) {
            // user does not match the id: fall back to the not-logged-in id
            user = null;
            userId = User.USER_NOT_LOGIN_USER_ID;
        }
        // Each call builds a new user graph wired to the current accountComponent.
        userComponent = com.cytetia.di.component.DaggerAppComponent.builder()
                .withApplicationModule(new com.cytetia.di.component.AppModule(this))
                .withProviderModule(new ProviderModule())
                .withAppModule(accountComponent)
                .build();
        accountComponent.getStore().setUserId(userId);
        // The file name is buildUserKey(userId) plus ".db". It is set before initDatabase so
        // initialisation sees the new name.
        DatabaseManager.getInstance().setDatabaseName(AppContext.getInstance().buildUserKey(userId) + ".db");
        AppContext.getInstance().initDatabase();
        // Only a non-null user whose id matched is saved, and only after the per-user database is
        // initialised.
        if (user != null) {
            userComponent.getUserApi().saveUser(user);
        }
    }

    public void attach(Context context) {
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Other processes skipped initComponents, so they skip trimming as well.
        if (!AppUtils.isMainProcess(this)) {
            return;
        }
        // Glide is trimmed only when the callback runs on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(this).trimMemory(level);
        }
    }

}

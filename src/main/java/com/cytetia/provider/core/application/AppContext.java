/*
 * Process-wide holder for the Application, the preferences component and the database component,
 * created lazily by the holder class on first getInstance. init must run before isProdEnv or
 * initDatabase, since both read configComponent, and initDatabase must run before any user or
 * database-name method, since those read dbComponent. The production flag is read once from global
 * preferences and cached statically until resetProdEnvCache, and it decides whether user keys and
 * database file names get a debug suffix.
 */
package com.cytetia.provider.core.application;

import android.annotation.SuppressLint;
import android.app.Application;

import com.cytetia.provider.app.AppComponent;
import com.cytetia.provider.app.AppComponentImpl;
import com.cytetia.provider.prefs.PrefsComponent;
import com.cytetia.provider.prefs.PrefsComponentImpl;
import com.cytetia.provider.database.DatabaseModule;
import com.cytetia.provider.di.prefs.GlobalPrefsModule;
import com.cytetia.provider.di.prefs.UserPrefsModule;
import com.cytetia.provider.dal.db.model.User;

public class AppContext {

    public PrefsComponent configComponent;
    public AppComponent dbComponent;
    private Application application;
    private boolean debugMode;
    private static Boolean prodEnvCache;
    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static AppContext INSTANCE = new AppContext();
    }

    public static AppContext getInstance() {
        return SingletonHolder.INSTANCE;
    }
    public static boolean isProdEnv()
    {
        // Checked outside and inside the lock so that, once the flag is cached, later calls skip
        // synchronization entirely.
        if (prodEnvCache == null) {
            synchronized (AppContext.class) {
                if (prodEnvCache == null) {
                    prodEnvCache = getInstance().configComponent.getPrefs().getBoolean("PREFS_GLOBAL_IS_PROD_ENV", false);
                }
            }
        }
        return prodEnvCache;
    }

    /**
     * The next isProdEnv call re-reads the preference, so call this after the stored flag changes.
     */
    public static void resetProdEnvCache() {
        prodEnvCache = null;
    }

    private AppContext(){

    }


    public AppContext init(Application application) {
        this.application = application;
        this.configComponent = PrefsComponentImpl
                .builder()
                .globalPrefsModule(new GlobalPrefsModule())
                .build();
        return this;
    }

    public void initDatabase() {
        this.dbComponent = AppComponentImpl
                .builder()
                .prefsComponent(configComponent)
                .databaseModule(new DatabaseModule())
                .userPrefsModule(new UserPrefsModule())
                .build();
    }

    public Application getApplication() {
        return application;
    }

    public AppContext setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public boolean isDebugMode() {
        return this.debugMode;
    }

    public User getCurrentUser() {
        return dbComponent.getUserSession().getUser();
    }

    public boolean isUserLoggedIn() {
        return dbComponent.getUserSession().isLoggedIn();
    }

    public String getUserDbPrefix() {
       return buildUserKey(getCurrentUser().getUserId(User.USER_NOT_LOGIN_USER_ID));
    }

    public String buildUserKey(long userId) {
        // User 42 gives "42" in production and "42debug" otherwise.
        return userId + (isProdEnv() ? "" : "debug");
    }

    public String getDbFileName() {
        // E.g. "42.db" in production or "42debug.db" otherwise.
        return getUserDbPrefix() + ".db";
    }

}

/*
 * Keeps one DatabaseManager that points the rapidorm classes at a named database file and
 * registers one DAO per model class. a(String) records the name, builds a DatabaseHelper through
 * createHelper and passes it to the a_2.a() singleton before calling its b. Both a() and
 * setDatabaseName run that same path.
 */
package com.cytetia.provider.dal.db.sqlite;

import android.support.annotation.NonNull;

import com.cytetia.provider.core.application.AppContext;
import com.cytetia.provider.dal.db.model.ResponseRashCache;
import com.cytetia.provider.dal.db.model.ResponseRashCacheDao;
import com.cytetia.provider.dal.db.model.User;
import com.cytetia.provider.dal.db.model.UserDao;
import com.cytetia.provider.dal.db.model.UserPreference;
import com.cytetia.provider.dal.db.model.UserPreferenceDao;

import java.util.HashMap;

public class DatabaseManager extends com.wangjie.rapidorm.c.b.b_2 {
    private String dbName;

    /**
     * SingletonHolder loads on the first call, so the instance is created lazily and only once.
     */
    public static synchronized DatabaseManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    protected com.wangjie.rapidorm.c.d.b.a_2 b(@NonNull String dbName) {
        return createHelper(dbName);
    }

    private DatabaseManager() {
    }

    @Override
    public boolean a(@NonNull String dbName) {
        this.dbName = dbName;
        com.wangjie.rapidorm.c.b.a_2.a().a(createHelper(dbName));
        com.wangjie.rapidorm.c.b.a_2.a().b();
        return true;
    }

    @Override
    public boolean a() {
        // Reuses the name from the last a(String) call; before any such call dbName is null.
        a(dbName);
        return true;
    }

    /**
     * Opens the given database file; the DAOs work on it from now on.
     */
    public void setDatabaseName(String dbName) {
        a(dbName);
    }


    protected com.wangjie.rapidorm.c.d.b.b_2 createHelper(@NonNull String dbName) {
        // Each call builds a new helper on the application context from AppContext.
        return new com.wangjie.rapidorm.c.d.b.b_2(
                new DatabaseHelper(AppContext.getInstance().getApplication(), dbName));
    }

    @Override
    protected void a(HashMap daos) {
        // The map is keyed by model Class, with one DAO instance for each.
        daos.put(User.class, new UserDao());
        daos.put(UserPreference.class, new UserPreferenceDao());
        daos.put(ResponseRashCache.class, new ResponseRashCacheDao());
    }

    private static class SingletonHolder {
        private static DatabaseManager INSTANCE = new DatabaseManager();
    }
}

package com.cytetia.provider.database;

import dagger.Module;
import dagger.Provides;

import com.cytetia.provider.dal.db.dao.api.CacheDao;
import com.cytetia.provider.dal.db.dao.api.RecordDao;
import com.cytetia.provider.dal.db.dao.api.UserDao;
import com.cytetia.provider.dal.db.dao.impl.CacheDaoImpl;
import com.cytetia.provider.dal.db.dao.impl.RecordDaoImpl;
import com.cytetia.provider.dal.db.dao.impl.UserDaoImpl;
import com.cytetia.provider.di.scope.UserScope;

@Module
public class DatabaseModule {

    /**
     * Supplies the UserDao; ProvideUserDaoFactory calls this method. Every call creates a new
     * instance.
     */
    @Provides
    @UserScope
    public UserDao provideUserDao() {
        return new UserDaoImpl();
    }

    /**
     * Supplies the CacheDao; ProvideCacheDaoFactory calls this method.
     */
    @Provides
    @UserScope
    public CacheDao provideCacheDao() {
        return new CacheDaoImpl();
    }

    @Provides
    @UserScope
    public RecordDao provideRecordDao() {
        return new RecordDaoImpl();
    }
}

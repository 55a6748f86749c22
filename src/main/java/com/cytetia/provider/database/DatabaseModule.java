package com.cytetia.provider.database;

import a.h;
import a.i;

import com.cytetia.provider.dal.db.dao.api.CacheDao;
import com.cytetia.provider.dal.db.dao.api.RecordDao;
import com.cytetia.provider.dal.db.dao.api.UserDao;
import com.cytetia.provider.dal.db.dao.impl.CacheDaoImpl;
import com.cytetia.provider.dal.db.dao.impl.RecordDaoImpl;
import com.cytetia.provider.dal.db.dao.impl.UserDaoImpl;
import com.cytetia.provider.di.scope.UserScope;

@h
public class DatabaseModule {

    /**
     * Supplies the UserDao; ProvideFirstDaoFactory calls this method. Every call creates a new
     * instance.
     */
    @i
    @UserScope
    public UserDao provideSecondDao() {
        return new UserDaoImpl();
    }

    /**
     * Supplies the CacheDao; ProvideSecondDaoFactory calls this method.
     */
    @i
    @UserScope
    public CacheDao provideFirstDao() {
        return new CacheDaoImpl();
    }

    @i
    @UserScope
    public RecordDao provideThirdDao() {
        return new RecordDaoImpl();
    }
}

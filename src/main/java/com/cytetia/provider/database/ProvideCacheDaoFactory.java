/*
 * Dagger factory that hands out the module's CacheDao. Every get() calls provideCacheDao again,
 * and nothing is cached here.
 */
package com.cytetia.provider.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cytetia.provider.dal.db.dao.api.CacheDao;

/**
 * Yields CacheDao through provideCacheDao; each get() builds a
 * new CacheDaoImpl.
 */
public final class ProvideCacheDaoFactory implements Factory<CacheDao> {
    private final DatabaseModule module;

    public ProvideCacheDaoFactory(DatabaseModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public CacheDao get() {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                module.provideCacheDao(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a new factory on each call.
     */
    public static Factory<CacheDao> create(DatabaseModule module) {
        return new ProvideCacheDaoFactory(module);
    }
}

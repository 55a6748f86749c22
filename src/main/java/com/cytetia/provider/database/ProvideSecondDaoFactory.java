package com.cytetia.provider.database;

import a.a.e_2;
import a.a.k;

import com.cytetia.provider.dal.db.dao.api.CacheDao;

/**
 * Yields CacheDao through provideFirstDao, so factory and method names differ; each get() builds a
 * new CacheDaoImpl.
 */
public final class ProvideSecondDaoFactory implements e_2<CacheDao> {
    private final DatabaseModule module;

    public ProvideSecondDaoFactory(DatabaseModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public CacheDao get() {
        return k.a(
                module.provideFirstDao(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static e_2<CacheDao> create(DatabaseModule module) {
        return new ProvideSecondDaoFactory(module);
    }
}

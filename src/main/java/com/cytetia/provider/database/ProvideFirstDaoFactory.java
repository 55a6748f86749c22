package com.cytetia.provider.database;

import a.a.e_2;
import a.a.k;

import com.cytetia.provider.dal.db.dao.api.UserDao;

/**
 * Yields UserDao through provideSecondDao, so factory and method names differ; each get() builds a
 * new UserDaoImpl.
 */
public final class ProvideFirstDaoFactory implements e_2<UserDao> {
    private final DatabaseModule module;

    public ProvideFirstDaoFactory(DatabaseModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public UserDao get() {
        return k.a(
                module.provideSecondDao(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static e_2<UserDao> create(DatabaseModule module) {
        return new ProvideFirstDaoFactory(module);
    }
}

/*
 * Dagger factory that hands out the module's UserDao. Every get() calls provideUserDao again, and
 * nothing is cached here.
 */
package com.cytetia.provider.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cytetia.provider.dal.db.dao.api.UserDao;

/**
 * Yields UserDao through provideUserDao; each get() builds a
 * new UserDaoImpl.
 */
public final class ProvideUserDaoFactory implements Factory<UserDao> {
    private final DatabaseModule module;

    public ProvideUserDaoFactory(DatabaseModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public UserDao get() {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                module.provideUserDao(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a new factory on each call.
     */
    public static Factory<UserDao> create(DatabaseModule module) {
        return new ProvideUserDaoFactory(module);
    }
}

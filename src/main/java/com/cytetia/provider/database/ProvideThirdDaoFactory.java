package com.cytetia.provider.database;

import a.a.e_2;
import a.a.k;

import com.cytetia.provider.dal.db.dao.api.RecordDao;

/**
 * Yields RecordDao through provideThirdDao; each get() calls the module, so every call builds a
 * new RecordDaoImpl.
 */
public final class ProvideThirdDaoFactory implements e_2<RecordDao> {
    private final DatabaseModule module;

    public ProvideThirdDaoFactory(DatabaseModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public RecordDao get() {
        return k.a(
                module.provideThirdDao(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static e_2<RecordDao> create(DatabaseModule module) {
        return new ProvideThirdDaoFactory(module);
    }
}

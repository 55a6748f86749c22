package com.cytetia.provider.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cytetia.provider.dal.db.dao.api.RecordDao;

/**
 * Yields RecordDao through provideRecordDao; each get() calls the module, so every call builds a
 * new RecordDaoImpl.
 */
public final class ProvideRecordDaoFactory implements Factory<RecordDao> {
    private final DatabaseModule module;

    public ProvideRecordDaoFactory(DatabaseModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public RecordDao get() {
        return Preconditions.checkNotNull(
                module.provideRecordDao(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RecordDao> create(DatabaseModule module) {
        return new ProvideRecordDaoFactory(module);
    }
}

package com.cytetia.provider.support.cache.core.packer.setup;

import com.cytetia.provider.dal.db.sqlite.DatabaseManager;

/**
 * Prepares the response cache, the ResponseRashCache table of the user database.
 */
public final class CacheInitializer {

    private CacheInitializer() {
    }

    public static void init() {
        DatabaseManager.getInstance();
    }
}

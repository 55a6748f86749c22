// Stand-in for the RapidORM library (not served by a registry): only the members this app calls, written from its callers.
package com.wangjie.rapidorm.config;

public final class OrmConfig {
    /**
     * When true, every SQL statement is logged.
     */
    public static boolean debug;

    private OrmConfig() {
    }
}

// Stand-in for the RapidORM library (not served by a registry): only the members this app calls, written from its callers.
package com.wangjie.rapidorm.c.b;

import java.util.HashMap;
import java.util.Map;

/**
 * DatabaseProcessor: holds the registered table configs and the open helper of the current database.
 */
public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private final Map<Class, com.wangjie.rapidorm.c.a.b_2> tableConfigs = new HashMap<>();
    private volatile com.wangjie.rapidorm.c.d.b.a_2 openHelper;

    public static a_2 a() {
        return INSTANCE;
    }

    void registerTableConfigs(Map<Class, com.wangjie.rapidorm.c.a.b_2> configs) {
        tableConfigs.putAll(configs);
    }

    public com.wangjie.rapidorm.c.a.b_2 getTableConfig(Class tableClass) {
        return tableConfigs.get(tableClass);
    }

    /**
     * Switches to another database, closing the one open before.
     */
    public void a(com.wangjie.rapidorm.c.d.b.a_2 helper) {
        if (openHelper != null) {
            openHelper.close();
        }
        openHelper = helper;
    }

    /**
     * Opens the current database, creating its tables when it is new.
     */
    public com.wangjie.rapidorm.c.d.a.b_2 b() {
        return openHelper.getWritableDatabase();
    }

    public void b(com.wangjie.rapidorm.c.d.a.b_2 db) {
        for (com.wangjie.rapidorm.c.a.b_2 config : tableConfigs.values()) {
            db.a("DROP TABLE IF EXISTS `" + config.a + "`");
        }
    }

    public void a(com.wangjie.rapidorm.c.d.a.b_2 db, boolean ifNotExists) {
        for (com.wangjie.rapidorm.c.a.b_2 config : tableConfigs.values()) {
            try {
                config.a(db, ifNotExists);
            } catch (Exception e) {
                throw new IllegalStateException("create table " + config.a, e);
            }
        }
    }
}

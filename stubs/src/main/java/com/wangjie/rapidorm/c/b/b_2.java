// Stand-in for the RapidORM library (not served by a registry): only the members this app calls, written from its callers.
package com.wangjie.rapidorm.c.b;

import java.util.HashMap;

/**
 * RapidORMConnection: registers the app's table configs and opens the database it names.
 */
public abstract class b_2 {

    public b_2() {
        HashMap<Class, com.wangjie.rapidorm.c.a.b_2> tableConfigs = new HashMap<>();
        a(tableConfigs);
        a_2.a().registerTableConfigs(tableConfigs);
    }

    /**
     * The open helper of the named database.
     */
    protected abstract com.wangjie.rapidorm.c.d.b.a_2 b(String databaseName);

    /**
     * Switches to the named database and opens it.
     */
    public boolean a(String databaseName) {
        a_2.a().a(b(databaseName));
        a_2.a().b();
        return true;
    }

    /**
     * Reopens the current database.
     */
    public abstract boolean a();

    protected abstract void a(HashMap<Class, com.wangjie.rapidorm.c.a.b_2> tableConfigs);
}

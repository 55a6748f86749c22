// Stand-in for the RapidORM library (not served by a registry): only the members this app calls, written from its callers.
package com.wangjie.rapidorm.c.d.a;

import android.database.Cursor;

/**
 * The database the ORM works on.
 */
public interface b_2 {
    /**
     * Runs one SQL statement that returns nothing.
     */
    void a(String sql);

    com.wangjie.rapidorm.c.d.c.b_2 compileStatement(String sql);

    Cursor rawQuery(String sql, String[] args);
}

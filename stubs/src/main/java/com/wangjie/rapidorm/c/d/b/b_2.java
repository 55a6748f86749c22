// Stand-in for the RapidORM library (not served by a registry): only the members this app calls, written from its callers.
package com.wangjie.rapidorm.c.d.b;

import android.database.sqlite.SQLiteOpenHelper;

/**
 * The open-helper delegate over android.database.sqlite.SQLiteOpenHelper.
 */
public class b_2 implements a_2 {
    private final SQLiteOpenHelper helper;

    public b_2(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public com.wangjie.rapidorm.c.d.a.b_2 getWritableDatabase() {
        return new com.wangjie.rapidorm.c.d.a.a_2(helper.getWritableDatabase());
    }

    @Override
    public void close() {
        helper.close();
    }
}

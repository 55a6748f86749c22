// Stand-in for the RapidORM library (not served by a registry): only the members this app calls, written from its callers.
package com.wangjie.rapidorm.c.d.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.wangjie.rapidorm.config.OrmConfig;

/**
 * The database delegate over android.database.sqlite.SQLiteDatabase.
 */
public class a_2 implements b_2 {
    private final SQLiteDatabase db;

    public a_2(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public void a(String sql) {
        log(sql);
        db.execSQL(sql);
    }

    @Override
    public com.wangjie.rapidorm.c.d.c.b_2 compileStatement(String sql) {
        log(sql);
        return new com.wangjie.rapidorm.c.d.c.b_2(db.compileStatement(sql));
    }

    @Override
    public Cursor rawQuery(String sql, String[] args) {
        log(sql);
        return db.rawQuery(sql, args);
    }

    private static void log(String sql) {
        if (OrmConfig.debug) {
            Log.d("RapidORM", sql);
        }
    }
}

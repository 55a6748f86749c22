/*
 * Opens the SQLite database and hands it to the rapidorm classes. onCreate wraps the raw
 * SQLiteDatabase in a_2 and passes it to the a_2.a() singleton through b, then through a with
 * true. onUpgrade repeats the b step before calling onCreate.
 */
package com.cytetia.provider.dal.db.sqlite;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final int FIRST_VERSION = 1;
    /**
     * onUpgrade runs only when a caller passes a version above the stored one, which the
     * two-argument constructor never does.
     */
    private static final int CURRENT_VERSION = 1;

    private com.wangjie.rapidorm.c.d.a.b_2 rapidDatabase;


    public DatabaseHelper(Context context, String name) {
        this(context, name, CURRENT_VERSION);
    }

    public DatabaseHelper(Context context, String name, int version) {
        this(context, name, null, version);
    }

    public DatabaseHelper(Context context, String name,
                          SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * The SQLiteOpenHelper constructor taking a DatabaseErrorHandler exists from API level 11.
     */
    @TargetApi(11)
    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                          int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        rapidDatabase = new com.wangjie.rapidorm.c.d.a.a_2(db);
        com.wangjie.rapidorm.c.b.a_2.a().b(rapidDatabase);
        com.wangjie.rapidorm.c.b.a_2.a().a(rapidDatabase, true);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        rapidDatabase = new com.wangjie.rapidorm.c.d.a.a_2(db);
        com.wangjie.rapidorm.c.b.a_2.a().b(rapidDatabase);
        // onCreate wraps db again and repeats b before making the a call.
        onCreate(db);
    }
}

// Stand-in for the RapidORM library (not served by a registry): only the members this app calls, written from its callers.
package com.wangjie.rapidorm.c.d.c;

import android.database.sqlite.SQLiteStatement;

/**
 * A compiled statement; bind indexes start at 1.
 */
public class b_2 {
    private final SQLiteStatement statement;

    public b_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void a(int index) {
        statement.bindNull(index);
    }

    public void a(int index, String value) {
        statement.bindString(index, value);
    }

    public void a(int index, long value) {
        statement.bindLong(index, value);
    }

    /**
     * Runs the insert, then releases the statement.
     */
    public long executeInsert() {
        try {
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }
}

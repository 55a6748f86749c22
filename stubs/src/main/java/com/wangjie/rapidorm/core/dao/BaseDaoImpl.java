// Stand-in for the RapidORM library (not served by a registry): only the members this app calls, written from its callers.
package com.wangjie.rapidorm.core.dao;

import android.database.Cursor;

import com.wangjie.rapidorm.c.a.a_2;
import com.wangjie.rapidorm.c.a.b_2;

/**
 * Insert and query by primary key for one table class, on the current database.
 */
public class BaseDaoImpl<T> {
    private final Class<T> tableClass;

    public BaseDaoImpl(Class<T> tableClass) {
        this.tableClass = tableClass;
    }

    /**
     * Inserts the model, replacing the row with the same primary key.
     */
    public void insert(T model) throws Exception {
        b_2 config = com.wangjie.rapidorm.c.b.a_2.a().getTableConfig(tableClass);
        StringBuilder columns = new StringBuilder();
        StringBuilder args = new StringBuilder();
        for (a_2 column : config.c) {
            columns.append(columns.length() == 0 ? "`" : ", `").append(column.columnName).append('`');
            args.append(args.length() == 0 ? "?" : ", ?");
        }
        com.wangjie.rapidorm.c.d.c.b_2 statement = com.wangjie.rapidorm.c.b.a_2.a().b()
                .compileStatement("INSERT OR REPLACE INTO `" + config.a + "` (" + columns + ") VALUES (" + args + ")");
        config.a(model, statement, 0);
        statement.executeInsert();
    }

    /**
     * The row whose primary-key columns equal ids, in order; null when there is none.
     */
    @SuppressWarnings("unchecked")
    public T queryById(Object... ids) throws Exception {
        b_2 config = com.wangjie.rapidorm.c.b.a_2.a().getTableConfig(tableClass);
        StringBuilder where = new StringBuilder();
        String[] args = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            where.append(i == 0 ? "`" : " AND `").append(config.e.get(i).columnName).append("` = ?");
            args[i] = String.valueOf(ids[i]);
        }
        Cursor cursor = com.wangjie.rapidorm.c.b.a_2.a().b()
                .rawQuery("SELECT * FROM `" + config.a + "` WHERE " + where, args);
        try {
            return cursor.moveToFirst() ? (T) config.a(cursor) : null;
        } finally {
            cursor.close();
        }
    }
}

// Stand-in for the RapidORM library (not served by a registry): only the members this app calls, written from its callers.
package com.wangjie.rapidorm.c.a;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * TableConfig: the columns of one table, how a model binds to statements and is read from a cursor.
 */
public abstract class b_2 {
    /**
     * Table name.
     */
    public String a;
    /**
     * All columns, in the order a(Object, statement, int) binds them.
     */
    public final List<a_2> c = new ArrayList<>();
    /**
     * Columns by field name.
     */
    public final Map<String, a_2> d = new HashMap<>();
    /**
     * Primary-key columns.
     */
    public final List<a_2> e = new ArrayList<>();
    /**
     * The other columns.
     */
    public final List<a_2> f = new ArrayList<>();

    public b_2(Class<?> tableClass) {
        a();
    }

    /**
     * Fills the table name and the column lists.
     */
    protected abstract void a();

    protected a_2 a(String columnName, boolean autoincrement, boolean notNull, String defaultValue, boolean index,
                    boolean unique, boolean uniqueCombo, boolean primaryKey, String dbType) {
        return new a_2(columnName);
    }

    /**
     * Binds all columns from position + 1 on; returns the last index bound.
     */
    public abstract int a(Object model, com.wangjie.rapidorm.c.d.c.b_2 statement, int position);

    /**
     * Binds the non-key columns.
     */
    public abstract int b(Object model, com.wangjie.rapidorm.c.d.c.b_2 statement, int position);

    /**
     * Binds the primary-key columns.
     */
    public abstract int c(Object model, com.wangjie.rapidorm.c.d.c.b_2 statement, int position);

    public abstract Object a(Cursor cursor);

    public abstract void a(com.wangjie.rapidorm.c.d.a.b_2 db, boolean ifNotExists) throws Exception;
}

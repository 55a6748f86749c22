// Stand-in for the RapidORM library (not served by a registry): only the members this app calls, written from its callers.
package com.wangjie.rapidorm.c.a;

/**
 * ColumnConfig: one column of a table.
 */
public class a_2 {
    public final String columnName;

    a_2(String columnName) {
        this.columnName = columnName;
    }
}

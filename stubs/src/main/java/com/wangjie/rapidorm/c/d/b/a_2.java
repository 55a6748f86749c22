// Stand-in for the RapidORM library (not served by a registry): only the members this app calls, written from its callers.
package com.wangjie.rapidorm.c.d.b;

/**
 * Opens one database file.
 */
public interface a_2 {
    com.wangjie.rapidorm.c.d.a.b_2 getWritableDatabase();

    void close();
}

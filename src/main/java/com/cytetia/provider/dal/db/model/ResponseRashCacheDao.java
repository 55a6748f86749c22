/*
 * Maps ResponseRashCache objects to and from a two-column SQLite table whose TEXT columns are api,
 * the primary key in the CREATE TABLE statement, and content. Each overridden single-letter method
 * casts the model and hands off to a named helper. bindValues writes both fields, bindContent and
 * bindApi write one each, and fromCursor rebuilds an object from a row. Every binder treats
 * position as the last slot already filled and returns the last slot it used, so calls can be
 * chained.
 */
package com.cytetia.provider.dal.db.model;

import android.database.Cursor;

public class ResponseRashCacheDao extends com.wangjie.rapidorm.c.a.b_2 {
    public static final String CONTENT_COLUMN = "content";
    public static final String API_COLUMN = "api";

    public ResponseRashCacheDao() {
        super(ResponseRashCache.class);
    }

    @Override
    protected void a() {
        this.a = "ResponseRashCache";
        // The two column definitions differ only in the eighth argument, which is true for api and
        // false for content; api then goes into e, while content goes into f.
        com.wangjie.rapidorm.c.a.a_2 api = a("api", false, false, "", false, false, false, true, "TEXT");
        c.add(api);
        d.put("api", api);
        e.add(api);
        com.wangjie.rapidorm.c.a.a_2 content = a("content", false, false, "", false, false, false, false, "TEXT");
        c.add(content);
        d.put("content", content);
        f.add(content);
    }

    @Override
    public int a(Object model, com.wangjie.rapidorm.c.d.c.b_2 databaseSysStatement, int position) {
        // A model of any other class fails this cast with ClassCastException.
        return bindValues((ResponseRashCache) model, databaseSysStatement, position);
    }

    public int bindValues(ResponseRashCache rashCache, com.wangjie.rapidorm.c.d.c.b_2 databaseSysStatement, int position) {
        int i = position;
        // The slot advances before each bind. With position 0, api lands in slot 1 and content in
        // slot 2, and 2 is returned; this order matches the column order of the table.
        i++;
        if (rashCache.api == null) {
            // Null fields go through the one-argument a(i) call rather than the String overload.
            databaseSysStatement.a(i);
        } else {
            databaseSysStatement.a(i, rashCache.api);
        }
        i++;
        if (rashCache.content == null) {
            databaseSysStatement.a(i);
        } else {
            databaseSysStatement.a(i, rashCache.content);
        }
        return i;
    }


    @Override
    public int b(Object model, com.wangjie.rapidorm.c.d.c.b_2 databaseSysStatement, int position) {
        return bindContent((ResponseRashCache) model, databaseSysStatement, position);
    }

    public int bindContent(ResponseRashCache rashCache, com.wangjie.rapidorm.c.d.c.b_2 databaseSysStatement, int position) {
        int i = position;
        // Writes only content, one slot after position: position 1 binds slot 2 and returns 2.
        i++;
        if (rashCache.content == null) {
            databaseSysStatement.a(i);
        } else {
            databaseSysStatement.a(i, rashCache.content);
        }
        return i;
    }

    @Override
    public int c(Object model, com.wangjie.rapidorm.c.d.c.b_2 databaseSysStatement, int position) {
        return bindApi((ResponseRashCache) model, databaseSysStatement, position);
    }

    public int bindApi(ResponseRashCache rashCache, com.wangjie.rapidorm.c.d.c.b_2 databaseSysStatement, int position) {
        int i = position;
        i++;
        if (rashCache.api == null) {
            databaseSysStatement.a(i);
        } else {
            databaseSysStatement.a(i, rashCache.api);
        }
        return i;
    }


    @Override
    public Object a(Cursor cursor) {
        return fromCursor(cursor);
    }

    public ResponseRashCache fromCursor(Cursor cursor) {
        ResponseRashCache rashCache = new ResponseRashCache();
        int index = cursor.getColumnIndex("api");
        // getColumnIndex gives -1 for a column the cursor lacks, so that field keeps whatever the
        // new object holds and a query selecting one column still yields an object.
        if (-1 != index) {
            rashCache.api = cursor.isNull(index) ? null : cursor.getString(index);
        }
        index = cursor.getColumnIndex("content");
        if (-1 != index) {
            rashCache.content = cursor.isNull(index) ? null : cursor.getString(index);
        }
        return rashCache;
    }

    @Override
    public void a(com.wangjie.rapidorm.c.d.a.b_2 db, boolean ifNotExists) throws Exception {
        // With ifNotExists true, SQLite skips the statement when the table already exists instead
        // of failing.
        db.a("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "`ResponseRashCache` ( \n`api` TEXT PRIMARY KEY ,\n`content` TEXT);");
    }
}

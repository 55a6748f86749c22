/*
 * Maps UserPreference objects to a key/value SQLite table in which key is the TEXT primary key and
 * value is plain TEXT. The single-letter overrides cast the model and call a typed helper.
 * bindValues fills both columns, bindValue and bindKey fill one, and fromCursor reads a row back.
 * Each binder starts at the slot after position and returns the last slot written, so results can
 * be fed into a following bind.
 */
package com.cytetia.provider.dal.db.model;

import android.database.Cursor;

public class UserPreferenceDao extends com.wangjie.rapidorm.c.a.b_2 {
    public static final String VALUE_COLUMN = "value";
    public static final String KEY_COLUMN = "key";

    public UserPreferenceDao() {
        super(UserPreference.class);
    }

    @Override
    protected void a() {
        this.a = "UserPreference";
        // Only key passes true as the eighth argument and is added to e, while value is added to
        // f; both columns also go into c and into d under their names.
        com.wangjie.rapidorm.c.a.a_2 key = a("key", false, false, "", false, false, false, true, "TEXT");
        c.add(key);
        d.put("key", key);
        e.add(key);
        com.wangjie.rapidorm.c.a.a_2 value = a("value", false, false, "", false, false, false, false, "TEXT");
        c.add(value);
        d.put("value", value);
        f.add(value);
    }

    @Override
    public int a(Object model, com.wangjie.rapidorm.c.d.c.b_2 databaseSysStatement, int position) {
        // Any model that is not a UserPreference throws ClassCastException here.
        return bindValues((UserPreference) model, databaseSysStatement, position);
    }

    public int bindValues(UserPreference userPreference, com.wangjie.rapidorm.c.d.c.b_2 databaseSysStatement, int position) {
        int i = position;
        // With position 0, key binds slot 1 and value slot 2, and the method returns 2; the order
        // follows the column order of the table.
        i++;
        if (userPreference.key == null) {
            // A null field uses the one-argument a(i) form instead of passing null as a String.
            databaseSysStatement.a(i);
        } else {
            databaseSysStatement.a(i, userPreference.key);
        }
        i++;
        if (userPreference.value == null) {
            databaseSysStatement.a(i);
        } else {
            databaseSysStatement.a(i, userPreference.value);
        }
        return i;
    }

    @Override
    public int b(Object model, com.wangjie.rapidorm.c.d.c.b_2 databaseSysStatement, int position) {
        return bindValue((UserPreference) model, databaseSysStatement, position);
    }

    public int bindValue(UserPreference userPreference, com.wangjie.rapidorm.c.d.c.b_2 databaseSysStatement, int position) {
        int i = position;
        // Binds value alone: position 2 writes slot 3 and returns 3.
        i++;
        if (userPreference.value == null) {
            databaseSysStatement.a(i);
        } else {
            databaseSysStatement.a(i, userPreference.value);
        }
        return i;
    }

    @Override
    public int c(Object model, com.wangjie.rapidorm.c.d.c.b_2 databaseSysStatement, int position) {
        return bindKey((UserPreference) model, databaseSysStatement, position);
    }

    public int bindKey(UserPreference userPreference, com.wangjie.rapidorm.c.d.c.b_2 databaseSysStatement, int position) {
        int i = position;
        // Binds key alone in the single slot after position.
        i++;
        if (userPreference.key == null) {
            databaseSysStatement.a(i);
        } else {
            databaseSysStatement.a(i, userPreference.key);
        }
        return i;
    }

    @Override
    public Object a(Cursor cursor) {
        return fromCursor(cursor);
    }

    public UserPreference fromCursor(Cursor cursor) {
        UserPreference userPreference = new UserPreference();
        int index = cursor.getColumnIndex("key");
        // A column missing from the cursor yields -1 and is skipped, so partial projections still
        // produce an object; SQL NULL becomes Java null.
        if (-1 != index) {
            userPreference.key = cursor.isNull(index) ? null : cursor.getString(index);
        }
        index = cursor.getColumnIndex("value");
        if (-1 != index) {
            userPreference.value = cursor.isNull(index) ? null : cursor.getString(index);
        }
        return userPreference;
    }

    @Override
    public void a(com.wangjie.rapidorm.c.d.a.b_2 db, boolean ifNotExists) throws Exception {
        // IF NOT EXISTS is added only when ifNotExists is true, so a second create then does not
        // fail.
        db.a("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "`UserPreference` ( \n`key` TEXT PRIMARY KEY ,\n`value` TEXT);");
    }
}

/*
 * Maps User objects to and from a database table named User for the rapidorm base class. The
 * single COLUMNS table drives column registration and the CREATE TABLE text, and by position it
 * also lines up with the value array that the bind methods walk. fromCursor reads by column name
 * instead. The three bind overrides differ only in whether they include the primary key column,
 * the other columns, or both. Their return value can be passed as the next call's position.
 */
package com.cytetia.provider.dal.db.model;

import android.database.Cursor;

/**
 * Table config of User: one column per annotated field, in field order, user_id the primary key.
 */
public class UserDao extends com.wangjie.rapidorm.c.a.b_2 {
    /**
     * Field name, column name and column type; columnValues and fromCursor follow this order.
     */
    private static final String[][] COLUMNS = {
            {"state", "state", "TEXT"}, {"ctime", "create_time", "INTEGER"}, {"money", "money", "INTEGER"},
            {"type", "type", "TEXT"}, {"invitecode", "invitecode", "TEXT"}, {"img", "img", "TEXT"},
            {"name", "name", "TEXT"}, {"deviceid", "deviceid", "TEXT"}, {"userid", "user_id", "INTEGER"},
            {"utoken", "utoken", "TEXT"}, {"unionId", "union_id", "TEXT"}, {"nickName", "nick_name", "TEXT"},
            {"avatarUrl", "avatar_url", "TEXT"}, {"mobile", "mobile", "TEXT"}, {"sex", "sex", "INTEGER"},
            {"regDate", "reg_date", "INTEGER"}, {"description", "description", "TEXT"}, {"city", "city", "TEXT"},
            {"province", "province", "TEXT"}, {"country", "country", "TEXT"}};
    /**
     * Position of userid/user_id in COLUMNS and in columnValues. Moving that row means changing
     * this as well, or the wrong column becomes the primary key and the bind split goes wrong.
     */
    private static final int PK_INDEX = 8;

    public UserDao() {
        super(User.class);
    }

    /**
     * Registers the columns in COLUMNS order under the table name User, the same name the CREATE
     * TABLE text uses.
     */
    @Override
    protected void a() {
        this.a = "User";
        for (int k = 0; k < COLUMNS.length; k++) {
            // Builds each column from its name and type, with the boolean just before the type
            // true only at PK_INDEX.
            com.wangjie.rapidorm.c.a.a_2 column = a(COLUMNS[k][1], false, false, "", false, false, false, k == PK_INDEX, COLUMNS[k][2]);
            // Every column goes into c in order and is keyed in d by field name. It then goes into
            // e if it is the key, or into f otherwise.
            c.add(column);
            d.put(COLUMNS[k][0], column);
            (k == PK_INDEX ? e : f).add(column);
        }
    }

    /**
     * Must list the values in exactly COLUMNS order, because bind pairs them by index; primitive
     * fields are boxed here.
     */
    private static Object[] columnValues(User user) {
        return new Object[]{user.state, user.ctime, user.money, user.type, user.invitecode, user.img, user.name,
                user.deviceid, user.userid, user.utoken, user.unionId, user.nickName, user.avatarUrl, user.mobile,
                user.sex, user.regDate, user.description, user.city, user.province, user.country};
    }

    /**
     * Binds all 20 columns. From position 0 it fills indexes 1 to 20 and returns 20.
     */
    @Override
    public int a(Object model, com.wangjie.rapidorm.c.d.c.b_2 databaseSysStatement, int position) {
        return bind((User) model, databaseSysStatement, position, true, true);
    }

    /**
     * Binds the 19 columns other than user_id. From position 0 it returns 19, so a following c
     * call at 19 puts user_id at 20.
     */
    @Override
    public int b(Object model, com.wangjie.rapidorm.c.d.c.b_2 databaseSysStatement, int position) {
        return bind((User) model, databaseSysStatement, position, false, true);
    }

    /**
     * Binds only user_id, at position + 1, and returns that index.
     */
    @Override
    public int c(Object model, com.wangjie.rapidorm.c.d.c.b_2 databaseSysStatement, int position) {
        return bind((User) model, databaseSysStatement, position, true, false);
    }

    /**
     * Binds the chosen columns from position + 1 on and returns the last index bound.
     */
    private int bind(User user, com.wangjie.rapidorm.c.d.c.b_2 databaseSysStatement, int position, boolean pk, boolean noPk) {
        Object[] values = columnValues(user);
        int i = position;
        for (int k = 0; k < values.length; k++) {
            // Skips the key column when pk is false, and every other column when noPk is false.
            if (k == PK_INDEX ? !pk : !noPk) {
                continue;
            }
            // The index advances only for bound columns, so skipped ones leave no gaps.
            i++;
            if (values[k] == null) {
                databaseSysStatement.a(i);
            } else if (values[k] instanceof String) {
                databaseSysStatement.a(i, (String) values[k]);
            } else {
                // Any value that is neither null nor a String must be a Number, or this cast
                // throws ClassCastException; Integer fields widen to long.
                databaseSysStatement.a(i, ((Number) values[k]).longValue());
            }
        }
        return i;
    }

    @Override
    public Object a(Cursor cursor) {
        return fromCursor(cursor);
    }

    /**
     * Reads by column name, so the cursor's column order does not matter, and missing columns
     * become null or 0.
     */
    public User fromCursor(Cursor cursor) {
        User user = new User();
        user.state = text(cursor, "state");
        Long ctime = number(cursor, "create_time");
        // create_time and money fall back to 0 when absent or NULL. intValue keeps only the low 32
        // bits of larger values.
        user.ctime = ctime == null ? 0 : ctime.intValue();
        Long money = number(cursor, "money");
        user.money = money == null ? 0 : money.intValue();
        user.type = text(cursor, "type");
        user.invitecode = text(cursor, "invitecode");
        user.img = text(cursor, "img");
        user.name = text(cursor, "name");
        user.deviceid = text(cursor, "deviceid");
        user.userid = number(cursor, "user_id");
        user.utoken = text(cursor, "utoken");
        user.unionId = text(cursor, "union_id");
        user.nickName = text(cursor, "nick_name");
        user.avatarUrl = text(cursor, "avatar_url");
        user.mobile = text(cursor, "mobile");
        Long sex = number(cursor, "sex");
        // sex stays null rather than 0, unlike ctime and money.
        user.sex = sex == null ? null : sex.intValue();
        user.regDate = number(cursor, "reg_date");
        user.description = text(cursor, "description");
        user.city = text(cursor, "city");
        user.province = text(cursor, "province");
        user.country = text(cursor, "country");
        return user;
    }

    /**
     * A column missing from the cursor, or SQL NULL, gives null.
     */
    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return -1 == index || cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * Same missing-or-NULL rule as text, giving a Long.
     */
    private static Long number(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return -1 == index || cursor.isNull(index) ? null : cursor.getLong(index);
    }

    /**
     * Builds the table SQL from COLUMNS and hands the finished string to db.a.
     */
    @Override
    public void a(com.wangjie.rapidorm.c.d.a.b_2 db, boolean ifNotExists) throws Exception {
        // With ifNotExists true this starts with CREATE TABLE IF NOT EXISTS, so SQLite leaves an
        // existing table as it is.
        StringBuilder sql = new StringBuilder("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "`User` (");
        for (int k = 0; k < COLUMNS.length; k++) {
            // For example, the first row adds state TEXT and the ninth adds user_id INTEGER
            // PRIMARY KEY. Each goes on its own line, with the name backquoted.
            sql.append(k == 0 ? " \n`" : ",\n`").append(COLUMNS[k][1]).append("` ").append(COLUMNS[k][2])
                    .append(k == PK_INDEX ? " PRIMARY KEY" : "");
        }
        db.a(sql.append(");").toString());
    }
}

/*
 * Stores User objects in a one-column USER table. createTable and dropTable manage the schema,
 * bindValues copies userId into insert and update statements, and the readEntity methods build or
 * refill a User from a cursor. getKey, readKey and updateKeyAfterInsert all return null, so the
 * DAO keeps no key for its rows.
 */
package com.oz.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.oz.database.tables.DaoSession;

/**
 * Maps User rows to USER. It has no primary key; USERID is UNIQUE,
 * so insertOrReplace replaces the row with the same USERID.
 */
public class UserDao extends org.greenrobot.greendao.AbstractDao<User, Void> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static org.greenrobot.greendao.Property userId = new org.greenrobot.greendao.Property(0, String.class, "userid", false, "USERID");
    }

    public UserDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists is a no-op rather than an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" +
                "\"USERID\" TEXT UNIQUE );"); // 0: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        // Clearing first matters because a null userId skips the bind, which leaves parameter 1 as
        // NULL instead of the previous row's value.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            // Statement parameters count from 1, while the cursor columns below count from offset
            // + 0.
            stmt.bindString(1, userId);
        }
    }

    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, User entity) {
        // Same binding for greenDAO's DatabaseStatement wrapper; both overloads must stay in step
        // with the column order.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; a NULL USERID becomes a
        // null userId.
        User entity = new User(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // userId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    }

    @Override
    protected final Void updateKeyAfterInsert(User entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(User entity) {
        return null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

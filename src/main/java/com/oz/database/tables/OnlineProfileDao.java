/*
 * Persists com.oz.database.tables.UserStats objects, not DailyQuizHome's nested class of that
 * name, in the ONLINE_PROFILE table. The Properties ordinals, the CREATE TABLE column order, the
 * 1-based bind indexes and the 0-based cursor offsets all follow one sequence: userId,
 * highestPoint, totalTests, averagePoints, totalPoints. A new column must therefore be added at
 * the same place in every one of them. The key methods return null because there is no key column.
 */
package com.oz.database.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * Maps UserStats rows to ONLINE_PROFILE. It has no primary key; USERID is UNIQUE,
 * so insertOrReplace replaces the row with the same USERID.
 */
public class OnlineProfileDao extends org.greenrobot.greendao.AbstractDao<UserStats, Void> {

    public static final String TABLENAME = "ONLINE_PROFILE";

    /**
     * Properties of entity UserStats.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, name, primary-key flag and SQL column name;
         * the ordinal equals the column's position in the table.
         */
        public final static org.greenrobot.greendao.Property userId = new org.greenrobot.greendao.Property(0, String.class, "userid", false, "USERID");
        public final static org.greenrobot.greendao.Property highestPoint = new org.greenrobot.greendao.Property(1, String.class, "highestpoint", false, "HIGHESTPOINT");
        public final static org.greenrobot.greendao.Property totalTests = new org.greenrobot.greendao.Property(2, String.class, "totaltests", false, "TOTALTESTS");
        /**
         * averagePoints and totalPoints are primitives, which is why their columns are NOT NULL
         * and are never checked for null.
         */
        public final static org.greenrobot.greendao.Property averagePoints = new org.greenrobot.greendao.Property(3, float.class, "averagepoints", false, "AVERAGEPOINTS");
        public final static org.greenrobot.greendao.Property totalPoints = new org.greenrobot.greendao.Property(4, long.class, "totalpoints", false, "TOTALPOINTS");
    }

    public OnlineProfileDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // USERID may be NULL, and SQLite allows several NULLs in a UNIQUE column, so only rows
        // that have a userId replace each other.
        db.execSQL("CREATE TABLE " + constraint + "\"ONLINE_PROFILE\" (" +
                "\"USERID\" TEXT UNIQUE ," + // 0: userId
                "\"HIGHESTPOINT\" TEXT," + // 1: highestPoint
                "\"TOTALTESTS\" TEXT," + // 2: totalTests
                "\"AVERAGEPOINTS\" REAL NOT NULL," + // 3: averagePoints
                "\"TOTALPOINTS\" INTEGER NOT NULL);"); // 4: totalPoints
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ONLINE_PROFILE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserStats entity) {
        // Reset first so that a null string field leaves its parameter NULL rather than holding a
        // value from an earlier row.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String highestPoint = entity.getHighestPoint();
        if (highestPoint != null) {
            stmt.bindString(2, highestPoint);
        }
 
        String totalTests = entity.getTotalTests();
        if (totalTests != null) {
            stmt.bindString(3, totalTests);
        }
        // The float is widened to double for the REAL column; for example, 7.5f is stored as 7.5.
        stmt.bindDouble(4, entity.getAveragePoints());
        stmt.bindLong(5, entity.getTotalPoints());
    }

    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, UserStats entity) {
        // Mirrors the SQLiteStatement overload for greenDAO's DatabaseStatement; keep the two
        // identical.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String highestPoint = entity.getHighestPoint();
        if (highestPoint != null) {
            stmt.bindString(2, highestPoint);
        }
 
        String totalTests = entity.getTotalTests();
        if (totalTests != null) {
            stmt.bindString(3, totalTests);
        }
        stmt.bindDouble(4, entity.getAveragePoints());
        stmt.bindLong(5, entity.getTotalPoints());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public UserStats readEntity(Cursor cursor, int offset) {
        // Builds a new UserStats from the columns starting at offset. String columns map NULL to
        // null, while the two numeric columns are read directly because they cannot be NULL.
        UserStats entity = new UserStats(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // highestPoint
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // totalTests
            cursor.getFloat(offset + 3), // averagePoints
            cursor.getLong(offset + 4) // totalPoints
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserStats entity, int offset) {
        // Refills an existing object with the same column mapping, so a cached instance picks up
        // the row's current values.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setHighestPoint(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTotalTests(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAveragePoints(cursor.getFloat(offset + 3));
        entity.setTotalPoints(cursor.getLong(offset + 4));
    }

    @Override
    protected final Void updateKeyAfterInsert(UserStats entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(UserStats entity) {
        return null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

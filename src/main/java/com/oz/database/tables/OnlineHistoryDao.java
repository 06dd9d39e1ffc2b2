/*
 * Maps OnlineQuizResult objects to a five-column SQLite table with no primary key and a UNIQUE
 * ONLINEQUIZID column, as a greenDAO AbstractDao subclass. On writes, the entity is cast, the
 * statement is cleared, and each non-null field is bound at ordinal plus one. On reads, columns
 * are taken at cursor offset plus ordinal, into a new result or an existing one. The Properties
 * ordinals, the createTable order, the bind indexes and the cursor offsets share a single column
 * order and must be changed together. The key methods return null.
 */
package com.oz.database.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * DAO for table "ONLINE_HISTORY".
 */
public class OnlineHistoryDao extends org.greenrobot.greendao.AbstractDao {

    public static final String TABLENAME = "ONLINE_HISTORY";

    /**
     * Properties of entity OnlineQuizResult.
     */
    public static class Properties {
        /**
         * The ordinal is the column position. correct at 0 is bound at index 1 and read at offset
         * + 0.
         */
        public final static org.greenrobot.greendao.Property correct = new org.greenrobot.greendao.Property(0, Integer.class, "Correct", false, "CORRECT");
        /**
         * onlineQuizId is the UNIQUE column. A second row with the same non-null value fails to
         * insert, while NULL may repeat.
         */
        public final static org.greenrobot.greendao.Property onlineQuizId = new org.greenrobot.greendao.Property(1, Integer.class, "Onlinequizid", false, "ONLINEQUIZID");
        public final static org.greenrobot.greendao.Property testTaken = new org.greenrobot.greendao.Property(2, String.class, "Testtaken", false, "TESTTAKEN");
        public final static org.greenrobot.greendao.Property total = new org.greenrobot.greendao.Property(3, Integer.class, "Total", false, "TOTAL");
        /**
         * userId is a String stored as TEXT, bound with bindString and read with getString.
         */
        public final static org.greenrobot.greendao.Property userId = new org.greenrobot.greendao.Property(4, String.class, "Userid", false, "USERID");
    }


    public OnlineHistoryDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists false the prefix is empty, and SQLite reports an error if the table
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // There is no PRIMARY KEY column, so the DAO exposes no key.
        db.execSQL("CREATE TABLE " + constraint + "\"ONLINE_HISTORY\" (" +
                "\"CORRECT\" INTEGER," + // 0: correct
                "\"ONLINEQUIZID\" INTEGER UNIQUE ," + // 1: onlineQuizId
                "\"TESTTAKEN\" TEXT," + // 2: testTaken
                "\"TOTAL\" INTEGER," + // 3: total
                "\"USERID\" TEXT);"); // 4: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ONLINE_HISTORY\"";
        db.execSQL(sql);
    }

    protected final void bindEntityValues(SQLiteStatement stmt, OnlineQuizResult entity) {
        // Resets all five parameters to NULL, so a null field does not carry over a value bound
        // for an earlier entity.
        stmt.clearBindings();
 
        // Integers are checked for null before bindLong, because unboxing null throws. A non-null
        // value is widened from int to long.
        Integer correct = entity.getCorrect();
        if (correct != null) {
            stmt.bindLong(1, correct);
        }
 
        Integer onlineQuizId = entity.getOnlineQuizId();
        if (onlineQuizId != null) {
            stmt.bindLong(2, onlineQuizId);
        }
 
        String testTaken = entity.getTestTaken();
        if (testTaken != null) {
            stmt.bindString(3, testTaken);
        }
 
        // correct and total are stored separately and as given. For example, correct 7 and total
        // 10 are bound at indexes 1 and 4.
        Integer total = entity.getTotal();
        if (total != null) {
            stmt.bindLong(4, total);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
    }

    /** Binds the entity's column values to the statement. */
    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        // Throws ClassCastException for anything other than an OnlineQuizResult.
        bindEntityValues(stmt, (OnlineQuizResult) entity);
    }

    /**
     * Mirrors the SQLiteStatement overload for greenDAO's DatabaseStatement. Both must bind the
     * same fields at the same indexes.
     */
    protected final void bindEntityValues(org.greenrobot.greendao.database.DatabaseStatement stmt, OnlineQuizResult entity) {
        stmt.clearBindings();
 
        Integer correct = entity.getCorrect();
        if (correct != null) {
            stmt.bindLong(1, correct);
        }
 
        Integer onlineQuizId = entity.getOnlineQuizId();
        if (onlineQuizId != null) {
            stmt.bindLong(2, onlineQuizId);
        }
 
        String testTaken = entity.getTestTaken();
        if (testTaken != null) {
            stmt.bindString(3, testTaken);
        }
 
        Integer total = entity.getTotal();
        if (total != null) {
            stmt.bindLong(4, total);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
    }

    /** Binds the entity's column values to the statement. */
    @Override
    protected void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Object entity) {
        bindEntityValues(stmt, (OnlineQuizResult) entity);
    }
    
    /**
     * Always null, because no column is a key.
     */
    public Void readKeyOrNull(Cursor cursor, int offset) {
        return null;
    }    

    public Void getKeyOrNull(OnlineQuizResult entity) {
        return null;
    }

    /**
     * The rowId from the insert is ignored, as OnlineQuizResult has no key field.
     */
    protected final Void keyAfterInsertOrNull(OnlineQuizResult entity, long rowId) {
        return null;
    }

    /** The table has no key, so nothing is updated after an insert. */
    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        // Casts the entity and returns the null from keyAfterInsertOrNull.
        return keyAfterInsertOrNull((OnlineQuizResult) entity, rowId);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Reads five consecutive columns from offset. For example, offset 3 gives correct from column
     * 3 and userId from column 7. NULL columns become null fields.
     */
    public OnlineQuizResult readOnlineHistory(Cursor cursor, int offset) {
        OnlineQuizResult entity = new OnlineQuizResult(
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // correct
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // onlineQuizId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // testTaken
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // total
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // userId
        );
        return entity;
    }
     
    /**
     * Overwrites all five fields of an existing result, writing null wherever the column is NULL.
     */
    public void readEntity(Cursor cursor, OnlineQuizResult entity, int offset) {
        entity.setCorrect(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setOnlineQuizId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTestTaken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTotal(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    /** Fills an existing entity from the cursor row. */
    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        // Casts and delegates to the typed overload.
        readEntity(cursor, (OnlineQuizResult) entity, offset);
    }
    
    /** Reads the key of the cursor row. */
    @Override
    public Object readKey(Cursor cursor, int offset) {
        // Always null, via readKeyOrNull.
        return readKeyOrNull(cursor, offset);
    }
    
    /** Reads a new entity from the cursor row. */
    @Override
    public Object readEntity(Cursor cursor, int offset) {
        // Creates a new OnlineQuizResult per row through readOnlineHistory.
        return readOnlineHistory(cursor, offset);
    }
    
    /** Returns the key of the entity. */
    @Override
    public Object getKey(Object entity) {
        // Always null, via getKeyOrNull.
        return getKeyOrNull((OnlineQuizResult) entity);
    }
}

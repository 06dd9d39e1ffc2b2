/*
 * Maps SavedQuestion objects to a three-column SQLite table with no primary key and a UNIQUE
 * OLDQUESTIONID column, as a greenDAO AbstractDao subclass. Writes clear the statement, then bind
 * each non-null field at ordinal plus one. Reads take columns at cursor offset plus ordinal, into
 * a new entity or an existing one. The column order is shared by Properties, createTable, the bind
 * indexes and the readers, so all of them change together. The key methods return null.
 */
package com.oz.database.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * DAO for table "OLD_QUESTION_TABLE".
 */
public class OldQuestionTableDao extends org.greenrobot.greendao.AbstractDao {

    public static final String TABLENAME = "OLD_QUESTION_TABLE";

    /**
     * Properties of entity SavedQuestion.
     */
    public static class Properties {
        /**
         * The ordinal is the column position. link at 0 is bound at index 1 and read at offset +
         * 0.
         */
        public final static org.greenrobot.greendao.Property link = new org.greenrobot.greendao.Property(0, String.class, "Link", false, "LINK");
        public final static org.greenrobot.greendao.Property subjectId = new org.greenrobot.greendao.Property(1, Long.class, "Subjectid", false, "SUBJECTID");
        /**
         * oldQuestionId is stored as INTEGER UNIQUE, so a repeated non-null value is rejected by
         * the database, while NULL may repeat.
         */
        public final static org.greenrobot.greendao.Property oldQuestionId = new org.greenrobot.greendao.Property(2, Long.class, "Oldquestionid", false, "OLDQUESTIONID");
    }


    public OldQuestionTableDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // When ifNotExists is false the prefix is empty, and SQLite reports an error if the table
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is a PRIMARY KEY, which is why every key method returns null.
        db.execSQL("CREATE TABLE " + constraint + "\"OLD_QUESTION_TABLE\" (" +
                "\"LINK\" TEXT," + // 0: link
                "\"SUBJECTID\" INTEGER," + // 1: subjectId
                "\"OLDQUESTIONID\" INTEGER UNIQUE );"); // 2: oldQuestionId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OLD_QUESTION_TABLE\"";
        db.execSQL(sql);
    }

    protected final void bindEntityValues(SQLiteStatement stmt, SavedQuestion entity) {
        // Resets all three parameters to NULL, so a null field leaves its column NULL rather than
        // a value from an earlier bind.
        stmt.clearBindings();
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(1, link);
        }
 
        Long subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindLong(2, subjectId);
        }
 
        // The null check keeps the Long from being unboxed when it is null.
        Long oldQuestionId = entity.getOldQuestionId();
        if (oldQuestionId != null) {
            stmt.bindLong(3, oldQuestionId);
        }
    }

    /** Binds the entity's column values to the statement. */
    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        // Throws ClassCastException for anything other than a SavedQuestion.
        bindEntityValues(stmt, (SavedQuestion) entity);
    }

    /**
     * Mirrors the SQLiteStatement overload for greenDAO's DatabaseStatement, with the same fields
     * at the same indexes.
     */
    protected final void bindEntityValues(org.greenrobot.greendao.database.DatabaseStatement stmt, SavedQuestion entity) {
        stmt.clearBindings();
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(1, link);
        }
 
        Long subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindLong(2, subjectId);
        }
 
        Long oldQuestionId = entity.getOldQuestionId();
        if (oldQuestionId != null) {
            stmt.bindLong(3, oldQuestionId);
        }
    }

    /** Binds the entity's column values to the statement. */
    @Override
    protected void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Object entity) {
        bindEntityValues(stmt, (SavedQuestion) entity);
    }
    
    /**
     * Always null, because no column acts as key.
     */
    public Void readKeyOrNull(Cursor cursor, int offset) {
        return null;
    }    

    public Void getKeyOrNull(SavedQuestion entity) {
        return null;
    }

    protected final Void keyAfterInsertOrNull(SavedQuestion entity, long rowId) {
        return null;
    }

    /** The table has no key, so nothing is updated after an insert. */
    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        // The rowId from the insert is dropped, since SavedQuestion has no key field.
        return keyAfterInsertOrNull((SavedQuestion) entity, rowId);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Reads three consecutive columns from offset. For example, offset 1 gives link from column 1,
     * subjectId from column 2 and oldQuestionId from column 3. NULL becomes null.
     */
    public SavedQuestion readOldQuestionTable(Cursor cursor, int offset) {
        SavedQuestion entity = new SavedQuestion(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // link
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // subjectId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // oldQuestionId
        );
        return entity;
    }
     
    /**
     * Overwrites all three fields of an existing entity, writing null for NULL columns.
     */
    public void readEntity(Cursor cursor, SavedQuestion entity, int offset) {
        entity.setLink(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSubjectId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setOldQuestionId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }

    /** Fills an existing entity from the cursor row. */
    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        // Casts and delegates to the typed overload.
        readEntity(cursor, (SavedQuestion) entity, offset);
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
        // Creates a new SavedQuestion per row through readOldQuestionTable.
        return readOldQuestionTable(cursor, offset);
    }
    
    /** Returns the key of the entity. */
    @Override
    public Object getKey(Object entity) {
        // Always null, via getKeyOrNull.
        return getKeyOrNull((SavedQuestion) entity);
    }
}

/*
 * Stores questions in SAVED_QUESTION_TABLE as SavedQuizQuestion objects through greenDAO. Writing
 * goes from entity through bindValues to positional parameters. Reading goes from a Cursor row
 * through readEntity, which either builds a new object or refills one the caller already holds.
 * readKey, getKey and updateKeyAfterInsert all return null. The Object-typed overrides at the end
 * are the entry points the base class calls, and each casts before delegating to its typed method.
 */
package com.oz.database.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * DAO that maps SAVED_QUESTION_TABLE rows to SavedQuizQuestion. Its columns, their order and the
 * UNIQUE QUIZID match QUIZ_TABLE, so one table's row can be copied into the other field by field.
 */
public class SavedQuestionsDao extends org.greenrobot.greendao.AbstractDao {

    /**
     * The schema statements below quote the table name themselves, so they do not follow a change
     * to this constant.
     */
    public static final String TABLENAME = "SAVED_QUESTION_TABLE";

    /**
     * Properties of entity SavedQuizQuestion.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 here corresponds to bind index 1 and to cursor column offset + 0. The five
         * ordinals must stay in CREATE TABLE order.
         */
        public final static org.greenrobot.greendao.Property quizId = new org.greenrobot.greendao.Property(0, String.class, "quizid", false, "QUIZID");
        public final static org.greenrobot.greendao.Property question = new org.greenrobot.greendao.Property(1, String.class, "question", false, "QUESTION");
        public final static org.greenrobot.greendao.Property reason = new org.greenrobot.greendao.Property(2, String.class, "reason", false, "REASON");
        public final static org.greenrobot.greendao.Property image = new org.greenrobot.greendao.Property(3, String.class, "image", false, "IMAGE");
        public final static org.greenrobot.greendao.Property setId = new org.greenrobot.greendao.Property(4, String.class, "setid", false, "SETID");
    }


    public SavedQuestionsDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // This is empty when ifNotExists is false, so the statement becomes an unguarded CREATE
        // TABLE that fails if the table is already present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because QUIZID is UNIQUE, the same question cannot be saved twice under one non-null
        // quiz id: a repeat insert raises a constraint error, though rows with NULL ids do not
        // clash.
        db.execSQL("CREATE TABLE " + constraint + "\"SAVED_QUESTION_TABLE\" (" +
                "\"QUIZID\" TEXT UNIQUE ," + // 0: quizId
                "\"QUESTION\" TEXT," + // 1: question
                "\"REASON\" TEXT," + // 2: reason
                "\"IMAGE\" TEXT," + // 3: image
                "\"SETID\" TEXT);"); // 4: SetId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAVED_QUESTION_TABLE\"";
        db.execSQL(sql);
    }

    protected final void bindValues(SQLiteStatement stmt, SavedQuizQuestion entity) {
        // This resets every parameter to NULL, so an absent field, whose bind is skipped, is
        // stored as NULL and not as the value left from the entity bound before.
        stmt.clearBindings();
 
        String quizId = entity.getQuizId();
        if (quizId != null) {
            stmt.bindString(1, quizId);
        }
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(2, question);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(3, reason);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(4, image);
        }
 
        // setId is bound last, at index 5, matching SETID as the fifth column.
        String setId = entity.getSetId();
        if (setId != null) {
            stmt.bindString(5, setId);
        }
    }

    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, SavedQuizQuestion entity) {
        // Mirror of the SQLiteStatement version. The base class may call either one, so any change
        // to the binding order must be repeated here.
        stmt.clearBindings();
 
        String quizId = entity.getQuizId();
        if (quizId != null) {
            stmt.bindString(1, quizId);
        }
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(2, question);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(3, reason);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(4, image);
        }
 
        String setId = entity.getSetId();
        if (setId != null) {
            stmt.bindString(5, setId);
        }
    }

    /**
     * Null, because the table defines no key column to read from the cursor.
     */
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    public SavedQuizQuestion readEntity(Cursor cursor, int offset) {
        // offset lets this read a row whose columns start after others in a wider cursor; for
        // example, with offset 3, quizId comes from column 3 and setId from column 7.
        SavedQuizQuestion entity = new SavedQuizQuestion(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // quizId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // question
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // reason
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // image
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // setId
        );
        return entity;
    }
     
    /**
     * Fills an existing SavedQuizQuestion in place. Every field is overwritten, set to null when its
     * column is NULL.
     */
    public void readEntity(Cursor cursor, SavedQuizQuestion entity, int offset) {
        entity.setQuizId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setQuestion(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setReason(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSetId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /**
     * rowId is ignored, so an insert assigns nothing back to the entity.
     */
    protected final Void updateKeyAfterInsert(SavedQuizQuestion entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    public Void getKey(SavedQuizQuestion entity) {
        return null;
    }

    @Override
    public Object getKey(Object entity) {
        // This casts to SavedQuizQuestion, so passing an entity of another type throws
        // ClassCastException.
        return getKey((SavedQuizQuestion) entity);
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((SavedQuizQuestion) entity, rowId);
    }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (SavedQuizQuestion) entity, offset);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (SavedQuizQuestion) entity);
    }

    @Override
    protected void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Object entity) {
        bindValues(stmt, (SavedQuizQuestion) entity);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

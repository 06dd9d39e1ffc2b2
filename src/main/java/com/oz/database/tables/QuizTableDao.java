/*
 * Maps rows of the five-text-column QUIZ_TABLE to SetQuestion objects for the greenDAO framework.
 * createTable and dropTable issue the schema statements. On writes the base class hands each
 * entity to bindValues, which fills positional parameters in column order. On reads, readEntity
 * turns a Cursor row back into a SetQuestion, starting at a given column offset. The table has no
 * primary key, so the key methods return null, and the Properties ordinals, CREATE TABLE order,
 * bind indices and cursor offsets must always change together.
 */
package com.oz.database.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

public class QuizTableDao extends org.greenrobot.greendao.AbstractDao {

    /**
     * The CREATE and DROP statements spell this name out themselves rather than using the
     * constant, so all three must be changed together.
     */
    public static final String TABLENAME = "QUIZ_TABLE";

    /**
     * Properties of entity SetQuestion.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column position: readEntity adds it to its offset, and
         * bindValues binds it at that position plus one. The false marks the column as not a
         * primary key.
         */
        public final static org.greenrobot.greendao.Property quizId = new org.greenrobot.greendao.Property(0, String.class, "quizid", false, "QUIZID");
        public final static org.greenrobot.greendao.Property question = new org.greenrobot.greendao.Property(1, String.class, "question", false, "QUESTION");
        public final static org.greenrobot.greendao.Property reason = new org.greenrobot.greendao.Property(2, String.class, "reason", false, "REASON");
        public final static org.greenrobot.greendao.Property image = new org.greenrobot.greendao.Property(3, String.class, "image", false, "IMAGE");
        public final static org.greenrobot.greendao.Property setId = new org.greenrobot.greendao.Property(4, String.class, "setid", false, "SETID");
    }


    public QuizTableDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists false, running this when QUIZ_TABLE already exists makes execSQL fail
        // instead of keeping the old table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // QUIZID is UNIQUE, so a second row with the same non-null quiz id is rejected with a
        // constraint error, while SQLite lets any number of rows hold a NULL QUIZID.
        db.execSQL("CREATE TABLE " + constraint + "\"QUIZ_TABLE\" (" +
                "\"QUIZID\" TEXT UNIQUE ," + // 0: quizId
                "\"QUESTION\" TEXT," + // 1: question
                "\"REASON\" TEXT," + // 2: reason
                "\"IMAGE\" TEXT," + // 3: image
                "\"SETID\" TEXT);"); // 4: SetId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QUIZ_TABLE\"";
        db.execSQL(sql);
    }

    protected final void bindValues(SQLiteStatement stmt, SetQuestion entity) {
        // Clearing first matters when the statement is reused: a field that is null here skips its
        // bind below, so its parameter must already be NULL and not still hold the previous
        // entity's value.
        stmt.clearBindings();
 
        String quizId = entity.getQuizId();
        if (quizId != null) {
            // Bind indices are 1-based, so index 1 fills QUIZID, the column at ordinal 0.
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
 
        String SetId = entity.getSetId();
        if (SetId != null) {
            stmt.bindString(5, SetId);
        }
    }

    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, SetQuestion entity) {
        // Same binding as the SQLiteStatement overload above, for the base class's
        // database-abstraction statement; the two must stay identical.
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
 
        String SetId = entity.getSetId();
        if (SetId != null) {
            stmt.bindString(5, SetId);
        }
    }

    /**
     * No key column exists, so there is nothing to read and the key is null.
     */
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    public SetQuestion readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first so that a NULL column becomes a null field. With
        // offset 0, the five fields come from cursor columns 0 through 4.
        SetQuestion entity = new SetQuestion(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // quizId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // question
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // reason
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // image
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // SetId
        );
        return entity;
    }
     
    public void readEntity(Cursor cursor, SetQuestion entity, int offset) {
        entity.setQuizId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setQuestion(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setReason(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSetId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /**
     * The generated rowId is dropped, and the entity is left unchanged after insert.
     */
    protected final Void updateKeyAfterInsert(SetQuestion entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    public Void getKey(SetQuestion entity) {
        return null;
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((SetQuestion) entity);
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((SetQuestion) entity, rowId);
    }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (SetQuestion) entity, offset);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (SetQuestion) entity);
    }

    @Override
    protected void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Object entity) {
        bindValues(stmt, (SetQuestion) entity);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

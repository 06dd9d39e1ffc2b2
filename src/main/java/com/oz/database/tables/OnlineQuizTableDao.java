/*
 * Converts DailyQuizQuestion objects to and from rows of a five-column all-TEXT SQLite table
 * through greenDAO's AbstractDao. createTable and dropTable manage the schema. The bindValues
 * overloads write the five Strings into a prepared statement at positions 1 to 5. The readEntity
 * overloads read them back from a cursor at offset plus 0 to 4. The order of Properties, columns,
 * bind indices and cursor offsets has to stay identical across all of these methods, and the key
 * hooks return null because the entity has no key.
 */
package com.oz.database.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * Maps DailyQuizQuestion rows to ONLINE_QUIZ_TABLE. It has no primary key; QUIZID is UNIQUE,
 * so insertOrReplace replaces the row with the same QUIZID.
 */
public class OnlineQuizTableDao extends org.greenrobot.greendao.AbstractDao<DailyQuizQuestion, Void> {

    public static final String TABLENAME = "ONLINE_QUIZ_TABLE";

    /**
     * Properties of entity DailyQuizQuestion.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 match the column order in createTable and the offsets in readEntity.
         * Adding a column means extending all three, plus both bindValues overloads.
         */
        public final static org.greenrobot.greendao.Property quizId = new org.greenrobot.greendao.Property(0, String.class, "quizid", false, "QUIZID");
        public final static org.greenrobot.greendao.Property question = new org.greenrobot.greendao.Property(1, String.class, "question", false, "QUESTION");
        public final static org.greenrobot.greendao.Property subjectName = new org.greenrobot.greendao.Property(2, String.class, "subjectname", false, "SUBJECTNAME");
        public final static org.greenrobot.greendao.Property reason = new org.greenrobot.greendao.Property(3, String.class, "reason", false, "REASON");
        public final static org.greenrobot.greendao.Property image = new org.greenrobot.greendao.Property(4, String.class, "image", false, "IMAGE");
    }

    public OnlineQuizTableDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // QUIZID is the only constrained column. Under a UNIQUE constraint SQLite treats NULLs as
        // distinct, so any number of rows with a null quizId can coexist, and replacing never
        // merges them.
        db.execSQL("CREATE TABLE " + constraint + "\"ONLINE_QUIZ_TABLE\" (" +
                "\"QUIZID\" TEXT UNIQUE ," + // 0: quizId
                "\"QUESTION\" TEXT," + // 1: question
                "\"SUBJECTNAME\" TEXT," + // 2: subjectName
                "\"REASON\" TEXT," + // 3: reason
                "\"IMAGE\" TEXT);"); // 4: image
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ONLINE_QUIZ_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DailyQuizQuestion entity) {
        // Old bindings are cleared because the statement can be reused. A null field is then left
        // unbound and stored as SQL NULL, with no leftover from the previous entity.
        stmt.clearBindings();
 
        String quizId = entity.getQuizId();
        if (quizId != null) {
            // Bind positions are 1-based, so quizId, ordinal 0, goes to position 1.
            stmt.bindString(1, quizId);
        }
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(2, question);
        }
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(3, subjectName);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(4, reason);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(5, image);
        }
    }

    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, DailyQuizQuestion entity) {
        // Mirrors the SQLiteStatement overload through greenDAO's statement wrapper; both
        // overloads must bind the same positions.
        stmt.clearBindings();
 
        String quizId = entity.getQuizId();
        if (quizId != null) {
            stmt.bindString(1, quizId);
        }
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(2, question);
        }
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(3, subjectName);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(4, reason);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(5, image);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public DailyQuizQuestion readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, and NULL is mapped to null through
        // isNull. With offset 0, QUIZID is column 0 and IMAGE column 4; with offset 5, columns 5
        // and 9.
        DailyQuizQuestion entity = new DailyQuizQuestion(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // quizId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // question
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // subjectName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // reason
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // image
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DailyQuizQuestion entity, int offset) {
        // Overwrites all five fields of an existing object with the row at the given offset. A
        // NULL column sets the field to null rather than leaving the old value.
        entity.setQuizId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setQuestion(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSubjectName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setReason(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Void updateKeyAfterInsert(DailyQuizQuestion entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(DailyQuizQuestion entity) {
        return null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

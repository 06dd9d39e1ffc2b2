/*
 * Stores quiz questions in the TOPIC_QUIZ_TABLE table through greenDAO, using five text columns.
 * createTable and dropTable manage the schema. The bindValues overloads write an entity's fields
 * into one-based statement slots, and the readEntity overloads read a row back into a new or
 * existing entity. No column is a key, so the key methods return null and insert row ids are
 * discarded. A null field is written as NULL and read back as null.
 */
package com.oz.database.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * Maps TopicQuizQuestion entities to rows of TOPIC_QUIZ_TABLE. The Properties order, the CREATE TABLE
 * columns, the bind positions (one higher) and the cursor offsets must stay aligned.
 */
public class TopicQuizTableDao extends org.greenrobot.greendao.AbstractDao {

    public static final String TABLENAME = "TOPIC_QUIZ_TABLE";

    /**
     * Column properties of the {@link TopicQuizQuestion} entity.
     */
    public static class Properties {
        /**
         * quizId has ordinal 0, so it is read at cursor offset+0 and bound at slot 1. None of the
         * five properties is flagged as a primary key, though QUIZID is UNIQUE in the table.
         */
        public final static org.greenrobot.greendao.Property quizId = new org.greenrobot.greendao.Property(0, String.class, "quizid", false, "QUIZID");
        public final static org.greenrobot.greendao.Property question = new org.greenrobot.greendao.Property(1, String.class, "question", false, "QUESTION");
        public final static org.greenrobot.greendao.Property topicId = new org.greenrobot.greendao.Property(2, String.class, "topicid", false, "TOPICID");
        public final static org.greenrobot.greendao.Property reason = new org.greenrobot.greendao.Property(3, String.class, "reason", false, "REASON");
        public final static org.greenrobot.greendao.Property image = new org.greenrobot.greendao.Property(4, String.class, "image", false, "IMAGE");
    }


    public TopicQuizTableDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // Adds IF NOT EXISTS when ifNotExists is true, so repeated setup does not fail on a table
        // that already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // QUIZID is UNIQUE: a second question with the same non-null quizId fails to insert, while
        // rows with a NULL quizId are not limited by the constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"TOPIC_QUIZ_TABLE\" (" +
                "\"QUIZID\" TEXT UNIQUE ," + // 0: quizId
                "\"QUESTION\" TEXT," + // 1: question
                "\"TOPICID\" TEXT," + // 2: topicId
                "\"REASON\" TEXT," + // 3: reason
                "\"IMAGE\" TEXT);"); // 4: image
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing instead of raising an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOPIC_QUIZ_TABLE\"";
        db.execSQL(sql);
    }

    protected final void bindValues(SQLiteStatement stmt, TopicQuizQuestion entity) {
        // Clears old bindings so that a null field in this entity writes NULL rather than the
        // value bound for the previous entity.
        stmt.clearBindings();
 
        // Every field is a String, bound only when non-null at its ordinal plus one; image,
        // ordinal 4, goes to slot 5.
        String quizId = entity.getQuizId();
        if (quizId != null) {
            stmt.bindString(1, quizId);
        }
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(2, question);
        }
 
        String topicId = entity.getTopicId();
        if (topicId != null) {
            stmt.bindString(3, topicId);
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
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        // An object that is not a TopicQuizQuestion throws ClassCastException at this cast.
        bindValues(stmt, (TopicQuizQuestion) entity);
    }

    /**
     * Mirror of the SQLiteStatement overload for greenDAO's statement wrapper; keep both bodies in
     * step.
     */
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, TopicQuizQuestion entity) {
        stmt.clearBindings();
 
        String quizId = entity.getQuizId();
        if (quizId != null) {
            stmt.bindString(1, quizId);
        }
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(2, question);
        }
 
        String topicId = entity.getTopicId();
        if (topicId != null) {
            stmt.bindString(3, topicId);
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
    protected void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Object entity) {
        bindValues(stmt, (TopicQuizQuestion) entity);
    }

    // This table has no key column.
    public Void readKey(Cursor cursor, int offset) {
        // Always null, because no column serves as a key.
        return null;
    }

    public Void getKey(TopicQuizQuestion entity) {
        return null;
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((TopicQuizQuestion) entity);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks the entity as updateable in place, matching the readEntity overload that writes
        // into an existing instance.
        return true;
    }

    /**
     * Reads five columns starting at offset, in constructor order; with offset 0, image comes from
     * column 4. Each column is tested with isNull, so NULL becomes null.
     */
    public TopicQuizQuestion readEntity(Cursor cursor, int offset) {
        TopicQuizQuestion entity = new TopicQuizQuestion(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // quizId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // question
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // topicId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // reason
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // image
        );
        return entity;
    }
     
    /**
     * Overwrites every field of the given entity, null included, so no value from before the
     * refresh survives.
     */
    public void readEntity(Cursor cursor, TopicQuizQuestion entity, int offset) {
        entity.setQuizId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setQuestion(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTopicId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setReason(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (TopicQuizQuestion) entity, offset);
    }
    
     protected final Void updateKeyAfterInsert(TopicQuizQuestion entity, long rowId) {
         // rowId is dropped, because the entity has no field to hold it.
         return null;
     }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((TopicQuizQuestion) entity, rowId);
    }

}

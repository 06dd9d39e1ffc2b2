/*
 * Maps QuizQuestion objects to rows of a ten-column SQLite table that has no primary key and a
 * UNIQUE DAILYQUIZID column, as a greenDAO AbstractDao subclass. On writes, bindValues casts the
 * entity and hands it to bindEntityValues, which clears the statement and binds each non-null
 * field at its 1-based column index. On reads, each column is taken at cursor offset plus its
 * ordinal, either into a new entity or into an existing one. The Properties ordinals, the column
 * order in createTable, the bind indexes and the cursor offsets all rely on one shared column
 * order, so any column change must touch each of them. Each key method returns null, since no
 * column is declared as the key.
 */
package com.oz.database.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * DAO for table "DAILY_QUIZ_QUESTION".
 */
public class DailyQuizQuestionDao extends org.greenrobot.greendao.AbstractDao {

    /**
     * createTable and dropTable spell the table name as their own literal, so renaming the table
     * means changing those strings as well as this constant.
     */
    public static final String TABLENAME = "DAILY_QUIZ_QUESTION";

    /**
     * Properties of entity QuizQuestion.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal. It equals the column's position in
         * createTable and the cursor offset used when reading, and it is one less than the bind
         * index. For example, quizId at ordinal 2 is bound at index 3 and read from offset + 2.
         */
        public final static org.greenrobot.greendao.Property subjectId = new org.greenrobot.greendao.Property(0, Integer.class, "subjectid", false, "SUBJECTID");
        public final static org.greenrobot.greendao.Property subjectName = new org.greenrobot.greendao.Property(1, String.class, "subjectname", false, "SUBJECTNAME");
        public final static org.greenrobot.greendao.Property quizId = new org.greenrobot.greendao.Property(2, Integer.class, "quizid", false, "QUIZID");
        public final static org.greenrobot.greendao.Property question = new org.greenrobot.greendao.Property(3, String.class, "question", false, "QUESTION");
        public final static org.greenrobot.greendao.Property image = new org.greenrobot.greendao.Property(4, String.class, "image", false, "IMAGE");
        public final static org.greenrobot.greendao.Property reason = new org.greenrobot.greendao.Property(5, String.class, "reason", false, "REASON");
        public final static org.greenrobot.greendao.Property topicId = new org.greenrobot.greendao.Property(6, Integer.class, "topicid", false, "TOPICID");
        /**
         * timestamp and timer are Long values stored as INTEGER and read with getLong, while the
         * Integer ids are read with getInt.
         */
        public final static org.greenrobot.greendao.Property timestamp = new org.greenrobot.greendao.Property(7, Long.class, "timestamp", false, "TIMESTAMP");
        public final static org.greenrobot.greendao.Property timer = new org.greenrobot.greendao.Property(8, Long.class, "timer", false, "TIMER");
        /**
         * dailyQuizId is the only column with a UNIQUE constraint in this table.
         */
        public final static org.greenrobot.greendao.Property dailyQuizId = new org.greenrobot.greendao.Property(9, Integer.class, "dailyquizid", false, "DAILYQUIZID");
    }


    public DailyQuizQuestionDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // The trailing space in "IF NOT EXISTS " keeps the concatenated SQL valid. With false the
        // prefix is empty, and SQLite reports an error if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is a PRIMARY KEY, so SQLite tells rows apart only by its implicit rowid.
        // SQLite lets many rows hold NULL in the UNIQUE DAILYQUIZID column, but a second row with
        // the same non-null value fails.
        db.execSQL("CREATE TABLE " + constraint + "\"DAILY_QUIZ_QUESTION\" (" +
                "\"SUBJECTID\" INTEGER," + // 0: subjectId
                "\"SUBJECTNAME\" TEXT," + // 1: subjectName
                "\"QUIZID\" INTEGER," + // 2: quizId
                "\"QUESTION\" TEXT," + // 3: question
                "\"IMAGE\" TEXT," + // 4: image
                "\"REASON\" TEXT," + // 5: reason
                "\"TOPICID\" INTEGER," + // 6: topicId
                "\"TIMESTAMP\" INTEGER," + // 7: timestamp
                "\"TIMER\" INTEGER," + // 8: timer
                "\"DAILYQUIZID\" INTEGER UNIQUE );"); // 9: dailyQuizId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAILY_QUIZ_QUESTION\"";
        db.execSQL(sql);
    }

    /**
     * Binds fields for the Android SQLiteStatement. Bind indexes are 1-based, so each index is the
     * Property ordinal plus one.
     */
    protected final void bindEntityValues(SQLiteStatement stmt, QuizQuestion entity) {
        // Clearing first resets every parameter to NULL. A field that is null on this entity then
        // stays NULL, instead of keeping a value bound for an earlier entity on a reused
        // statement.
        stmt.clearBindings();
 
        // The null check is needed because unboxing a null Integer for bindLong would throw a
        // NullPointerException. A non-null int is widened to long.
        Integer subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindLong(1, subjectId);
        }
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(2, subjectName);
        }
 
        Integer quizId = entity.getQuizId();
        if (quizId != null) {
            stmt.bindLong(3, quizId);
        }
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(4, question);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(5, image);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(6, reason);
        }
 
        Integer topicId = entity.getTopicId();
        if (topicId != null) {
            stmt.bindLong(7, topicId);
        }
 
        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(8, timestamp);
        }
 
        Long timer = entity.getTimer();
        if (timer != null) {
            stmt.bindLong(9, timer);
        }
 
        // A null dailyQuizId leaves index 10 as NULL, which the UNIQUE constraint accepts any
        // number of times. A repeated non-null value is rejected by the database.
        Integer dailyQuizId = entity.getDailyQuizId();
        if (dailyQuizId != null) {
            stmt.bindLong(10, dailyQuizId);
        }
    }

    /** Binds the entity's column values to the statement. */
    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        // The cast throws ClassCastException if any object other than a QuizQuestion is passed.
        bindEntityValues(stmt, (QuizQuestion) entity);
    }

    /**
     * Same binding as the SQLiteStatement overload, but for greenDAO's DatabaseStatement. Both
     * overloads must list the same fields at the same indexes.
     */
    protected final void bindEntityValues(org.greenrobot.greendao.database.DatabaseStatement stmt, QuizQuestion entity) {
        stmt.clearBindings();
 
        Integer subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindLong(1, subjectId);
        }
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(2, subjectName);
        }
 
        Integer quizId = entity.getQuizId();
        if (quizId != null) {
            stmt.bindLong(3, quizId);
        }
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(4, question);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(5, image);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(6, reason);
        }
 
        Integer topicId = entity.getTopicId();
        if (topicId != null) {
            stmt.bindLong(7, topicId);
        }
 
        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(8, timestamp);
        }
 
        Long timer = entity.getTimer();
        if (timer != null) {
            stmt.bindLong(9, timer);
        }
 
        Integer dailyQuizId = entity.getDailyQuizId();
        if (dailyQuizId != null) {
            stmt.bindLong(10, dailyQuizId);
        }
    }

    /** Binds the entity's column values to the statement. */
    @Override
    protected void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Object entity) {
        bindEntityValues(stmt, (QuizQuestion) entity);
    }
    
    /**
     * No column serves as key, so this returns null for every row. The Void return type admits no
     * other value.
     */
    public Void readKeyOrNull(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Returns null for every entity, matching readKeyOrNull.
     */
    public Void getKeyOrNull(QuizQuestion entity) {
        return null;
    }

    /**
     * The rowId reported by the insert is ignored, because the entity has no key field to store it
     * in.
     */
    protected final Void keyAfterInsertOrNull(QuizQuestion entity, long rowId) {
        return null;
    }

    /** The table has no key, so nothing is updated after an insert. */
    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return keyAfterInsertOrNull((QuizQuestion) entity, rowId);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Builds a new entity from ten consecutive columns starting at offset. For example, offset 0
     * reads columns 0 to 9, and offset 4 reads columns 4 to 13. Each isNull check turns SQL NULL
     * into a Java null instead of the value getInt or getString would return.
     */
    public QuizQuestion readDailyQuizQuestion(Cursor cursor, int offset) {
        QuizQuestion entity = new QuizQuestion(
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // subjectId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // subjectName
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // quizId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // question
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // image
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // reason
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // topicId
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // timestamp
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // timer
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // dailyQuizId
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity, setting a field to null when its column is
     * NULL. No previous value survives.
     */
    public void readEntity(Cursor cursor, QuizQuestion entity, int offset) {
        entity.setSubjectId(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setSubjectName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setQuizId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setQuestion(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setReason(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTopicId(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTimestamp(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setTimer(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setDailyQuizId(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
     }

    /** Fills an existing entity from the cursor row. */
    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        // Casts and delegates to the typed overload, which fills every field.
        readEntity(cursor, (QuizQuestion) entity, offset);
    }
    
    /** Reads the key of the cursor row. */
    @Override
    public Object readKey(Cursor cursor, int offset) {
        // Always yields null via readKeyOrNull.
        return readKeyOrNull(cursor, offset);
    }
    
    /** Reads a new entity from the cursor row. */
    @Override
    public Object readEntity(Cursor cursor, int offset) {
        // Delegates to readDailyQuizQuestion, so a fresh QuizQuestion is created for each row.
        return readDailyQuizQuestion(cursor, offset);
    }
    
    /** Returns the key of the entity. */
    @Override
    public Object getKey(Object entity) {
        // Always null, because getKeyOrNull returns null for every entity.
        return getKeyOrNull((QuizQuestion) entity);
    }
}

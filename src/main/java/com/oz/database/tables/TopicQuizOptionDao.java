/*
 * Stores quiz answer options in the TOPIC_QUIZ_OPTION table through greenDAO. createTable and
 * dropTable manage the schema. The bindValues overloads copy an entity's eleven fields into
 * one-based statement slots for writes. The readEntity overloads copy a cursor row back, either
 * into a new entity or into an existing one. The table has no key column, so the key methods
 * return null and the row id of an insert is dropped, and null handling matches on both sides: an
 * unbound slot is stored as NULL and a NULL column reads back as null.
 */
package com.oz.database.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * Maps TopicQuizOption entities to rows of TOPIC_QUIZ_OPTION. The Properties order, the CREATE TABLE
 * columns, the bind positions and the cursor offsets must all agree. Moving or adding one column
 * means changing all four places.
 */
public class TopicQuizOptionDao extends org.greenrobot.greendao.AbstractDao {

    /**
     * Table name for this DAO; it must match the quoted name used in createTable and dropTable
     * below.
     */
    public static final String TABLENAME = "TOPIC_QUIZ_OPTION";

    /**
     * Column properties of the {@link TopicQuizOption} entity.
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, name, primary-key flag and column name. The
         * ordinal equals the cursor offset used in readEntity and is one less than the bind slot.
         * No property here is flagged as a primary key.
         */
        public final static org.greenrobot.greendao.Property subjectId = new org.greenrobot.greendao.Property(0, String.class, "subjectid", false, "SUBJECTID");
        public final static org.greenrobot.greendao.Property topicId = new org.greenrobot.greendao.Property(1, String.class, "topicid", false, "TOPICID");
        public final static org.greenrobot.greendao.Property quizId = new org.greenrobot.greendao.Property(2, String.class, "quizid", false, "QUIZID");
        public final static org.greenrobot.greendao.Property quizOptionId = new org.greenrobot.greendao.Property(3, String.class, "quizoptionid", false, "QUIZOPTIONID");
        public final static org.greenrobot.greendao.Property option = new org.greenrobot.greendao.Property(4, String.class, "option", false, "OPTION");
        public final static org.greenrobot.greendao.Property optionImage = new org.greenrobot.greendao.Property(5, String.class, "optionimage", false, "OPTIONIMAGE");
        public final static org.greenrobot.greendao.Property hint = new org.greenrobot.greendao.Property(6, String.class, "hint", false, "HINT");
        public final static org.greenrobot.greendao.Property isCorrect = new org.greenrobot.greendao.Property(7, String.class, "iscorrect", false, "ISCORRECT");
        public final static org.greenrobot.greendao.Property onlineQuizId = new org.greenrobot.greendao.Property(8, String.class, "onlinequizid", false, "ONLINEQUIZID");
        /**
         * duration is the only primitive property, so it can never be null; its column is declared
         * NOT NULL to match.
         */
        public final static org.greenrobot.greendao.Property duration = new org.greenrobot.greendao.Property(9, long.class, "duration", false, "DURATION");
        /**
         * isSelected is a nullable Boolean kept in an INTEGER column: 1 for true, 0 for false,
         * NULL for null.
         */
        public final static org.greenrobot.greendao.Property isSelected = new org.greenrobot.greendao.Property(10, Boolean.class, "isSelected", false, "IS_SELECTED");
    }


    public TopicQuizOptionDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS, so running it against a
        // database that already has the table does nothing; with false, SQLite raises an error in
        // that case.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // QUIZOPTIONID is UNIQUE: inserting a second row with the same non-null option id fails
        // with a constraint error, while SQLite still allows any number of rows whose id is NULL.
        // DURATION is NOT NULL, which bindValues meets by always binding it.
        db.execSQL("CREATE TABLE " + constraint + "\"TOPIC_QUIZ_OPTION\" (" +
                "\"SUBJECTID\" TEXT," + // 0: subjectId
                "\"TOPICID\" TEXT," + // 1: topicId
                "\"QUIZID\" TEXT," + // 2: quizId
                "\"QUIZOPTIONID\" TEXT UNIQUE ," + // 3: quizOptionId
                "\"OPTION\" TEXT," + // 4: option
                "\"OPTIONIMAGE\" TEXT," + // 5: optionImage
                "\"HINT\" TEXT," + // 6: hint
                "\"ISCORRECT\" TEXT," + // 7: isCorrect
                "\"ONLINEQUIZID\" TEXT," + // 8: onlineQuizId
                "\"DURATION\" INTEGER NOT NULL ," + // 9: duration
                "\"IS_SELECTED\" INTEGER);"); // 10: isSelected
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite raise an error;
        // with true the call is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOPIC_QUIZ_OPTION\"";
        db.execSQL(sql);
    }

    protected final void bindValues(SQLiteStatement stmt, TopicQuizOption entity) {
        // The statement can be reused across entities, so earlier values are cleared first;
        // without this a null field would keep the previous entity's value instead of being stored
        // as NULL.
        stmt.clearBindings();
 
        // Each String field is bound only when non-null, so a null field leaves its slot cleared
        // and the column gets NULL. Slots are one-based: subjectId, ordinal 0, goes to slot 1.
        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(1, subjectId);
        }
 
        String topicId = entity.getTopicId();
        if (topicId != null) {
            stmt.bindString(2, topicId);
        }
 
        String quizId = entity.getQuizId();
        if (quizId != null) {
            stmt.bindString(3, quizId);
        }
 
        String quizOptionId = entity.getQuizOptionId();
        if (quizOptionId != null) {
            stmt.bindString(4, quizOptionId);
        }
 
        String option = entity.getOption();
        if (option != null) {
            stmt.bindString(5, option);
        }
 
        String optionImage = entity.getOptionImage();
        if (optionImage != null) {
            stmt.bindString(6, optionImage);
        }
 
        String hint = entity.getHint();
        if (hint != null) {
            stmt.bindString(7, hint);
        }
 
        String isCorrect = entity.getIsCorrect();
        if (isCorrect != null) {
            stmt.bindString(8, isCorrect);
        }
 
        String onlineQuizId = entity.getOnlineQuizId();
        if (onlineQuizId != null) {
            stmt.bindString(9, onlineQuizId);
        }
        // Bound with no null check because the value is a primitive long and the column is NOT
        // NULL.
        stmt.bindLong(10, entity.getDuration());
 
        // true is stored as 1 and false as 0; a null value leaves slot 11 unbound, so IS_SELECTED
        // becomes NULL.
        Boolean isSelected = entity.getSelected();
        if (isSelected != null) {
            stmt.bindLong(11, isSelected ? 1L: 0L);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        // Entry point for the untyped overload; an object that is not a TopicQuizOption throws
        // ClassCastException at this cast.
        bindValues(stmt, (TopicQuizOption) entity);
    }

    /**
     * Same bindings as the SQLiteStatement overload, written for greenDAO's statement wrapper.
     * Both bodies must change together, or the two write paths would store different rows for the
     * same entity.
     */
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, TopicQuizOption entity) {
        stmt.clearBindings();
 
        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(1, subjectId);
        }
 
        String topicId = entity.getTopicId();
        if (topicId != null) {
            stmt.bindString(2, topicId);
        }
 
        String quizId = entity.getQuizId();
        if (quizId != null) {
            stmt.bindString(3, quizId);
        }
 
        String quizOptionId = entity.getQuizOptionId();
        if (quizOptionId != null) {
            stmt.bindString(4, quizOptionId);
        }
 
        String option = entity.getOption();
        if (option != null) {
            stmt.bindString(5, option);
        }
 
        String optionImage = entity.getOptionImage();
        if (optionImage != null) {
            stmt.bindString(6, optionImage);
        }
 
        String hint = entity.getHint();
        if (hint != null) {
            stmt.bindString(7, hint);
        }
 
        String isCorrect = entity.getIsCorrect();
        if (isCorrect != null) {
            stmt.bindString(8, isCorrect);
        }
 
        String onlineQuizId = entity.getOnlineQuizId();
        if (onlineQuizId != null) {
            stmt.bindString(9, onlineQuizId);
        }
        stmt.bindLong(10, entity.getDuration());
 
        Boolean isSelected = entity.getSelected();
        if (isSelected != null) {
            stmt.bindLong(11, isSelected ? 1L: 0L);
        }
    }

    @Override
    protected void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Object entity) {
        bindValues(stmt, (TopicQuizOption) entity);
    }

    // This table has no key column.
    public Void readKey(Cursor cursor, int offset) {
        // Always null, because no column of this table serves as a key.
        return null;
    }

    public Void getKey(TopicQuizOption entity) {
        // No field identifies the entity, so its key is null whatever its contents.
        return null;
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((TopicQuizOption) entity);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks entities of this type as updateable in place, which matches the readEntity
        // overload that writes into an existing instance.
        return true;
    }

    /**
     * offset is the cursor index of this entity's first column, so its columns need not start at
     * 0. With offset 5, duration is read from column 14 and isSelected from column 15.
     */
    public TopicQuizOption readEntity(Cursor cursor, int offset) {
        // Arguments follow property order, which must match the entity constructor's parameter
        // order. Nullable columns are tested with isNull first, so NULL becomes null rather than
        // whatever the getter returns for it. isSelected maps 0 to false and any other stored
        // number, such as 2, to true.
        TopicQuizOption entity = new TopicQuizOption(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // subjectId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // topicId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // quizId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // quizOptionId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // option
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // optionImage
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // hint
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // isCorrect
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // onlineQuizId
                cursor.getLong(offset + 9), // duration
                cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0 // isSelected
        );
        return entity;
    }
     
    /**
     * Fills an existing entity from the row instead of allocating one; it must read the same
     * offsets as the constructor form above.
     */
    public void readEntity(Cursor cursor, TopicQuizOption entity, int offset) {
        entity.setSubjectId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTopicId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setQuizId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuizOptionId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOption(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOptionImage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHint(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsCorrect(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOnlineQuizId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Read with no isNull check, since the column is NOT NULL.
        entity.setDuration(cursor.getLong(offset + 9));
        // Same mapping as the constructor form: NULL to null, 0 to false, any other value to true.
        entity.setSelected(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
     }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (TopicQuizOption) entity, offset);
    }
    
     protected final Void updateKeyAfterInsert(TopicQuizOption entity, long rowId) {
         // rowId is ignored and null returned, because the entity has no key field to take the id
         // of the inserted row.
         return null;
     }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((TopicQuizOption) entity, rowId);
    }

}

/*
 * Persists OnlineQuizOption objects in the ONLINE_QUIZ_OPTION table, one row per option with its
 * quiz, subject, text, image, hint, correctness text, duration and selection flag. createTable and
 * dropTable manage the schema, the two bindValues overloads copy an object into an insert or
 * update statement, and the readEntity pair build or refill an object from a cursor. Properties
 * ordinals, column order, bind index minus one and cursor offset all line up, so a column must be
 * added at the same position everywhere. The key methods return null because there is no key
 * column.
 */
package com.oz.database.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * Maps OnlineQuizOption rows to ONLINE_QUIZ_OPTION. It has no primary key; QUIZOPTIONID is UNIQUE,
 * so insertOrReplace replaces the row with the same QUIZOPTIONID.
 */
public class OnlineQuizOptionDao extends org.greenrobot.greendao.AbstractDao<OnlineQuizOption, Void> {

    public static final String TABLENAME = "ONLINE_QUIZ_OPTION";

    /**
     * Properties of entity OnlineQuizOption.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * The last Property maps isSelected to the column IS_SELECTED, while the others use the
         * upper-cased name as their column, so queries should be built from these constants rather
         * than from typed column names.
         */
        public final static org.greenrobot.greendao.Property subjectId = new org.greenrobot.greendao.Property(0, String.class, "subjectid", false, "SUBJECTID");
        public final static org.greenrobot.greendao.Property quizId = new org.greenrobot.greendao.Property(1, String.class, "quizid", false, "QUIZID");
        public final static org.greenrobot.greendao.Property quizOptionId = new org.greenrobot.greendao.Property(2, String.class, "quizoptionid", false, "QUIZOPTIONID");
        public final static org.greenrobot.greendao.Property option = new org.greenrobot.greendao.Property(3, String.class, "option", false, "OPTION");
        public final static org.greenrobot.greendao.Property optionImage = new org.greenrobot.greendao.Property(4, String.class, "optionimage", false, "OPTIONIMAGE");
        public final static org.greenrobot.greendao.Property hint = new org.greenrobot.greendao.Property(5, String.class, "hint", false, "HINT");
        /**
         * isCorrect is stored as text, not as a boolean, and is written and read back unchanged.
         */
        public final static org.greenrobot.greendao.Property isCorrect = new org.greenrobot.greendao.Property(6, String.class, "iscorrect", false, "ISCORRECT");
        public final static org.greenrobot.greendao.Property onlineQuizId = new org.greenrobot.greendao.Property(7, String.class, "onlinequizid", false, "ONLINEQUIZID");
        /**
         * duration is a primitive long, so its column is NOT NULL and reads skip the null check.
         */
        public final static org.greenrobot.greendao.Property duration = new org.greenrobot.greendao.Property(8, long.class, "duration", false, "DURATION");
        /**
         * isSelected is a Boolean so that it can be null: true is stored as 1, false as 0 and null
         * as SQL NULL.
         */
        public final static org.greenrobot.greendao.Property isSelected = new org.greenrobot.greendao.Property(9, Boolean.class, "isselected", false, "IS_SELECTED");
    }

    public OnlineQuizOptionDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SQLite lets a UNIQUE column hold several NULLs, so rows whose option ID is null never
        // replace one another.
        db.execSQL("CREATE TABLE " + constraint + "\"ONLINE_QUIZ_OPTION\" (" +
                "\"SUBJECTID\" TEXT," + // 0: subjectId
                "\"QUIZID\" TEXT," + // 1: quizId
                "\"QUIZOPTIONID\" TEXT UNIQUE ," + // 2: quizOptionId
                "\"OPTION\" TEXT," + // 3: option
                "\"OPTIONIMAGE\" TEXT," + // 4: optionImage
                "\"HINT\" TEXT," + // 5: hint
                "\"ISCORRECT\" TEXT," + // 6: isCorrect
                "\"ONLINEQUIZID\" TEXT," + // 7: onlineQuizId
                "\"DURATION\" INTEGER NOT NULL," + // 8: duration
                "\"IS_SELECTED\" INTEGER);"); // 9: isSelected
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ONLINE_QUIZ_OPTION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OnlineQuizOption entity) {
        // Clearing first is needed because every nullable field is bound only when it is non-null;
        // a skipped parameter then stays NULL instead of keeping the last row's value.
        stmt.clearBindings();
 
        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(1, subjectId);
        }
 
        String quizId = entity.getQuizId();
        if (quizId != null) {
            stmt.bindString(2, quizId);
        }
 
        String quizOptionId = entity.getQuizOptionId();
        if (quizOptionId != null) {
            // Parameter 3 is QUIZOPTIONID, the column that decides which row a replace overwrites.
            stmt.bindString(3, quizOptionId);
        }
 
        String option = entity.getOption();
        if (option != null) {
            stmt.bindString(4, option);
        }
 
        String optionImage = entity.getOptionImage();
        if (optionImage != null) {
            stmt.bindString(5, optionImage);
        }
 
        String hint = entity.getHint();
        if (hint != null) {
            stmt.bindString(6, hint);
        }
 
        String isCorrect = entity.getIsCorrect();
        if (isCorrect != null) {
            stmt.bindString(7, isCorrect);
        }
 
        String onlineQuizId = entity.getOnlineQuizId();
        if (onlineQuizId != null) {
            stmt.bindString(8, onlineQuizId);
        }
        // Always bound, matching the NOT NULL column.
        stmt.bindLong(9, entity.getDuration());
 
        Boolean isSelected = entity.getIsSelected();
        if (isSelected != null) {
            // For example, Boolean.FALSE binds 0L, while a null isSelected binds nothing and
            // leaves NULL.
            stmt.bindLong(10, isSelected ? 1L: 0L);
        }
    }

    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, OnlineQuizOption entity) {
        // Same steps as the SQLiteStatement overload, for greenDAO's DatabaseStatement; a change
        // to one must be made in both.
        stmt.clearBindings();
 
        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(1, subjectId);
        }
 
        String quizId = entity.getQuizId();
        if (quizId != null) {
            stmt.bindString(2, quizId);
        }
 
        String quizOptionId = entity.getQuizOptionId();
        if (quizOptionId != null) {
            stmt.bindString(3, quizOptionId);
        }
 
        String option = entity.getOption();
        if (option != null) {
            stmt.bindString(4, option);
        }
 
        String optionImage = entity.getOptionImage();
        if (optionImage != null) {
            stmt.bindString(5, optionImage);
        }
 
        String hint = entity.getHint();
        if (hint != null) {
            stmt.bindString(6, hint);
        }
 
        String isCorrect = entity.getIsCorrect();
        if (isCorrect != null) {
            stmt.bindString(7, isCorrect);
        }
 
        String onlineQuizId = entity.getOnlineQuizId();
        if (onlineQuizId != null) {
            stmt.bindString(8, onlineQuizId);
        }
        stmt.bindLong(9, entity.getDuration());
 
        Boolean isSelected = entity.getIsSelected();
        if (isSelected != null) {
            stmt.bindLong(10, isSelected ? 1L: 0L);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is no key to read and null is returned.
        return null;
    }

    @Override
    public OnlineQuizOption readEntity(Cursor cursor, int offset) {
        // Reads ten columns from offset onward. Each text column maps NULL to null, duration is
        // read directly, and isSelected becomes null, or true for any non-zero value.
        OnlineQuizOption entity = new OnlineQuizOption(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // subjectId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // quizId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // quizOptionId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // option
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // optionImage
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // hint
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // isCorrect
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // onlineQuizId
            cursor.getLong(offset + 8), // duration
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0 // isSelected
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OnlineQuizOption entity, int offset) {
        // Refills an existing object field by field, using the same offsets as the constructor
        // call above.
        entity.setSubjectId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setQuizId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setQuizOptionId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOption(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOptionImage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHint(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsCorrect(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOnlineQuizId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDuration(cursor.getLong(offset + 8));
        // A stored 1 gives true, 0 gives false and NULL gives null, so all three states survive a
        // round trip.
        entity.setIsSelected(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
    }

    @Override
    protected final Void updateKeyAfterInsert(OnlineQuizOption entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(OnlineQuizOption entity) {
        // Returns null for every entity, as readKey does.
        return null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

/*
 * Converts QuizSetOption objects to and from rows of a seven-column SQLite table through
 * greenDAO's AbstractDao. The rows hold a chosen answer per question, identified by subject, set,
 * quiz and option ids, with a correctness string, the option text and an UPDATESTATUS flag. The
 * bindValues overloads write the entity at positions 1 to 7, and the readEntity overloads read it
 * back at offset plus 0 to 6. Those positions must match the Property ordinals and the column
 * order in createTable. The key hooks return null because the entity has no key.
 */
package com.oz.database.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * Maps QuizSetOption rows to USER_ANSWER_TABLE. It has no primary key; QUIZID is UNIQUE,
 * so insertOrReplace replaces the row with the same QUIZID.
 */
public class UserAnswerTableDao extends org.greenrobot.greendao.AbstractDao<QuizSetOption, Void> {

    public static final String TABLENAME = "USER_ANSWER_TABLE";

    /**
     * Properties of entity QuizSetOption.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static org.greenrobot.greendao.Property subjectId = new org.greenrobot.greendao.Property(0, String.class, "subjectid", false, "SUBJECTID");
        public final static org.greenrobot.greendao.Property setId = new org.greenrobot.greendao.Property(1, String.class, "setid", false, "SETID");
        public final static org.greenrobot.greendao.Property quizId = new org.greenrobot.greendao.Property(2, String.class, "quizid", false, "QUIZID");
        public final static org.greenrobot.greendao.Property quizOptionId = new org.greenrobot.greendao.Property(3, String.class, "quizoptionid", false, "QUIZOPTIONID");
        public final static org.greenrobot.greendao.Property isCorrect = new org.greenrobot.greendao.Property(4, String.class, "iscorrect", false, "ISCORRECT");
        public final static org.greenrobot.greendao.Property option = new org.greenrobot.greendao.Property(5, String.class, "option", false, "OPTION");
        /**
         * The Java constant is called update, but its property name is updatestatus and its column
         * UPDATESTATUS; queries must use this constant to reach that column.
         */
        public final static org.greenrobot.greendao.Property update = new org.greenrobot.greendao.Property(6, Boolean.class, "updatestatus", false, "UPDATESTATUS");
    }

    public UserAnswerTableDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because QUIZID is UNIQUE, the table holds at most one row per non-null quiz id, so
        // storing a new choice for a question replaces the old one. Rows with a null QUIZID are
        // all kept, since SQLite treats NULLs as distinct. UPDATESTATUS is an INTEGER that holds
        // the Boolean as 1 or 0.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_ANSWER_TABLE\" (" +
                "\"SUBJECTID\" TEXT," + // 0: subjectId
                "\"SETID\" TEXT," + // 1: setId
                "\"QUIZID\" TEXT UNIQUE ," + // 2: quizId
                "\"QUIZOPTIONID\" TEXT," + // 3: quizOptionId
                "\"ISCORRECT\" TEXT," + // 4: isCorrect
                "\"OPTION\" TEXT," + // 5: option
                "\"UPDATESTATUS\" INTEGER);"); // 6: updateStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_ANSWER_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QuizSetOption entity) {
        // Clearing first keeps bindings from an earlier entity out of this row when the statement
        // is reused. Unbound positions are stored as NULL.
        stmt.clearBindings();
 
        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(1, subjectId);
        }
 
        String setId = entity.getSetId();
        if (setId != null) {
            stmt.bindString(2, setId);
        }
 
        String quizId = entity.getQuizId();
        if (quizId != null) {
            stmt.bindString(3, quizId);
        }
 
        String quizOptionId = entity.getQuizOptionId();
        if (quizOptionId != null) {
            stmt.bindString(4, quizOptionId);
        }
 
        String isCorrect = entity.getIsCorrect();
        if (isCorrect != null) {
            stmt.bindString(5, isCorrect);
        }
 
        String option = entity.getOption();
        if (option != null) {
            stmt.bindString(6, option);
        }
 
        // true is stored as 1 and false as 0. A null Boolean is left unbound and stored as NULL,
        // so the column has three states.
        Boolean updateStatus = entity.getUpdateStatus();
        if (updateStatus != null) {
            stmt.bindLong(7, updateStatus ? 1L: 0L);
        }
    }

    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, QuizSetOption entity) {
        // Mirrors the SQLiteStatement overload through greenDAO's statement wrapper; both
        // overloads must bind the same seven positions.
        stmt.clearBindings();
 
        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(1, subjectId);
        }
 
        String setId = entity.getSetId();
        if (setId != null) {
            stmt.bindString(2, setId);
        }
 
        String quizId = entity.getQuizId();
        if (quizId != null) {
            stmt.bindString(3, quizId);
        }
 
        String quizOptionId = entity.getQuizOptionId();
        if (quizOptionId != null) {
            stmt.bindString(4, quizOptionId);
        }
 
        String isCorrect = entity.getIsCorrect();
        if (isCorrect != null) {
            stmt.bindString(5, isCorrect);
        }
 
        String option = entity.getOption();
        if (option != null) {
            stmt.bindString(6, option);
        }
 
        Boolean updateStatus = entity.getUpdateStatus();
        if (updateStatus != null) {
            stmt.bindLong(7, updateStatus ? 1L: 0L);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public QuizSetOption readEntity(Cursor cursor, int offset) {
        // Each value comes from column offset plus ordinal, with NULL mapped to null. With offset
        // 0, SUBJECTID is column 0 and UPDATESTATUS column 6; with offset 7, columns 7 and 13.
        // UPDATESTATUS is decoded with getShort != 0.
        QuizSetOption entity = new QuizSetOption(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // subjectId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // setId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // quizId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // quizOptionId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // isCorrect
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // option
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0 // updateStatus
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, QuizSetOption entity, int offset) {
        entity.setSubjectId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSetId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setQuizId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuizOptionId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsCorrect(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOption(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Any nonzero stored value reads as true, 0 as false, and NULL as null, which overwrites
        // whatever the object held.
        entity.setUpdateStatus(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
    }

    @Override
    protected final Void updateKeyAfterInsert(QuizSetOption entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(QuizSetOption entity) {
        return null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

/*
 * Stores QuizOption objects as rows of the DAILY_QUIZ_OPTION table through greenDAO's AbstractDao,
 * which calls bindValues to write an entity's seven fields into an insert or update statement and
 * readEntity to turn a query row back into an entity. Properties, the CREATE TABLE columns, the
 * one-based bind indexes 1 to 7 and the cursor offsets +0 to +6 all follow the same column order,
 * so adding, removing or moving a column means changing all of them together. The table has no
 * primary key, so the key type is Void and each key method returns null.
 */
package com.oz.database.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

public class DailyQuizOptionDao extends org.greenrobot.greendao.AbstractDao<QuizOption, Void> {

    /**
     * Table name for this DAO; it must stay equal to the literal quoted in createTable and
     * dropTable.
     */
    public static final String TABLENAME = "DAILY_QUIZ_OPTION";

    /**
     * Properties of entity QuizOption.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument of each Property is its column ordinal, which is the offset
         * readEntity adds to the row start, e.g. hint has ordinal 4 and is read at offset + 4.
         */
        public final static org.greenrobot.greendao.Property quizId = new org.greenrobot.greendao.Property(0, Integer.class, "quizid", false, "QUIZID");
        public final static org.greenrobot.greendao.Property quizOptionId = new org.greenrobot.greendao.Property(1, Integer.class, "quizoptionid", false, "QUIZOPTIONID");
        public final static org.greenrobot.greendao.Property option = new org.greenrobot.greendao.Property(2, String.class, "option", false, "OPTION");
        public final static org.greenrobot.greendao.Property optionImage = new org.greenrobot.greendao.Property(3, String.class, "optionimage", false, "OPTIONIMAGE");
        public final static org.greenrobot.greendao.Property hint = new org.greenrobot.greendao.Property(4, String.class, "hint", false, "HINT");
        public final static org.greenrobot.greendao.Property isCorrect = new org.greenrobot.greendao.Property(5, String.class, "iscorrect", false, "ISCORRECT");
        /**
         * Boolean field kept in an SQLite INTEGER column holding 1 or 0, as bindValues writes it.
         */
        public final static org.greenrobot.greendao.Property isSelected = new org.greenrobot.greendao.Property(6, Boolean.class, "isselected", false, "ISSELECTED");
    } ;


    public DailyQuizOptionDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // QUIZOPTIONID is UNIQUE, so inserting a second row with the same non-null option id fails
        // the constraint; SQLite still allows several rows whose id is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DAILY_QUIZ_OPTION\" (" +
                "\"QUIZID\" INTEGER," + // 0: quizId
                "\"QUIZOPTIONID\" INTEGER UNIQUE ," + // 1: quizOptionId
                "\"OPTION\" TEXT," + // 2: option
                "\"OPTIONIMAGE\" TEXT," + // 3: optionImage
                "\"HINT\" TEXT," + // 4: hint
                "\"ISCORRECT\" TEXT," + // 5: isCorrect
                "\"ISSELECTED\" INTEGER);"); // 6: isSelected
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAILY_QUIZ_OPTION\"";
        db.execSQL(sql);
    }

    /** Binds the entity's non-null values to the statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, QuizOption entity) {
        // Clearing first resets every parameter to NULL, so a null field below, which is skipped,
        // is stored as NULL instead of keeping a value bound for an earlier entity.
        stmt.clearBindings();
 
        Integer quizId = entity.getQuizId();
        if (quizId != null) {
            // The Integer is widened to long for bindLong; readEntity narrows it back with getInt.
            stmt.bindLong(1, quizId);
        }
 
        Integer quizOptionId = entity.getQuizOptionId();
        if (quizOptionId != null) {
            stmt.bindLong(2, quizOptionId);
        }
 
        String option = entity.getOption();
        if (option != null) {
            stmt.bindString(3, option);
        }
 
        String optionImage = entity.getOptionImage();
        if (optionImage != null) {
            stmt.bindString(4, optionImage);
        }
 
        String hint = entity.getHint();
        if (hint != null) {
            stmt.bindString(5, hint);
        }
 
        String isCorrect = entity.getIsCorrect();
        if (isCorrect != null) {
            stmt.bindString(6, isCorrect);
        }
 
        Boolean isSelected = entity.getSelected();
        if (isSelected != null) {
            // true is stored as 1 and false as 0, matching the getShort(...) != 0 test on read.
            stmt.bindLong(7, isSelected ? 1L: 0L);
        }
    }

    /** Binds the entity's non-null values to the database statement. */
    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, QuizOption entity) {
        // Same column order and null handling as the SQLiteStatement overload; both must be kept
        // in step when columns change.
        stmt.clearBindings();
 
        Integer quizId = entity.getQuizId();
        if (quizId != null) {
            stmt.bindLong(1, quizId);
        }
 
        Integer quizOptionId = entity.getQuizOptionId();
        if (quizOptionId != null) {
            stmt.bindLong(2, quizOptionId);
        }
 
        String option = entity.getOption();
        if (option != null) {
            stmt.bindString(3, option);
        }
 
        String optionImage = entity.getOptionImage();
        if (optionImage != null) {
            stmt.bindString(4, optionImage);
        }
 
        String hint = entity.getHint();
        if (hint != null) {
            stmt.bindString(5, hint);
        }
 
        String isCorrect = entity.getIsCorrect();
        if (isCorrect != null) {
            stmt.bindString(6, isCorrect);
        }
 
        Boolean isSelected = entity.getSelected();
        if (isSelected != null) {
            stmt.bindLong(7, isSelected ? 1L: 0L);
        }
    }

    /** Reads the key at the offset; this table has no key. */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read and null comes back for every row.
        return null;
    }    

    /** Creates an entity from the cursor row, starting at the offset. */
    @Override
    public QuizOption readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first so an SQL NULL becomes a Java null rather than
        // the 0 or false that getInt or getShort would return.
        QuizOption entity = new QuizOption(
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // quizId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // quizOptionId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // option
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // optionImage
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // hint
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // isCorrect
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0 // isSelected
        );
        return entity;
    }
     
    /** Fills the entity from the cursor row, starting at the offset. */
    @Override
    public void readEntity(Cursor cursor, QuizOption entity, int offset) {
        // Overwrites every field of an existing entity from the row, setting a field to null
        // wherever its column is NULL.
        entity.setQuizId(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setQuizOptionId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setOption(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOptionImage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHint(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsCorrect(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Any non-zero stored value reads as true, e.g. 1 gives true and 0 gives false.
        entity.setSelected(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
     }
    
    /** Updates the key after an insert; this table has no key. */
    @Override
    protected final Void updateKeyAfterInsert(QuizOption entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** Returns the entity's key; this table has no key. */
    @Override
    public Void getKey(QuizOption entity) {
        // Returns null for every entity, since the table has no key column to take it from.
        return null;
    }

    /** Entities of this table can be updated. */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

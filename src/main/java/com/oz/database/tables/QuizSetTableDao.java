/*
 * Maps QuizSet objects to QUIZ_SET_TABLE, whose six columns mix text, INTEGER-coded booleans and
 * an integer priority. Properties, createTable, the two bindValues overloads and the two read
 * paths all list the columns in one order: setId, title, subjectId, isFreeSet, priority, locked.
 * Writing skips null fields so they become SQL NULL, and reading turns NULL back into null rather
 * than false or 0. There is no key column, so the key hooks return null and the UNIQUE constraint
 * on SETID is the only per-row identity in the schema.
 */
package com.oz.database.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

public class QuizSetTableDao extends org.greenrobot.greendao.AbstractDao {

    public static final String TABLENAME = "QUIZ_SET_TABLE";

    /**
     * Priority is the only Integer property; isFreeSet and locked are Booleans stored as 0 or 1.
     */
    public static class Properties {
        public final static org.greenrobot.greendao.Property SetId = new org.greenrobot.greendao.Property(0, String.class, "setid", false, "SETID");
        public final static org.greenrobot.greendao.Property Title = new org.greenrobot.greendao.Property(1, String.class, "title", false, "TITLE");
        public final static org.greenrobot.greendao.Property SubjectId = new org.greenrobot.greendao.Property(2, String.class, "subjectid", false, "SUBJECTID");
        public final static org.greenrobot.greendao.Property IsFreeSet = new org.greenrobot.greendao.Property(3, Boolean.class, "isfreeset", false, "ISFREESET");
        public final static org.greenrobot.greendao.Property Priority = new org.greenrobot.greendao.Property(4, Integer.class, "priority", false, "PRIORITY");
        public final static org.greenrobot.greendao.Property Locked = new org.greenrobot.greendao.Property(5, Boolean.class, "locked", false, "LOCKED");
    }

    public QuizSetTableDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SETID is UNIQUE: a second row with the same non-null setId fails to insert, but any
        // number of rows may have a null SETID.
        db.execSQL("CREATE TABLE " + constraint + "\"QUIZ_SET_TABLE\" (" +
                "\"SETID\" TEXT UNIQUE ," + // 0: setId
                "\"TITLE\" TEXT," + // 1: title
                "\"SUBJECTID\" TEXT," + // 2: subjectId
                "\"ISFREESET\" INTEGER," + // 3: isFreeSet
                "\"PRIORITY\" INTEGER," + // 4: priority
                "\"LOCKED\" INTEGER);"); // 5: locked
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QUIZ_SET_TABLE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Binds indices 1 to 6; a set with isFreeSet=true, priority=3 and locked=null binds 1 at index
     * 4 and 3 at index 5, and leaves 6 unbound, so LOCKED is stored as NULL.
     */
    protected final void bindValues(SQLiteStatement stmt, QuizSet entity) {
        // Without the clear, a field that is null here would keep the value bound for an earlier
        // entity on the same statement.
        stmt.clearBindings();

        String setId = entity.getSetId();
        if (setId != null) {
            stmt.bindString(1, setId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(3, subjectId);
        }

        Boolean isFreeSet = entity.getIsFreeSet();
        if (isFreeSet != null) {
            stmt.bindLong(4, isFreeSet ? 1L: 0L);
        }

        Integer priority = entity.getPriority();
        if (priority != null) {
            // The Integer unboxes and widens to long; the DatabaseStatement overload calls
            // intValue() explicitly, with the same result.
            stmt.bindLong(5, priority);
        }

        Boolean locked = entity.getLocked();
        if (locked != null) {
            stmt.bindLong(6, locked ? 1L: 0L);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (QuizSet) entity);
    }

    /**
     * Same binding as the SQLiteStatement overload for greenDAO's DatabaseStatement; both must
     * change together.
     */
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, QuizSet entity) {
        stmt.clearBindings();

        String setId = entity.getSetId();
        if (setId != null) {
            stmt.bindString(1, setId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(3, subjectId);
        }

        Boolean isFreeSet = entity.getIsFreeSet();
        if (isFreeSet != null) {
            stmt.bindLong(4, isFreeSet ? 1L: 0L);
        }

        Integer priority = entity.getPriority();
        if (priority != null) {
            stmt.bindLong(5, priority.intValue());
        }

        Boolean locked = entity.getLocked();
        if (locked != null) {
            stmt.bindLong(6, locked ? 1L: 0L);
        }
    }

    @Override
    protected void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Object entity) {
        bindValues(stmt, (QuizSet) entity);
    }

    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /**
     * Fills an existing QuizSet from the six columns starting at offset; priority is read with
     * getInt, which covers every value bindValues can write from an Integer.
     */
    public void readEntity(Cursor cursor, QuizSet entity, int offset) {
        entity.setSetId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSubjectId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Non-zero reads as true, zero as false, and NULL as null.
        entity.setIsFreeSet(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setPriority(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setLocked(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
    }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (QuizSet) entity, offset);
    }

    /**
     * There is no key field to update, so rowId is ignored.
     */
    protected final Void updateKeyAfterInsert(QuizSet entity, long rowId) {
        return null;
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((QuizSet) entity, rowId);
    }

    public Void getKey(QuizSet entity) {
        return null;
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((QuizSet) entity);
    }

    /**
     * Builds a new QuizSet through its six-argument constructor, passing the columns in Properties
     * order.
     */
    public QuizSet readQuizSet(Cursor cursor, int offset) {
        QuizSet entity = new QuizSet(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // setId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // subjectId
                cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // isFreeSet
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // priority
                cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0 // locked
        );
        return entity;
    }

    @Override
    public Object readEntity(Cursor cursor, int offset) {
        // AbstractDao's untyped read for a new entity ends here.
        return readQuizSet(cursor, offset);
    }

}

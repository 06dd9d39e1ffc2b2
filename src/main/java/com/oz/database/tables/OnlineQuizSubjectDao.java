/*
 * Converts Subject objects to and from rows of a four-column SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. The bindValues overloads copy an
 * entity into a prepared statement by 1-based position. The readEntity overloads build or refill a
 * Subject from a cursor by 0-based position plus an offset. The Properties ordinals, the
 * createTable column order, the bind indices and the cursor offsets must stay in the same order,
 * because nothing checks them against one another.
 */
package com.oz.database.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * Maps Subject rows to ONLINE_QUIZ_SUBJECT. It has no primary key; SUBJECTID is UNIQUE,
 * so insertOrReplace replaces the row with the same SUBJECTID.
 */
public class OnlineQuizSubjectDao extends org.greenrobot.greendao.AbstractDao<Subject, Void> {

    public static final String TABLENAME = "ONLINE_QUIZ_SUBJECT";

    /**
     * Properties of entity Subject.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a property name, a primary-key flag and a
         * column name. The ordinal equals the column's position in createTable and in readEntity,
         * and the false flag matches a table without a primary key.
         */
        public final static org.greenrobot.greendao.Property subjectName = new org.greenrobot.greendao.Property(0, String.class, "subjectname", false, "SUBJECTNAME");
        public final static org.greenrobot.greendao.Property subjectId = new org.greenrobot.greendao.Property(1, Integer.class, "subjectid", false, "SUBJECTID");
        public final static org.greenrobot.greendao.Property start = new org.greenrobot.greendao.Property(2, Integer.class, "start", false, "START");
        public final static org.greenrobot.greendao.Property total = new org.greenrobot.greendao.Property(3, Integer.class, "total", false, "TOTAL");
    }

    public OnlineQuizSubjectDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against a database that already has the table does
        // nothing. With false, SQLite rejects the second CREATE with an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ONLINE_QUIZ_SUBJECT\" (" +
                "\"SUBJECTNAME\" TEXT," + // 0: subjectName
                "\"SUBJECTID\" INTEGER UNIQUE ," + // 1: subjectId
                "\"START\" INTEGER," + // 2: start
                "\"TOTAL\" INTEGER);"); // 3: total
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ONLINE_QUIZ_SUBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Subject entity) {
        // The same statement can be reused for many entities, so old bindings are cleared first. A
        // field skipped because it is null then goes in as SQL NULL, not as the previous entity's
        // value.
        stmt.clearBindings();
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(1, subjectName);
        }
 
        Integer subjectId = entity.getSubjectId();
        if (subjectId != null) {
            // The Integer is unboxed and widened to long. Bind position 2 is column index 1,
            // SUBJECTID.
            stmt.bindLong(2, subjectId);
        }
 
        Integer start = entity.getStart();
        if (start != null) {
            stmt.bindLong(3, start);
        }
 
        Integer total = entity.getTotal();
        if (total != null) {
            stmt.bindLong(4, total);
        }
    }

    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Subject entity) {
        // Binds exactly as the SQLiteStatement overload does, but through greenDAO's statement
        // wrapper; the two overloads must change together.
        stmt.clearBindings();
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(1, subjectName);
        }
 
        Integer subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindLong(2, subjectId);
        }
 
        Integer start = entity.getStart();
        if (start != null) {
            stmt.bindLong(3, start);
        }
 
        Integer total = entity.getTotal();
        if (total != null) {
            stmt.bindLong(4, total);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public Subject readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull so that a stored NULL becomes a null String or Integer
        // instead of whatever getInt yields for NULL. With offset 0, SUBJECTNAME comes from column
        // 0 and TOTAL from column 3; with offset 4, they come from columns 4 and 7.
        Subject entity = new Subject(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // subjectName
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // subjectId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // start
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // total
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Subject entity, int offset) {
        // Refills an existing Subject in place with the same offsets and null handling. Every
        // setter runs, so a NULL column overwrites any value the object held.
        entity.setSubjectName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSubjectId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setStart(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTotal(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
    }

    @Override
    protected final Void updateKeyAfterInsert(Subject entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(Subject entity) {
        return null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

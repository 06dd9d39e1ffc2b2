/*
 * Maps SYLLABUS_TABLE rows to SyllabusLink objects for greenDAO: a text LINK plus two integer ids,
 * SUBJECTID and SYLLABUSID, handled as Long in Java. bindValues feeds a write statement with
 * bindString and bindLong in column order. readEntity builds or refills an entity from a cursor
 * row with getString and getLong, turning NULL columns into null fields. There is no primary key,
 * so the key methods return null and uniqueness rests on SYLLABUSID alone.
 */
package com.oz.database.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

public class SyllabusTableDao extends org.greenrobot.greendao.AbstractDao {

    public static final String TABLENAME = "SYLLABUS_TABLE";


    public static class Properties {
        public final static org.greenrobot.greendao.Property link = new org.greenrobot.greendao.Property(0, String.class, "Link", false, "LINK");
        /**
         * subjectId and syllabusId are Long, matching the INTEGER columns and the bindLong and
         * getLong calls below.
         */
        public final static org.greenrobot.greendao.Property subjectId = new org.greenrobot.greendao.Property(1, Long.class, "Subjectid", false, "SUBJECTID");
        public final static org.greenrobot.greendao.Property syllabusId = new org.greenrobot.greendao.Property(2, Long.class, "Syllabusid", false, "SYLLABUSID");
    }


    public SyllabusTableDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The UNIQUE constraint sits on SYLLABUSID, the last column, so two rows may share a link
        // or a subject id but not a non-null syllabus id.
        db.execSQL("CREATE TABLE " + constraint + "\"SYLLABUS_TABLE\" (" +
                "\"LINK\" TEXT," + // 0: link
                "\"SUBJECTID\" INTEGER," + // 1: subjectId
                "\"SYLLABUSID\" INTEGER UNIQUE );"); // 2: syllabusId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYLLABUS_TABLE\"";
        db.execSQL(sql);
    }

    protected final void bindValues(SQLiteStatement stmt, SyllabusLink entity) {
        // This resets all three parameters to NULL, so a null field skipped below is not stored
        // with the previous entity's value.
        stmt.clearBindings();
 
        String Link = entity.getLink();
        if (Link != null) {
            stmt.bindString(1, Link);
        }
 
        Long SubjectId = entity.getSubjectId();
        if (SubjectId != null) {
            // The Long is unboxed only after the null check, so bindLong never receives a null.
            stmt.bindLong(2, SubjectId);
        }
 
        Long SyllabusId = entity.getSyllabusId();
        if (SyllabusId != null) {
            stmt.bindLong(3, SyllabusId);
        }
    }

    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, SyllabusLink entity) {
        // Binds the same three indices as the SQLiteStatement overload and must stay in step with
        // it.
        stmt.clearBindings();
 
        String Link = entity.getLink();
        if (Link != null) {
            stmt.bindString(1, Link);
        }
 
        Long SubjectId = entity.getSubjectId();
        if (SubjectId != null) {
            stmt.bindLong(2, SubjectId);
        }
 
        Long SyllabusId = entity.getSyllabusId();
        if (SyllabusId != null) {
            stmt.bindLong(3, SyllabusId);
        }
    }

    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    public SyllabusLink readEntity(Cursor cursor, int offset) {
        // With offset 0, LINK, SUBJECTID and SYLLABUSID are read from positions 0, 1 and 2. A NULL
        // SUBJECTID gives a null subjectId rather than a number.
        SyllabusLink entity = new SyllabusLink(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // link
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // subjectId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // syllabusId
        );
        return entity;
    }
     
    public void readEntity(Cursor cursor, SyllabusLink entity, int offset) {
        entity.setLink(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSubjectId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSyllabusId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    /**
     * rowId is ignored, so nothing is set on the entity after insert.
     */
    protected final Void updateKeyAfterInsert(SyllabusLink entity, long rowId) {
        return null;
    }
    
    public Void getKey(SyllabusLink entity) {
        return null;
    }

    @Override
    public Object getKey(Object entity) {
        // This casts to SyllabusLink, so an entity of another type throws ClassCastException.
        return getKey((SyllabusLink) entity);
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((SyllabusLink) entity, rowId);
    }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (SyllabusLink) entity, offset);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (SyllabusLink) entity);
    }

    @Override
    protected void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Object entity) {
        bindValues(stmt, (SyllabusLink) entity);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}

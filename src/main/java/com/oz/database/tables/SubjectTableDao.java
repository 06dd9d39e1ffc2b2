/*
 * Reads and writes subject rows in SUBJECT_TABLE as CourseSubject objects under greenDAO. Five
 * columns are text and SORTORDER is an integer, so bindValues binds that one with bindLong and
 * readEntity reads it with getInt, while the rest use bindString and getString. Writes pass
 * through bindValues with 1-based indices, and reads pass through readEntity with a 0-based column
 * offset. The positions 0 to 5 in Properties, the CREATE TABLE column list, the bind indices and
 * the cursor offsets all describe the same order and must change together.
 */
package com.oz.database.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * DAO that maps SUBJECT_TABLE rows to CourseSubject. It has no primary key column, so key lookups yield
 * null.
 */
public class SubjectTableDao extends org.greenrobot.greendao.AbstractDao {

    /**
     * The SQL strings below repeat this name literally instead of using the constant.
     */
    public static final String TABLENAME = "SUBJECT_TABLE";

    /**
     * Properties of entity CourseSubject.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        public final static org.greenrobot.greendao.Property subjectId = new org.greenrobot.greendao.Property(0, String.class, "subjectid", false, "SUBJECTID");
        public final static org.greenrobot.greendao.Property subjectName = new org.greenrobot.greendao.Property(1, String.class, "subjectname", false, "SUBJECTNAME");
        /**
         * The only property that is not a String: Integer in Java and INTEGER in SQL.
         */
        public final static org.greenrobot.greendao.Property sortOrder = new org.greenrobot.greendao.Property(2, Integer.class, "sortorder", false, "SORTORDER");
        /**
         * CHAPTERCOUNT and MARKS are stored as TEXT, so they are bound and read as strings, not
         * numbers.
         */
        public final static org.greenrobot.greendao.Property chapterCount = new org.greenrobot.greendao.Property(3, String.class, "chaptercount", false, "CHAPTERCOUNT");
        public final static org.greenrobot.greendao.Property marks = new org.greenrobot.greendao.Property(4, String.class, "marks", false, "MARKS");
        public final static org.greenrobot.greendao.Property image = new org.greenrobot.greendao.Property(5, String.class, "image", false, "IMAGE");
    }


    public SubjectTableDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists false the statement has no guard, so running it against an existing
        // SUBJECT_TABLE fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SUBJECTID is UNIQUE, so a second insert with an existing non-null subject id is
        // rejected, while rows whose SUBJECTID is NULL do not conflict with one another.
        db.execSQL("CREATE TABLE " + constraint + "\"SUBJECT_TABLE\" (" +
                "\"SUBJECTID\" TEXT UNIQUE ," + // 0: subjectId
                "\"SUBJECTNAME\" TEXT," + // 1: subjectName
                "\"SORTORDER\" INTEGER," + // 2: sortOrder
                "\"CHAPTERCOUNT\" TEXT," + // 3: chapterCount
                "\"MARKS\" TEXT," + // 4: marks
                "\"IMAGE\" TEXT);"); // 5: image
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUBJECT_TABLE\"";
        db.execSQL(sql);
    }

    protected final void bindValues(SQLiteStatement stmt, CourseSubject entity) {
        // Every parameter starts as NULL, so each field skipped below for being null is written as
        // NULL rather than keeping an earlier entity's binding.
        stmt.clearBindings();
 
        String subjectid = entity.getSubjectId();
        if (subjectid != null) {
            stmt.bindString(1, subjectid);
        }
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(2, subjectName);
        }
 
        Integer sortOrder = entity.getSortOrder();
        if (sortOrder != null) {
            // The Integer is unboxed and widened to long for binding. A null sortOrder never
            // reaches this line, so unboxing cannot throw here.
            stmt.bindLong(3, sortOrder);
        }
 
        String chapterCount = entity.getChapterCount();
        if (chapterCount != null) {
            stmt.bindString(4, chapterCount);
        }
 
        String marks = entity.getMarks();
        if (marks != null) {
            stmt.bindString(5, marks);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(6, image);
        }
    }

    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, CourseSubject entity) {
        // Same six bindings as the SQLiteStatement overload; keep the two in step.
        stmt.clearBindings();
 
        String subjectid = entity.getSubjectId();
        if (subjectid != null) {
            stmt.bindString(1, subjectid);
        }
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(2, subjectName);
        }
 
        Integer sortOrder = entity.getSortOrder();
        if (sortOrder != null) {
            stmt.bindLong(3, sortOrder);
        }
 
        String chapterCount = entity.getChapterCount();
        if (chapterCount != null) {
            stmt.bindString(4, chapterCount);
        }
 
        String marks = entity.getMarks();
        if (marks != null) {
            stmt.bindString(5, marks);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(6, image);
        }
    }

    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    public CourseSubject readEntity(Cursor cursor, int offset) {
        // Example with offset 0: a row whose SORTORDER is NULL yields a null sortOrder, while
        // SORTORDER 3 yields Integer 3 through getInt. The isNull check is what keeps NULL
        // distinct from any number.
        CourseSubject entity = new CourseSubject(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // subjectid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // subjectName
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // sortOrder
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chapterCount
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // marks
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // image
        );
        return entity;
    }
     
    /**
     * Overwrites all six fields of an existing CourseSubject, setting a field to null where its column
     * is NULL.
     */
    public void readEntity(Cursor cursor, CourseSubject entity, int offset) {
        entity.setSubjectId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSubjectName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSortOrder(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setChapterCount(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMarks(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /**
     * The rowId from the insert is discarded, leaving the entity as it was.
     */
    protected final Void updateKeyAfterInsert(CourseSubject entity, long rowId) {
        return null;
    }
    
    public Void getKey(CourseSubject entity) {
        return null;
    }

    /**
     * Forwarders cast to CourseSubject; another entity type throws ClassCastException.
     */
    @Override
    public Object getKey(Object entity) {
        return getKey((CourseSubject) entity);
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((CourseSubject) entity, rowId);
    }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (CourseSubject) entity, offset);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (CourseSubject) entity);
    }

    @Override
    protected void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Object entity) {
        bindValues(stmt, (CourseSubject) entity);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}

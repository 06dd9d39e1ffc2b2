package com.oz.database.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * Maps Chapter rows to CHAPTER_TABLE. The key type is Void because the table declares no primary
 * key, so every key method here returns null.
 */
public class ChapterTableDao extends org.greenrobot.greendao.AbstractDao<Chapter, Void> {

    public static final String TABLENAME = "CHAPTER_TABLE";

    /**
     * Properties of entity Chapter.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0-4 must match the column order in createTable, the bind indexes and the cursor
         * offsets. Reordering one without the others puts values into the wrong fields.
         */
        public final static org.greenrobot.greendao.Property chapterName = new org.greenrobot.greendao.Property(0, String.class, "chaptername", false, "CHAPTERNAME");
        public final static org.greenrobot.greendao.Property chapterId = new org.greenrobot.greendao.Property(1, Long.class, "chapterid", false, "CHAPTERID");
        public final static org.greenrobot.greendao.Property subjectId = new org.greenrobot.greendao.Property(2, String.class, "subjectid", false, "SUBJECTID");
        public final static org.greenrobot.greendao.Property isActive = new org.greenrobot.greendao.Property(3, String.class, "isactive", false, "ISACTIVE");
        public final static org.greenrobot.greendao.Property sortOrder = new org.greenrobot.greendao.Property(4, String.class, "sortorder", false, "SORTORDER");
    } ;


    public ChapterTableDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CHAPTERID is UNIQUE but nullable. SQLite allows many NULLs in a UNIQUE column, so only a
        // repeated non-null id makes an insert fail.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAPTER_TABLE\" (" +
                "\"CHAPTERNAME\" TEXT," + // 0: chapterName
                "\"CHAPTERID\" INTEGER UNIQUE ," + // 1: chapterId
                "\"SUBJECTID\" TEXT," + // 2: subjectId
                "\"ISACTIVE\" TEXT," + // 3: isActive
                "\"SORTORDER\" TEXT);"); // 4: sortOrder
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAPTER_TABLE\"";
        db.execSQL(sql);
    }

    /** Binds the entity's non-null values to the statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Chapter entity) {
        // The statement is reused across entities. A null field skips its bind and must stay NULL,
        // not keep the previous entity's value, so bindings are cleared first.
        stmt.clearBindings();
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            // Bind indexes are 1-based, so ordinal n binds at n+1; for example chapterId, ordinal
            // 1, binds at 2.
            stmt.bindString(1, chapterName);
        }
 
        Long chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindLong(2, chapterId);
        }
 
        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(3, subjectId);
        }
 
        String isActive = entity.getIsActive();
        if (isActive != null) {
            stmt.bindString(4, isActive);
        }
 
        String sortOrder = entity.getSortOrder();
        if (sortOrder != null) {
            stmt.bindString(5, sortOrder);
        }
    }

    /** Binds the entity's non-null values to the database statement. */
    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Chapter entity) {
        // This overload keeps the same clear-first step, indexes and null rule as the
        // SQLiteStatement one; the two must change together.
        stmt.clearBindings();
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(1, chapterName);
        }
 
        Long chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindLong(2, chapterId);
        }
 
        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(3, subjectId);
        }
 
        String isActive = entity.getIsActive();
        if (isActive != null) {
            stmt.bindString(4, isActive);
        }
 
        String sortOrder = entity.getSortOrder();
        if (sortOrder != null) {
            stmt.bindString(5, sortOrder);
        }
    }

    /** Reads the key at the offset; this table has no key. */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** Creates an entity from the cursor row, starting at the offset. */
    @Override
    public Chapter readEntity(Cursor cursor, int offset) {
        // The isNull checks keep a NULL column as null in the entity, so a missing chapterId is
        // not read as a number.
        Chapter entity = new Chapter(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // chapterName
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // chapterId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // subjectId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // isActive
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // sortOrder
        );
        return entity;
    }
     
    /** Fills the entity from the cursor row, starting at the offset. */
    @Override
    public void readEntity(Cursor cursor, Chapter entity, int offset) {
        // Uses the same offsets as d, so a row read into an existing entity matches one built
        // fresh.
        entity.setChapterName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setChapterId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSubjectId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsActive(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSortOrder(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** Updates the key after an insert; this table has no key. */
    @Override
    protected final Void updateKeyAfterInsert(Chapter entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** Returns the entity's key; this table has no key. */
    @Override
    public Void getKey(Chapter entity) {
        return null;
    }

    /** Entities of this table can be updated. */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

/*
 * Maps Note objects to a five-column SQLite table with no primary key and a UNIQUE NOTEID column,
 * through a greenDAO AbstractDao subclass. On writes, bindEntityValues clears the statement and
 * binds each non-null field at ordinal plus one. On reads, columns are taken at cursor offset plus
 * ordinal, into a new Note or an existing one. The Properties ordinals, the createTable column
 * order, the bind indexes and the cursor offsets share one column order and must change together.
 * The key methods return null.
 */
package com.oz.database.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * DAO for table "NOTES_TABLE".
 */
public class NotesTableDao extends org.greenrobot.greendao.AbstractDao {

    public static final String TABLENAME = "NOTES_TABLE";

    /**
     * Properties of entity Note.
     */
    public static class Properties {
        /**
         * The ordinal argument fixes each column's position. link is 0, so it is bound at index 1
         * and read at offset + 0.
         */
        public final static org.greenrobot.greendao.Property link = new org.greenrobot.greendao.Property(0, String.class, "Link", false, "LINK");
        /**
         * noteId is a Long stored as INTEGER UNIQUE. Two notes with the same non-null noteId
         * cannot both be inserted, while NULL may repeat.
         */
        public final static org.greenrobot.greendao.Property noteId = new org.greenrobot.greendao.Property(1, Long.class, "Noteid", false, "NOTEID");
        /**
         * subjectId is a String stored as TEXT here, so it is bound with bindString and read with
         * getString.
         */
        public final static org.greenrobot.greendao.Property subjectId = new org.greenrobot.greendao.Property(2, String.class, "subjectid", false, "SUBJECTID");
        public final static org.greenrobot.greendao.Property postedDate = new org.greenrobot.greendao.Property(3, String.class, "Posteddate", false, "POSTEDDATE");
        public final static org.greenrobot.greendao.Property title = new org.greenrobot.greendao.Property(4, String.class, "Title", false, "TITLE");
    }


    public NotesTableDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // The empty prefix for false means SQLite reports an error if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is declared PRIMARY KEY, so the DAO has no key to expose.
        db.execSQL("CREATE TABLE " + constraint + "\"NOTES_TABLE\" (" +
                "\"LINK\" TEXT," + // 0: link
                "\"NOTEID\" INTEGER UNIQUE ," + // 1: noteId
                "\"SUBJECTID\" TEXT," + // 2: subjectId
                "\"POSTEDDATE\" TEXT," + // 3: postedDate
                "\"TITLE\" TEXT);"); // 4: title
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTES_TABLE\"";
        db.execSQL(sql);
    }

    protected final void bindEntityValues(SQLiteStatement stmt, Note entity) {
        // Resets all five parameters to NULL, so a null field does not inherit a value bound for
        // an earlier entity.
        stmt.clearBindings();
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(1, link);
        }
 
        // The null check keeps a null Long from being unboxed for bindLong, which would throw.
        Long noteId = entity.getNoteId();
        if (noteId != null) {
            stmt.bindLong(2, noteId);
        }
 
        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(3, subjectId);
        }
 
        String postedDate = entity.getPostedDate();
        if (postedDate != null) {
            stmt.bindString(4, postedDate);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
    }

    /** Binds the entity's column values to the statement. */
    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        // The cast fails with ClassCastException for anything other than a Note.
        bindEntityValues(stmt, (Note) entity);
    }

    /**
     * Mirrors the SQLiteStatement overload for greenDAO's DatabaseStatement, and must bind the
     * same fields at the same indexes.
     */
    protected final void bindEntityValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Note entity) {
        stmt.clearBindings();
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(1, link);
        }
 
        Long noteId = entity.getNoteId();
        if (noteId != null) {
            stmt.bindLong(2, noteId);
        }
 
        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(3, subjectId);
        }
 
        String postedDate = entity.getPostedDate();
        if (postedDate != null) {
            stmt.bindString(4, postedDate);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
    }

    /** Binds the entity's column values to the statement. */
    @Override
    protected void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Object entity) {
        bindEntityValues(stmt, (Note) entity);
    }
    
    /**
     * No key column exists, so the result is always null.
     */
    public Void readKeyOrNull(Cursor cursor, int offset) {
        return null;
    }    

    public Void getKeyOrNull(Note entity) {
        return null;
    }

    /**
     * The insert's rowId is discarded, since Note has no key field.
     */
    protected final Void keyAfterInsertOrNull(Note entity, long rowId) {
        return null;
    }

    /** The table has no key, so nothing is updated after an insert. */
    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return keyAfterInsertOrNull((Note) entity, rowId);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Reads five consecutive columns from offset. For example, offset 2 reads link from column 2
     * and title from column 6. A NULL column becomes a null field.
     */
    public Note readNotesTable(Cursor cursor, int offset) {
        Note entity = new Note(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // link
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // noteId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // subjectId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // postedDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // title
        );
        return entity;
    }
     
    /**
     * Replaces all five fields of the given Note, writing null for NULL columns.
     */
    public void readEntity(Cursor cursor, Note entity, int offset) {
        entity.setLink(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNoteId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSubjectId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPostedDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    /** Fills an existing entity from the cursor row. */
    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        // Casts and delegates to the typed overload.
        readEntity(cursor, (Note) entity, offset);
    }
    
    /** Reads the key of the cursor row. */
    @Override
    public Object readKey(Cursor cursor, int offset) {
        // Always null, via readKeyOrNull.
        return readKeyOrNull(cursor, offset);
    }
    
    /** Reads a new entity from the cursor row. */
    @Override
    public Object readEntity(Cursor cursor, int offset) {
        // Creates a new Note per row through readNotesTable.
        return readNotesTable(cursor, offset);
    }
    
    /** Returns the key of the entity. */
    @Override
    public Object getKey(Object entity) {
        // Always null, via getKeyOrNull.
        return getKeyOrNull((Note) entity);
    }
}

/*
 * Maps Video objects to rows of the VIDEO_TABLE SQLite table for greenDAO. createTable and
 * dropTable hold the DDL that DaoMaster runs. bindValues copies a Video's eight fields into a
 * statement, and readEntity builds or refills a Video from a cursor row. Column positions must
 * agree everywhere: Properties ordinal n is cursor column offset+n and bind index n+1. The table
 * has no primary key, so the key type is Void and every key method returns null.
 */
package com.oz.database.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * DAO for table "VIDEO_TABLE".
 */
public class VideoTableDao extends org.greenrobot.greendao.AbstractDao<Video, Void> {

    /**
     * Must match the quoted table name in the DDL strings below; changing one without the other
     * splits them.
     */
    public static final String TABLENAME = "VIDEO_TABLE";

    /**
     * Properties of entity Video.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, property name, primary-key flag and column name.
         * The false flag on all eight matches the keyless table, and ordinal 0 lines up with
         * cursor column offset+0 and bind index 1.
         */
        public final static org.greenrobot.greendao.Property refVideoId = new org.greenrobot.greendao.Property(0, String.class, "refvideoid", false, "REFVIDEOID");
        public final static org.greenrobot.greendao.Property link = new org.greenrobot.greendao.Property(1, String.class, "link", false, "LINK");
        public final static org.greenrobot.greendao.Property title = new org.greenrobot.greendao.Property(2, String.class, "title", false, "TITLE");
        public final static org.greenrobot.greendao.Property description = new org.greenrobot.greendao.Property(3, String.class, "description", false, "DESCRIPTION");
        public final static org.greenrobot.greendao.Property thumbnail = new org.greenrobot.greendao.Property(4, String.class, "thumbnail", false, "THUMBNAIL");
        public final static org.greenrobot.greendao.Property videoDuration = new org.greenrobot.greendao.Property(5, String.class, "videoduration", false, "VIDEODURATION");
        public final static org.greenrobot.greendao.Property credit = new org.greenrobot.greendao.Property(6, String.class, "credit", false, "CREDIT");
        public final static org.greenrobot.greendao.Property postedDate = new org.greenrobot.greendao.Property(7, String.class, "posteddate", false, "POSTEDDATE");
    }

    public VideoTableDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // For example, ifNotExists true yields CREATE TABLE IF NOT EXISTS "VIDEO_TABLE" (...),
        // which does nothing when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // REFVIDEOID is UNIQUE but is not a key. A second row with the same non-null refVideoId
        // fails the constraint, while SQLite lets many rows hold NULL there.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_TABLE\" (" + //
                "\"REFVIDEOID\" TEXT UNIQUE ," + // 0: refVideoId
                "\"LINK\" TEXT," + // 1: link
                "\"TITLE\" TEXT," + // 2: title
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"THUMBNAIL\" TEXT," + // 4: thumbnail
                "\"VIDEODURATION\" TEXT," + // 5: videoDuration
                "\"CREDIT\" TEXT," + // 6: credit
                "\"POSTEDDATE\" TEXT);"); // 7: postedDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Video entity) {
        // Compiled statements are reused between rows, so bindings are cleared first. Otherwise a
        // null field, which is skipped below, would keep the previous Video's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        // Bind indexes are 1-based: refVideoId goes to 1 and postedDate to 8, one more than each
        // Property ordinal.
        String refVideoId = entity.getRefVideoId();
        if (refVideoId != null) {
            stmt.bindString(1, refVideoId);
        }
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(2, link);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        String thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindString(5, thumbnail);
        }
 
        String videoDuration = entity.getVideoDuration();
        if (videoDuration != null) {
            stmt.bindString(6, videoDuration);
        }
 
        String credit = entity.getCredit();
        if (credit != null) {
            stmt.bindString(7, credit);
        }
 
        String postedDate = entity.getPostedDate();
        if (postedDate != null) {
            stmt.bindString(8, postedDate);
        }
    }

    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Video entity) {
        // Does the same binding as the SQLiteStatement overload, through greenDAO's Database
        // statement wrapper; the two must change together.
        stmt.clearBindings();
 
        String refVideoId = entity.getRefVideoId();
        if (refVideoId != null) {
            stmt.bindString(1, refVideoId);
        }
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(2, link);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        String thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindString(5, thumbnail);
        }
 
        String videoDuration = entity.getVideoDuration();
        if (videoDuration != null) {
            stmt.bindString(6, videoDuration);
        }
 
        String credit = entity.getCredit();
        if (credit != null) {
            stmt.bindString(7, credit);
        }
 
        String postedDate = entity.getPostedDate();
        if (postedDate != null) {
            stmt.bindString(8, postedDate);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is nothing to read.
        return null;
    }    

    @Override
    public Video readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start, 0 for a plain query on
        // this table; with offset 3, title would be read from column 5. Each NULL column becomes a
        // null field.
        Video entity = new Video( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // refVideoId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // link
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // thumbnail
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // videoDuration
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // credit
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // postedDate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Video entity, int offset) {
        // Refills an existing Video in place and sets every field, so a column that is NULL now
        // clears a value the object held before.
        entity.setRefVideoId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLink(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setThumbnail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVideoDuration(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCredit(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPostedDate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /**
     * The SQLite rowid from the insert is discarded, because Video has no field to store it in.
     */
    @Override
    protected final Void updateKeyAfterInsert(Video entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(Video entity) {
        // No Video carries a key value, so this returns null for every entity.
        return null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

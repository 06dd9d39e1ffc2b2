/*
 * Maps Subscription objects to rows of the PERMISSION_TABLE SQLite table through greenDAO's
 * AbstractDao. The eleven columns are described once in Properties and created by createTable. The
 * bindValues pair writes them and readEntity and readPermission read them back, all in that same
 * order, so a field's cursor position relative to offset always equals its ordinal and its bind
 * index is always one more. Boolean fields are stored as INTEGER 1 or 0, and a null field becomes
 * SQL NULL on write and null again on read. The table has no key column, so every key hook returns
 * null and the UNIQUE constraint on SUBJECTID is the only per-row identity the schema holds.
 */
package com.oz.database.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

public class PermissionTableDao extends org.greenrobot.greendao.AbstractDao {

    /**
     * Name of the table built by createTable; the SQL strings below repeat it literally instead of
     * using this constant, so a rename has to change both.
     */
    public static final String TABLENAME = "PERMISSION_TABLE";

    /**
     * Column descriptors in column order: the first argument is the ordinal, which is the cursor
     * position relative to offset and one less than the bind index, the last is the SQL column
     * name, and false marks that none of them is a primary key.
     */
    public static class Properties {
        public final static org.greenrobot.greendao.Property UserId = new org.greenrobot.greendao.Property(0, String.class, "userid", false, "USERID");
        public final static org.greenrobot.greendao.Property Type = new org.greenrobot.greendao.Property(1, String.class, "type", false, "TYPE");
        public final static org.greenrobot.greendao.Property Expiry = new org.greenrobot.greendao.Property(2, String.class, "expiry", false, "EXPIRY");
        public final static org.greenrobot.greendao.Property NearExpiry = new org.greenrobot.greendao.Property(3, String.class, "nearexpiry", false, "NEAREXPIRY");
        public final static org.greenrobot.greendao.Property AllFeatures = new org.greenrobot.greendao.Property(4, Boolean.class, "allfeatures", false, "ALLFEATURES");
        public final static org.greenrobot.greendao.Property Sets = new org.greenrobot.greendao.Property(5, Boolean.class, "sets", false, "SETS");
        public final static org.greenrobot.greendao.Property Notes = new org.greenrobot.greendao.Property(6, Boolean.class, "notes", false, "NOTES");
        public final static org.greenrobot.greendao.Property OnlineQuiz = new org.greenrobot.greendao.Property(7, Boolean.class, "onlinequiz", false, "ONLINEQUIZ");
        public final static org.greenrobot.greendao.Property Videos = new org.greenrobot.greendao.Property(8, Boolean.class, "videos", false, "VIDEOS");
        public final static org.greenrobot.greendao.Property IsExpired = new org.greenrobot.greendao.Property(9, Boolean.class, "isexpired", false, "ISEXPIRED");
        public final static org.greenrobot.greendao.Property SubjectId = new org.greenrobot.greendao.Property(10, String.class, "subjectid", false, "SUBJECTID");
    }

    public PermissionTableDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS " : "";
        // No column is declared PRIMARY KEY, and SQLite treats each NULL as distinct in a UNIQUE
        // column, so many rows may have a null SUBJECTID, while a second row with an already
        // stored non-null SUBJECTID fails the constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"PERMISSION_TABLE\" (" +
                "\"USERID\" TEXT," + // 0: userId
                "\"TYPE\" TEXT," + // 1: type
                "\"EXPIRY\" TEXT," + // 2: expiry
                "\"NEAREXPIRY\" TEXT," + // 3: nearExpiry
                "\"ALLFEATURES\" INTEGER," + // 4: allFeatures
                "\"SETS\" INTEGER," + // 5: sets
                "\"NOTES\" INTEGER," + // 6: notes
                "\"ONLINEQUIZ\" INTEGER," + // 7: onlineQuiz
                "\"VIDEOS\" INTEGER," + // 8: videos
                "\"ISEXPIRED\" INTEGER," + // 9: isExpired
                "\"SUBJECTID\" TEXT UNIQUE );"); // 10: subjectId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL throw an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PERMISSION_TABLE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Writes all eleven fields into a prepared statement whose placeholders follow the column
     * order, so bind index = property ordinal + 1; SUBJECTID, ordinal 10, binds at 11.
     */
    protected final void bindValues(SQLiteStatement stmt, Subscription entity) {
        // If the same statement is run again for another entity, a null field here is skipped, so
        // without this clear it would keep the earlier entity's value instead of becoming SQL
        // NULL.
        stmt.clearBindings();

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }

        String expiry = entity.getExpiry();
        if (expiry != null) {
            stmt.bindString(3, expiry);
        }

        String nearExpiry = entity.getNearExpiry();
        if (nearExpiry != null) {
            stmt.bindString(4, nearExpiry);
        }

        Boolean allFeatures = entity.getAllFeatures();
        if (allFeatures != null) {
            // TRUE binds 1 and FALSE binds 0, while null leaves the parameter unbound, which
            // SQLite executes as NULL, so each flag column can hold three states.
            stmt.bindLong(5, allFeatures ? 1L: 0L);
        }

        Boolean sets = entity.getSets();
        if (sets != null) {
            stmt.bindLong(6, sets ? 1L: 0L);
        }

        Boolean notes = entity.getNotes();
        if (notes != null) {
            stmt.bindLong(7, notes ? 1L: 0L);
        }

        Boolean onlineQuiz = entity.getOnlineQuiz();
        if (onlineQuiz != null) {
            stmt.bindLong(8, onlineQuiz ? 1L: 0L);
        }

        Boolean videos = entity.getVideos();
        if (videos != null) {
            stmt.bindLong(9, videos ? 1L: 0L);
        }

        Boolean isExpired = entity.getIsExpired();
        if (isExpired != null) {
            stmt.bindLong(10, isExpired ? 1L: 0L);
        }

        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(11, subjectId);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        // Untyped entry point called by AbstractDao; the cast throws ClassCastException for any
        // object that is not a Subscription.
        bindValues(stmt, (Subscription) entity);
    }

    /**
     * Same binding as the SQLiteStatement overload, through greenDAO's DatabaseStatement wrapper;
     * the two must change together, or rows written through one path would differ from rows
     * written through the other.
     */
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Subscription entity) {
        stmt.clearBindings();

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }

        String expiry = entity.getExpiry();
        if (expiry != null) {
            stmt.bindString(3, expiry);
        }

        String nearExpiry = entity.getNearExpiry();
        if (nearExpiry != null) {
            stmt.bindString(4, nearExpiry);
        }

        Boolean allFeatures = entity.getAllFeatures();
        if (allFeatures != null) {
            stmt.bindLong(5, allFeatures ? 1L: 0L);
        }

        Boolean sets = entity.getSets();
        if (sets != null) {
            stmt.bindLong(6, sets ? 1L: 0L);
        }

        Boolean notes = entity.getNotes();
        if (notes != null) {
            stmt.bindLong(7, notes ? 1L: 0L);
        }

        Boolean onlineQuiz = entity.getOnlineQuiz();
        if (onlineQuiz != null) {
            stmt.bindLong(8, onlineQuiz ? 1L: 0L);
        }

        Boolean videos = entity.getVideos();
        if (videos != null) {
            stmt.bindLong(9, videos ? 1L: 0L);
        }

        Boolean isExpired = entity.getIsExpired();
        if (isExpired != null) {
            stmt.bindLong(10, isExpired ? 1L: 0L);
        }

        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(11, subjectId);
        }
    }

    @Override
    protected void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Object entity) {
        bindValues(stmt, (Subscription) entity);
    }

    /**
     * There is no key column, so there is nothing to read; the Void return type allows only null.
     */
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /**
     * Refills an existing entity from the cursor row, with offset being the index of this table's
     * first column when the row holds other columns before it; readPermission does the same
     * mapping but builds a new object.
     */
    public void readEntity(Cursor cursor, Subscription entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setExpiry(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNearExpiry(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Any non-zero stored value reads as true, so a 2 written by other SQL still becomes true,
        // and NULL reads as null rather than false.
        entity.setAllFeatures(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setSets(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setNotes(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setOnlineQuiz(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setVideos(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setIsExpired(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setSubjectId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (Subscription) entity, offset);
    }

    /**
     * The entity has no key field to receive the new SQLite rowId, so it is discarded.
     */
    protected final Void updateKeyAfterInsert(Subscription entity, long rowId) {
        return null;
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((Subscription) entity, rowId);
    }

    /**
     * Null for every entity, since none carries a key.
     */
    public Void getKey(Subscription entity) {
        return null;
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((Subscription) entity);
    }

    /**
     * Builds a new Subscription through its eleven-argument constructor, passing the columns in
     * Properties order; with offset 0, cursor column 4 feeds allFeatures, while with offset 3 the
     * same field comes from column 7.
     */
    public Subscription readPermission(Cursor cursor, int offset) {
        Subscription entity = new Subscription(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // expiry
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nearExpiry
                cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // allFeatures
                cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // sets
                cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // notes
                cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // onlineQuiz
                cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // videos
                cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // isExpired
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // subjectId
        );
        return entity;
    }

    @Override
    public Object readEntity(Cursor cursor, int offset) {
        // AbstractDao's untyped read for a new entity ends here.
        return readPermission(cursor, offset);
    }

}

package com.oz.database.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * Maps CollegeTheme rows to COLLEGE_THEME. The table has no primary key, so key type is Void and
 * key methods return null.
 */
public class CollegeThemeDao extends org.greenrobot.greendao.AbstractDao<CollegeTheme, Void> {

    public static final String TABLENAME = "COLLEGE_THEME";

    /**
     * Properties of entity CollegeTheme.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0-2 must stay in step with the column order in createTable, the bind indexes
         * (ordinal plus one) and the cursor offsets.
         */
        public final static org.greenrobot.greendao.Property userId = new org.greenrobot.greendao.Property(0, String.class, "userid", false, "USERID");
        public final static org.greenrobot.greendao.Property logo = new org.greenrobot.greendao.Property(1, String.class, "logo", false, "LOGO");
        public final static org.greenrobot.greendao.Property color = new org.greenrobot.greendao.Property(2, String.class, "color", false, "COLOR");
    } ;


    public CollegeThemeDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // USERID is UNIQUE, so each non-null userId can hold only one theme row. NULL userIds are
        // not limited by the constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"COLLEGE_THEME\" (" +
                "\"USERID\" TEXT UNIQUE ," + // 0: userId
                "\"LOGO\" TEXT," + // 1: logo
                "\"COLOR\" TEXT);"); // 2: color
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLLEGE_THEME\"";
        db.execSQL(sql);
    }

    /** Binds the entity's non-null values to the statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CollegeTheme entity) {
        // Bindings are cleared because the statement is reused; a skipped null field must bind as
        // NULL, not the prior value.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(2, logo);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(3, color);
        }
    }

    /** Binds the entity's non-null values to the database statement. */
    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, CollegeTheme entity) {
        // Same order, indexes and null rule as the SQLiteStatement overload; change both together.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(2, logo);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(3, color);
        }
    }

    /** Reads the key at the offset; this table has no key. */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** Creates an entity from the cursor row, starting at the offset. */
    @Override
    public CollegeTheme readEntity(Cursor cursor, int offset) {
        // Null columns stay null in the entity rather than being read as strings.
        CollegeTheme entity = new CollegeTheme(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // logo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // color
        );
        return entity;
    }
     
    /** Fills the entity from the cursor row, starting at the offset. */
    @Override
    public void readEntity(Cursor cursor, CollegeTheme entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLogo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setColor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** Updates the key after an insert; this table has no key. */
    @Override
    protected final Void updateKeyAfterInsert(CollegeTheme entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** Returns the entity's key; this table has no key. */
    @Override
    public Void getKey(CollegeTheme entity) {
        return null;
    }

    /** Entities of this table can be updated. */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

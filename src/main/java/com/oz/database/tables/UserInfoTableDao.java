/*
 * Maps UserProfile objects to and from USER_INFO_TABLE. createTable and dropTable manage the
 * schema, the two bindValues methods copy an entity's twelve strings into statement parameters,
 * and the two readEntity methods rebuild an entity from a cursor row. Positions line up
 * everywhere: property n is cursor column offset + n and bind slot n + 1. A new column must
 * therefore go at the same place in Properties, createTable, both bindValues and both readEntity.
 * The key type is Void and every key method returns null, so a UserProfile carries no row
 * identity.
 */
package com.oz.database.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * Maps UserProfile rows to USER_INFO_TABLE. It has no primary key; USERID is UNIQUE,
 * so insertOrReplace replaces the row with the same USERID.
 */
public class UserInfoTableDao extends org.greenrobot.greendao.AbstractDao<UserProfile, Void> {

    /**
     * createTable and dropTable spell the name out instead of using this constant, so a rename
     * must change all three.
     */
    public static final String TABLENAME = "USER_INFO_TABLE";

    /**
     * Properties of entity UserProfile.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property is (ordinal, Java type, property name, primary-key flag, column name).
         * Every one is a non-key String, and the ordinal is the column position that readEntity
         * adds to its offset.
         */
        public final static org.greenrobot.greendao.Property userId = new org.greenrobot.greendao.Property(0, String.class, "userid", false, "USERID");
        public final static org.greenrobot.greendao.Property name = new org.greenrobot.greendao.Property(1, String.class, "name", false, "NAME");
        public final static org.greenrobot.greendao.Property packageName = new org.greenrobot.greendao.Property(2, String.class, "packagename", false, "PACKAGENAME");
        public final static org.greenrobot.greendao.Property photoUrl = new org.greenrobot.greendao.Property(3, String.class, "photourl", false, "PHOTOURL");
        public final static org.greenrobot.greendao.Property email = new org.greenrobot.greendao.Property(4, String.class, "email", false, "EMAIL");
        public final static org.greenrobot.greendao.Property mobileNo = new org.greenrobot.greendao.Property(5, String.class, "mobileno", false, "MOBILENO");
        /**
         * Paid state, dates and the user count are all TEXT columns, so SQL ordering on them
         * compares text: "9" sorts after "10".
         */
        public final static org.greenrobot.greendao.Property isPaid = new org.greenrobot.greendao.Property(6, String.class, "ispaid", false, "ISPAID");
        public final static org.greenrobot.greendao.Property expiryDate = new org.greenrobot.greendao.Property(7, String.class, "expirydate", false, "EXPIRYDATE");
        public final static org.greenrobot.greendao.Property nearExpiryDate = new org.greenrobot.greendao.Property(8, String.class, "nearexpirydate", false, "NEAREXPIRYDATE");
        public final static org.greenrobot.greendao.Property apiToken = new org.greenrobot.greendao.Property(9, String.class, "apitoken", false, "APITOKEN");
        public final static org.greenrobot.greendao.Property userCount = new org.greenrobot.greendao.Property(10, String.class, "usercount", false, "USERCOUNT");
        public final static org.greenrobot.greendao.Property affiliateToken = new org.greenrobot.greendao.Property(11, String.class, "affiliatetoken", false, "AFFILIATETOKEN");
    }

    /**
     * config carries the table details that the base class builds its statements from; daoSession
     * is passed up unchanged.
     */
    public UserInfoTableDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists the statement starts CREATE TABLE IF NOT EXISTS, so a repeat call on an
        // existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // UNIQUE on USERID is the only constraint, and SQLite treats NULLs as distinct, so any
        // number of rows with a null USERID can exist side by side.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_TABLE\" (" +
                "\"USERID\" TEXT UNIQUE ," + // 0: userId
                "\"NAME\" TEXT," + // 1: name
                "\"PACKAGENAME\" TEXT," + // 2: packageName
                "\"PHOTOURL\" TEXT," + // 3: photoUrl
                "\"EMAIL\" TEXT," + // 4: email
                "\"MOBILENO\" TEXT," + // 5: mobileNo
                "\"ISPAID\" TEXT," + // 6: isPaid
                "\"EXPIRYDATE\" TEXT," + // 7: expiryDate
                "\"NEAREXPIRYDATE\" TEXT," + // 8: nearExpiryDate
                "\"APITOKEN\" TEXT," + // 9: apiToken
                "\"USERCOUNT\" TEXT," + // 10: userCount
                "\"AFFILIATETOKEN\" TEXT);"); // 11: affiliateToken
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // IF EXISTS keeps a drop of a table that was never created from failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_TABLE\"";
        db.execSQL(sql);
    }

    /**
     * Fills slot n + 1 from property n, so the slot order must follow the order of Properties.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserProfile entity) {
        // Statements are reused, so clearing first matters: a slot skipped below for a null field
        // would otherwise keep the previous entity's value instead of being NULL.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        // A null field is never bound, so after clearBindings it is written as SQL NULL, which
        // readEntity turns back into null.
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(3, packageName);
        }
 
        String photoUrl = entity.getPhotoUrl();
        if (photoUrl != null) {
            stmt.bindString(4, photoUrl);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String mobileNo = entity.getMobileNo();
        if (mobileNo != null) {
            stmt.bindString(6, mobileNo);
        }
 
        String isPaid = entity.getIsPaid();
        if (isPaid != null) {
            stmt.bindString(7, isPaid);
        }
 
        String expiryDate = entity.getExpiryDate();
        if (expiryDate != null) {
            stmt.bindString(8, expiryDate);
        }
 
        String nearExpiryDate = entity.getNearExpiryDate();
        if (nearExpiryDate != null) {
            stmt.bindString(9, nearExpiryDate);
        }
 
        String apiToken = entity.getApiToken();
        if (apiToken != null) {
            stmt.bindString(10, apiToken);
        }
 
        String userCount = entity.getUserCount();
        if (userCount != null) {
            stmt.bindString(11, userCount);
        }
 
        String affiliateToken = entity.getAffiliateToken();
        if (affiliateToken != null) {
            stmt.bindString(12, affiliateToken);
        }
    }

    /**
     * Does the same binding through greenDAO's Database wrapper; it must stay identical to the
     * SQLiteStatement version so both paths write the same row.
     */
    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, UserProfile entity) {
        // Cleared for the same reason: an unbound slot must be NULL, not a value left from the
        // last entity.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(3, packageName);
        }
 
        String photoUrl = entity.getPhotoUrl();
        if (photoUrl != null) {
            stmt.bindString(4, photoUrl);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String mobileNo = entity.getMobileNo();
        if (mobileNo != null) {
            stmt.bindString(6, mobileNo);
        }
 
        String isPaid = entity.getIsPaid();
        if (isPaid != null) {
            stmt.bindString(7, isPaid);
        }
 
        String expiryDate = entity.getExpiryDate();
        if (expiryDate != null) {
            stmt.bindString(8, expiryDate);
        }
 
        String nearExpiryDate = entity.getNearExpiryDate();
        if (nearExpiryDate != null) {
            stmt.bindString(9, nearExpiryDate);
        }
 
        String apiToken = entity.getApiToken();
        if (apiToken != null) {
            stmt.bindString(10, apiToken);
        }
 
        String userCount = entity.getUserCount();
        if (userCount != null) {
            stmt.bindString(11, userCount);
        }
 
        String affiliateToken = entity.getAffiliateToken();
        if (affiliateToken != null) {
            stmt.bindString(12, affiliateToken);
        }
    }

    /**
     * There is no key column to read, so every row gets a null key.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /**
     * offset is the cursor column holding USERID, so offset 3 reads USERID from column 3 and
     * AFFILIATETOKEN from column 14. This lets the row be read when these columns follow others in
     * the cursor.
     */
    @Override
    public UserProfile readEntity(Cursor cursor, int offset) {
        // Arguments go in Properties order, which must match the UserProfile constructor's
        // parameter order, and each NULL column becomes null.
        UserProfile entity = new UserProfile(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // packageName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // photoUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // email
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mobileNo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // isPaid
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // expiryDate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // nearExpiryDate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // apiToken
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // userCount
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // affiliateToken
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity in place, setting null where a column is NULL,
     * so no old value survives a refresh.
     */
    @Override
    public void readEntity(Cursor cursor, UserProfile entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPackageName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhotoUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEmail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMobileNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsPaid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setExpiryDate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNearExpiryDate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setApiToken(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUserCount(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAffiliateToken(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    /**
     * The insert's rowId is dropped: with no key property there is nothing to store it in, so the
     * insert leaves the entity unchanged.
     */
    @Override
    protected final Void updateKeyAfterInsert(UserProfile entity, long rowId) {
        return null;
    }

    /**
     * No key property exists, so every entity yields null.
     */
    @Override
    public Void getKey(UserProfile entity) {
        return null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

package com.oz.database.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * Maps UserCoins rows to COIN_TABLE. It has no primary key, hence the Void key type and the null
 * key methods.
 */
public class CoinTableDao extends org.greenrobot.greendao.AbstractDao<UserCoins, Void> {

    public static final String TABLENAME = "COIN_TABLE";

    /**
     * Properties of entity UserCoins.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0-2 must match createTable and the cursor offsets. gamesPlayed and coins are
         * Strings stored as TEXT, so SQL ordering on them is textual: "10" sorts before "9".
         */
        public final static org.greenrobot.greendao.Property userId = new org.greenrobot.greendao.Property(0, String.class, "userid", false, "USERID");
        public final static org.greenrobot.greendao.Property gamesPlayed = new org.greenrobot.greendao.Property(1, String.class, "gamesplayed", false, "GAMESPLAYED");
        public final static org.greenrobot.greendao.Property coins = new org.greenrobot.greendao.Property(2, String.class, "coins", false, "COINS");
    } ;


    public CoinTableDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // USERID is UNIQUE: a second row with the same non-null userId fails to insert. Rows with
        // a null userId are not limited.
        db.execSQL("CREATE TABLE " + constraint + "\"COIN_TABLE\" (" +
                "\"USERID\" TEXT UNIQUE ," + // 0: userId
                "\"GAMESPLAYED\" TEXT," + // 1: gamesPlayed
                "\"COINS\" TEXT);"); // 2: coins
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COIN_TABLE\"";
        db.execSQL(sql);
    }

    /** Binds the entity's non-null values to the statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserCoins entity) {
        // Clearing first stops a null field from keeping the last entity's bound value.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String gamesPlayed = entity.getGamesPlayed();
        if (gamesPlayed != null) {
            stmt.bindString(2, gamesPlayed);
        }
 
        String coins = entity.getCoins();
        if (coins != null) {
            stmt.bindString(3, coins);
        }
    }

    /** Binds the entity's non-null values to the database statement. */
    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, UserCoins entity) {
        // Must use the same indexes, 1 to 3, and the same null rule as the SQLiteStatement
        // overload.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String gamesPlayed = entity.getGamesPlayed();
        if (gamesPlayed != null) {
            stmt.bindString(2, gamesPlayed);
        }
 
        String coins = entity.getCoins();
        if (coins != null) {
            stmt.bindString(3, coins);
        }
    }

    /** Reads the key at the offset; this table has no key. */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** Creates an entity from the cursor row, starting at the offset. */
    @Override
    public UserCoins readEntity(Cursor cursor, int offset) {
        // The isNull checks turn NULL columns into null fields instead of strings.
        UserCoins entity = new UserCoins(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // gamesPlayed
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // coins
        );
        return entity;
    }
     
    /** Fills the entity from the cursor row, starting at the offset. */
    @Override
    public void readEntity(Cursor cursor, UserCoins entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGamesPlayed(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCoins(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** Updates the key after an insert; this table has no key. */
    @Override
    protected final Void updateKeyAfterInsert(UserCoins entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** Returns the entity's key; this table has no key. */
    @Override
    public Void getKey(UserCoins entity) {
        return null;
    }

    /** Entities of this table can be updated. */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

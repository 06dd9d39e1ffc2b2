/*
 * Opens the greenDAO database through DaoMaster.OpenHelper. When the schema version goes up, it
 * throws away every table and rebuilds the schema empty instead of migrating rows.
 */
package com.oz.database;

import android.content.Context;
import android.util.Log;

import com.oz.database.tables.DaoMaster;

/**
 * The open helper AppController builds. The tables only cache what the server sends, so an
 * upgrade drops them all and creates them again; the next sync fills them.
 */
public class DatabaseUpgradeHelper extends DaoMaster.OpenHelper {

    public DatabaseUpgradeHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        // Passing true adds IF EXISTS, so a table missing from the old schema does not make the
        // drop fail.
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}

/*
 * Ties the 28 table DAOs of the local greenDAO database together. createAllTables and
 * dropAllTables run each DAO's static DDL, and the OpenHelper classes call them when Android
 * creates or upgrades the database file. The constructor registers each DAO class so that
 * newSession can build a DaoSession from the shared daoConfigMap. A caller opens a Database
 * through an OpenHelper subclass, wraps it in a DaoMaster, then asks for sessions. The same 28 DAO
 * classes appear in the same order in the create, drop and register lists, so a new table has to
 * be added to all three.
 */
package com.oz.database.tables;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.oz.database.UserDao;

/**
 * Master of DAO (schema version 11): knows all DAOs.
*/
public class DaoMaster extends org.greenrobot.greendao.AbstractDaoMaster {
    /**
     * The open helper stores this number in the database file. When a file written at a lower
     * version is opened, for example 10 against 11, the upgrade path runs, and for DevOpenHelper
     * that wipes and rebuilds every table.
     */
    public static final int SCHEMA_VERSION = 11;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists false, a table that already exists makes its CREATE fail, and the calls
        // after it do not run.
        QuizSetTableDao.createTable(db, ifNotExists);
        TopicQuizTableDao.createTable(db, ifNotExists);
        UserInfoTableDao.createTable(db, ifNotExists);
        SubjectTableDao.createTable(db, ifNotExists);
        OnlineHistoryDao.createTable(db, ifNotExists);
        StudentCourseDao.createTable(db, ifNotExists);
        VideoTableDao.createTable(db, ifNotExists);
        SavedQuestionsDao.createTable(db, ifNotExists);
        OldQuestionTableDao.createTable(db, ifNotExists);
        OnlineQuizSubjectDao.createTable(db, ifNotExists);
        TopicQuizTrackDao.createTable(db, ifNotExists);
        QuizOptionTableDao.createTable(db, ifNotExists);
        DailyQuizOptionDao.createTable(db, ifNotExists);
        OnlineQuizOptionDao.createTable(db, ifNotExists);
        DailyQuizQuestionDao.createTable(db, ifNotExists);
        NotesTableDao.createTable(db, ifNotExists);
        UserAnswerTableDao.createTable(db, ifNotExists);
        OnlineProfileDao.createTable(db, ifNotExists);
        PermissionTableDao.createTable(db, ifNotExists);
        OnlineQuizTableDao.createTable(db, ifNotExists);
        CoinTableDao.createTable(db, ifNotExists);
        QuizTableDao.createTable(db, ifNotExists);
        TopicQuizOptionDao.createTable(db, ifNotExists);
        CollegeThemeDao.createTable(db, ifNotExists);
        TopicTableDao.createTable(db, ifNotExists);
        SyllabusTableDao.createTable(db, ifNotExists);
        ChapterTableDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // ifExists true lets this run on a database where some tables were never created, such as
        // a file from an older schema that lacked a newer table.
        QuizSetTableDao.dropTable(db, ifExists);
        TopicQuizTableDao.dropTable(db, ifExists);
        UserInfoTableDao.dropTable(db, ifExists);
        SubjectTableDao.dropTable(db, ifExists);
        OnlineHistoryDao.dropTable(db, ifExists);
        StudentCourseDao.dropTable(db, ifExists);
        VideoTableDao.dropTable(db, ifExists);
        SavedQuestionsDao.dropTable(db, ifExists);
        OldQuestionTableDao.dropTable(db, ifExists);
        OnlineQuizSubjectDao.dropTable(db, ifExists);
        TopicQuizTrackDao.dropTable(db, ifExists);
        QuizOptionTableDao.dropTable(db, ifExists);
        DailyQuizOptionDao.dropTable(db, ifExists);
        OnlineQuizOptionDao.dropTable(db, ifExists);
        DailyQuizQuestionDao.dropTable(db, ifExists);
        NotesTableDao.dropTable(db, ifExists);
        UserAnswerTableDao.dropTable(db, ifExists);
        OnlineProfileDao.dropTable(db, ifExists);
        PermissionTableDao.dropTable(db, ifExists);
        OnlineQuizTableDao.dropTable(db, ifExists);
        CoinTableDao.dropTable(db, ifExists);
        QuizTableDao.dropTable(db, ifExists);
        TopicQuizOptionDao.dropTable(db, ifExists);
        CollegeThemeDao.dropTable(db, ifExists);
        TopicTableDao.dropTable(db, ifExists);
        SyllabusTableDao.dropTable(db, ifExists);
        ChapterTableDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
    }
    
    /**
     * Opens the file at SCHEMA_VERSION and builds every table when the file is first created. It
     * overrides only onCreate, so how an older file is upgraded is left to subclasses.
     */
    public static abstract class OpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(org.greenrobot.greendao.database.Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is enough here because onCreate runs for a database that has no tables yet, so
            // a plain CREATE TABLE cannot collide.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * Every upgrade, whatever the old and new versions, drops all 28 tables and recreates them
         * empty, so all locally stored rows are lost. A file at version 10 opened at 11 comes back
         * with empty tables.
         */
        @Override
        public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // The drop must run first: onCreate creates without IF NOT EXISTS, so it depends on
            // the drop having removed every table.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Each registerDaoClass call puts that DAO's config into daoConfigMap, which newSession later
     * hands to DaoSession. A DAO left out here has no config in any session.
     */
    public DaoMaster(org.greenrobot.greendao.database.Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass((Class) QuizSetTableDao.class);
        registerDaoClass((Class) TopicQuizTableDao.class);
        registerDaoClass(UserInfoTableDao.class);
        registerDaoClass((Class) SubjectTableDao.class);
        registerDaoClass((Class) OnlineHistoryDao.class);
        registerDaoClass((Class) StudentCourseDao.class);
        registerDaoClass(VideoTableDao.class);
        registerDaoClass((Class) SavedQuestionsDao.class);
        registerDaoClass((Class) OldQuestionTableDao.class);
        registerDaoClass(OnlineQuizSubjectDao.class);
        registerDaoClass((Class) TopicQuizTrackDao.class);
        registerDaoClass((Class) QuizOptionTableDao.class);
        registerDaoClass(DailyQuizOptionDao.class);
        registerDaoClass(OnlineQuizOptionDao.class);
        registerDaoClass((Class) DailyQuizQuestionDao.class);
        registerDaoClass((Class) NotesTableDao.class);
        registerDaoClass(UserAnswerTableDao.class);
        registerDaoClass(OnlineProfileDao.class);
        registerDaoClass((Class) PermissionTableDao.class);
        registerDaoClass(OnlineQuizTableDao.class);
        registerDaoClass(CoinTableDao.class);
        registerDaoClass((Class) QuizTableDao.class);
        registerDaoClass((Class) TopicQuizOptionDao.class);
        registerDaoClass(CollegeThemeDao.class);
        registerDaoClass(TopicTableDao.class);
        registerDaoClass((Class) SyllabusTableDao.class);
        registerDaoClass(ChapterTableDao.class);
        registerDaoClass(UserDao.class);
    }
    
    /**
     * With the Session identity scope, loading the same key twice within one session yields the
     * same cached entity object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, org.greenrobot.greendao.identityscope.IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller pick the identity scope, for example IdentityScopeType.None to skip caching
     * entities.
     */
    public DaoSession newSession(org.greenrobot.greendao.identityscope.IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}

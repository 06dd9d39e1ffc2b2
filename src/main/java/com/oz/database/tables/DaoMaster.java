package com.oz.database.tables;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.oz.database.UserDao;

/**
 * Master of DAO (schema version 11): knows all DAOs.
*/
public class DaoMaster extends org.a.a.b_2 {
    /**
     * Passed to the super constructor and to both OpenHelper constructors. DevOpenHelper's upgrade
     * handler logs the old and new versions when they differ.
     */
    public static final int SCHEMA_VERSION = 11;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(org.a.a.b.a_2 db, boolean ifNotExists) {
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
        // UserDao comes from com.oz.database rather than this package, and is imported above.
        UserDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(org.a.a.b.a_2 db, boolean ifExists) {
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
    
    public static abstract class OpenHelper extends org.a.a.b.b_2 {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void a(org.a.a.b.a_2 db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void a(org.a.a.b.a_2 db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Uses IF EXISTS so a table missing from the old schema does not stop the drop. The
            // create step after it must follow, or the database is left with no tables.
            dropAllTables(db, true);
            a(db);
        }
    }

    /**
     * Registers each DAO class, in the same order as the create and drop lists.
     */
    public DaoMaster(org.a.a.b.a_2 db) {
        super(db, SCHEMA_VERSION);
        a(QuizSetTableDao.class);
        a(TopicQuizTableDao.class);
        a(UserInfoTableDao.class);
        a(SubjectTableDao.class);
        a(OnlineHistoryDao.class);
        a(StudentCourseDao.class);
        a(VideoTableDao.class);
        a(SavedQuestionsDao.class);
        a(OldQuestionTableDao.class);
        a(OnlineQuizSubjectDao.class);
        a(TopicQuizTrackDao.class);
        a(QuizOptionTableDao.class);
        a(DailyQuizOptionDao.class);
        a(OnlineQuizOptionDao.class);
        a(DailyQuizQuestionDao.class);
        a(NotesTableDao.class);
        a(UserAnswerTableDao.class);
        a(OnlineProfileDao.class);
        a(PermissionTableDao.class);
        a(OnlineQuizTableDao.class);
        a(CoinTableDao.class);
        a(QuizTableDao.class);
        a(TopicQuizOptionDao.class);
        a(CollegeThemeDao.class);
        a(TopicTableDao.class);
        a(SyllabusTableDao.class);
        a(ChapterTableDao.class);
        a(UserDao.class);
    }
    
    /**
     * Each call builds a new DaoSession; sessions are not reused.
     */
    public DaoSession a() {
        return new DaoSession(a, org.a.a.c.d_2.Session, c);
    }
    
}

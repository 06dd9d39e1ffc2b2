/*
 * Checks the local greenDAO database. It tests that SQLite has a table for every DAO of the
 * session, that DatabaseManager reads back the token and email of a stored profile, and that a
 * daily question saved without a timer reads back with none.
 */
package com.oz.database;

import android.database.Cursor;

import com.oz.base.AppController;
import com.oz.database.tables.DaoSession;
import com.oz.database.tables.QuizQuestion;
import com.oz.database.tables.UserProfile;

import org.greenrobot.greendao.AbstractDao;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void daoMasterCreatesEveryTableAndADaoReadsBackWhatItWrote() {
        DaoSession session = AppController.getDatabase();
        // Pins the DAO count at 28; adding or removing an entity changes it.
        assertEquals(28, session.getAllDaos().size());
        for (AbstractDao<?, ?> dao : session.getAllDaos()) {
            // sqlite_master lists the tables that exist; the table name is passed as a bound
            // argument.
            Cursor cursor = session.getDatabase().rawQuery(
                    "SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{dao.getTablename()});
            // The table name is the failure message, so a failure names the table that was not
            // created.
            assertTrue(dao.getTablename(), cursor.moveToFirst());
            cursor.close();
        }

        // With no profile stored yet, the token reads as the empty string, not null.
        assertEquals("", new DatabaseManager().getApiToken());
        // The tenth argument is the token that getApiToken returns below; the fifth is the email.
        session.getUserInfoTableDao().insert(new UserProfile("7", "Ram", "Gold", "", "ram@example.com", "98", "y",
                "0", "0", "tok-7", "1", ""));
        assertEquals("tok-7", new DatabaseManager().getApiToken());
        assertEquals("ram@example.com", new DatabaseManager().getUserInfo().getEmail());
    }

    @Test
    public void aDailyQuestionWithoutATimerIsStoredWithoutOne() {
        AppController.getDatabase().getDailyQuizQuestionDao().insert(new QuizQuestion(1, "Physics", 701, "Which is a vector?",
                null, null, null, 1L, null, 701));
        // The timer argument stays null after a store and load; it is not replaced by a default.
        assertNull(new DatabaseManager().getDailyQuizQuestion().getTimer());
    }
}

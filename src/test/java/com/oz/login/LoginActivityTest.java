/*
 * Robolectric tests of email login. A fresh LoginActivity is built for each test after the server
 * starts. logIn fills both fields and taps the button. Results are read from the local database
 * and from TestSupport.messageShown.
 */
package com.oz.login;

import android.widget.EditText;

import com.oz.TestSupport;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.CourseSubject;
import com.oz.home.HomeActivity;
import com.oz.ioe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    LoginActivity login;

    @Before
    public void setUp() {
        TestSupport.server();
        // setup() takes the activity through create and resume, so the fields exist before logIn
        // uses them.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void logIn(String email, String password) {
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        TestSupport.tap(login.findViewById(R.id.btn_login));
    }

    @Test
    public void loginSyncsThroughSplashAndShowsTheSeededSubjectsOnHome() throws Exception {
        HomeActivity home = TestSupport.home("ram@example.com");

        List<CourseSubject> subjects = new DatabaseManager().getSubjects(home);
        // The seeded server supplies three subjects, and each must appear on the home screen by
        // name.
        assertEquals(3, subjects.size());
        for (CourseSubject subject : subjects) {
            assertTrue(subject.getSubjectName(), TestSupport.shows(home.getWindow().getDecorView(), subject.getSubjectName()));
        }
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        logIn("ram@example.com", "notmypassword");

        // The shown text comes from the server's error reply, and a failed login saves no API
        // token.
        assertEquals("Invalid email or password", TestSupport.messageShown());
        assertEquals("", new DatabaseManager().getApiToken());
    }

    @Test
    public void emptyEmailIsRefusedBeforeAnyRequest() throws Exception {
        logIn("", "secret123");

        // Only the presence of a message is checked, not its wording.
        assertTrue(TestSupport.messageShown().length() > 0);
    }
}

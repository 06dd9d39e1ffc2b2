/*
 * Robolectric tests of the repeating purchase prompt, which is raised by an AlarmManager alarm
 * whose receiver is PurchaseCall. The first test stores the two delays through Notifier, starts
 * the home screen and fires the scheduled alarm by hand. It then checks three things: the first
 * alarm lands the start delay after launch, a second firing while the prompt is open starts
 * nothing, and closing the prompt schedules the next alarm the repeat delay later. The second test
 * calls the receiver directly while only the login screen exists and expects no activity to start.
 * setUp resets the shared server and clears the static AppController.debugMode, which would
 * otherwise carry over from an earlier test.
 */
package com.oz;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.oz.base.AppController;
import com.oz.base.prefs.Notifier;
import com.oz.home.HomeActivity;
import com.oz.login.LoginActivity;
import com.oz.ioe.R;
import com.oz.subscription.purchasedialog.PurchaseDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PurchaseCallTest {

    @Before
    public void setUp() {
        TestSupport.server();
        AppController.debugMode = false; // a fresh process: no prompt is open
    }

    @Test
    public void theBuyPromptComesAfterTheServersDelayAndAgainAfterItIsClosed() throws Exception {
        TestSupport.home("ram@example.com");
        Application app = RuntimeEnvironment.getApplication();
        // the prompt delays (minutes) that checkupdate stores
        Notifier.save(app, "startdelaymins", 5);
        Notifier.save(app, "repeatmins", 30);
        // The clock is read before the home screen is built, so the alarm's trigger time measured
        // from it is at least the full delay.
        long start = System.currentTimeMillis();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertMinutesFrom(start, 5, alarm);
        // Sending the alarm's PendingIntent by hand is how the test makes it go off; the receiver
        // then starts the prompt from the home screen.
        alarm.operation.send();
        final PurchaseDialog prompt = TestSupport.next(home);
        assertEquals("home", prompt.getIntent().getStringExtra("type"));
        // The title is filled in from a server answer, so the looper is run until it arrives.
        TestSupport.idleUntil(() -> "Gold".equals(((TextView) prompt.findViewById(R.id.package_title)).getText().toString()));

        alarm.operation.send(); // no second prompt over an open one
        // Idling the main looper lets any start that the receiver posted happen before the
        // application is checked for a started activity.
        shadowOf(app.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        // The clock is read again just before closing, because the repeat delay is measured from
        // the close and not from launch.
        start = System.currentTimeMillis();
        TestSupport.tap(prompt.findViewById(R.id.close));
        alarm = alarms.getNextScheduledAlarm();
        assertMinutesFrom(start, 30, alarm);
    }

    @Test
    public void noPromptAfterLogoutWhenLoginIsInFront() {
        Application app = RuntimeEnvironment.getApplication();
        // Building LoginActivity puts it in front; no user is logged in and no alarm is scheduled,
        // so the receiver is invoked directly with a plain intent.
        Robolectric.buildActivity(LoginActivity.class).setup();

        new PurchaseCall().onReceive(app, new Intent(app, PurchaseCall.class));
        shadowOf(app.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private static void assertMinutesFrom(long start, int minutes, ShadowAlarmManager.ScheduledAlarm alarm) {
        // Example: a 5-minute delay needs triggerAtTime between start+300000 and start+304999 ms;
        // the 5000 ms of slack covers the setup time between reading start and scheduling the
        // alarm.
        long delay = alarm.triggerAtTime - start;
        assertTrue("fires " + delay + " ms later", delay >= minutes * 60000L && delay < minutes * 60000L + 5000);
    }
}

/*
 * Walks the college list reached from the home drawer. It checks that seeded colleges show, that
 * the featured badge appears on one row and is gone on another, and which dial, map and web
 * intents the row buttons start. It then checks that tapping a row with an intake list opens a
 * dialog, while tapping a row without one opens nothing. Rows are located with
 * SubscriptionActivityTest.row, which is shared from another test class.
 */
package com.oz.collegelist;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.oz.TestSupport;
import com.oz.home.HomeActivity;
import com.oz.ioe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.oz.TestSupport.tap;
import static com.oz.subscription.SubscriptionActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CollegeListActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void collegesListWithContactsAndIntake() throws Exception {
        HomeActivity home = TestSupport.home("gita@example.com");
        tap(home.findViewById(R.id.menu_college));
        CollegeListActivity colleges = TestSupport.next(home);
        View root = colleges.getWindow().getDecorView();

        View central = row(root, "Central Engineering Campus");
        assertTrue(TestSupport.shows(root, "Eastern Institute of Technology"));
        assertEquals(View.VISIBLE, central.findViewById(R.id.tv_featured).getVisibility());
        tap(central.findViewById(R.id.iv_call));
        // getNextStartedActivity also removes the intent it returns, so each later check sees only
        // the start made after it.
        Intent call = shadowOf(colleges).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:015000001", call.getDataString());
        tap(central.findViewById(R.id.iv_location));
        assertEquals("http://maps.google.com/maps?q=loc:27.681801,85.318802", shadowOf(colleges).getNextStartedActivity().getDataString());

        tap(central);
        Dialog intake = ShadowDialog.getLatestDialog();
        assertTrue(TestSupport.shows(intake.getWindow().getDecorView(), "Academic Intake"));
        // row narrows the search to the Civil entry, so the 96 found belongs to that row and not
        // to another.
        assertTrue(TestSupport.shows(row(intake.getWindow().getDecorView(), "Civil"), "96"));
        tap(intake.findViewById(R.id.btn_cancel));

        View valley = row(root, "Valley Engineering College"); // no intake list: a tap opens nothing
        assertEquals(View.GONE, valley.findViewById(R.id.tv_featured).getVisibility());
        tap(valley);
        // getLatestDialog still returns the intake dialog cancelled above, and its not showing
        // means no new dialog opened.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        tap(valley.findViewById(R.id.iv_web));
        assertEquals("http://valley-college.example", shadowOf(colleges).getNextStartedActivity().getDataString());
    }
}

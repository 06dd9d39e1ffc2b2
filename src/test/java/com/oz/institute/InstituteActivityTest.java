/*
 * Robolectric tests open the featured institute from the home drawer and book a seat there. They
 * check the shown details, the dial and web intents and the booking form's checks. They also check
 * the server's orders, bookings and adviews rows. institute() waits for the institute's name so
 * that every test starts from a loaded page. Payment reuses buyer() and payWithEsewa from
 * SubscriptionActivityTest, and the successful booking first sets a completed result with
 * TestSupport.esewaPays.
 */
package com.oz.institute;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.oz.TestSupport;
import com.oz.home.HomeActivity;
import com.oz.ioe.R;
import com.oz.mypurchase.MyPurchasaeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.oz.TestSupport.server;
import static com.oz.TestSupport.tap;
import static com.oz.subscription.SubscriptionActivityTest.buyer;
import static com.oz.subscription.SubscriptionActivityTest.payWithEsewa;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The featured institute and booking a seat there (BookNowActivity). */
@RunWith(RobolectricTestRunner.class)
public class InstituteActivityTest {

    @Before
    public void setUp() {
        server();
    }

    private static InstituteActivity institute(HomeActivity home) throws Exception {
        tap(home.findViewById(R.id.menu_institute));
        // TestSupport.next picks up the activity the tap started. The wait on the name covers the
        // asynchronous load of the details.
        InstituteActivity institute = TestSupport.next(home);
        TestSupport.idleUntil(() -> TestSupport.shows(institute.getWindow().getDecorView(), "Summit Entrance Academy"));
        return institute;
    }

    private static JsonObject last(String table) {
        JsonArray rows = server().table(table);
        // An empty table gives an empty object, so a later get returns null instead of the row
        // lookup failing on a bad index.
        return rows.size() == 0 ? new JsonObject() : rows.get(rows.size() - 1).getAsJsonObject();
    }

    @Test
    public void instituteShowsItsDetailsAndContacts() throws Exception {
        InstituteActivity institute = institute(TestSupport.home("gita@example.com"));

        assertTrue(TestSupport.shows(institute.getWindow().getDecorView(), "Putalisadak, Kathmandu"));
        assertTrue(TestSupport.shows(institute.getWindow().getDecorView(), "Rs. 12000"));
        tap(institute.findViewById(R.id.tv_contact));
        Intent call = shadowOf(institute).getNextStartedActivity();
        // The contact opens the dialer rather than placing a call.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:014000000", call.getDataString());
        tap(institute.findViewById(R.id.tv_link));
        assertEquals("http://summit-academy.example", shadowOf(institute).getNextStartedActivity().getDataString());
    }

    @Test
    public void bookASeatAndPayWithEsewa() throws Exception {
        InstituteActivity institute = institute(buyer());
        tap(institute.findViewById(R.id.tv_book_seat));
        BookNowActivity book = TestSupport.next(institute);
        // The mobile field arrives already filled from the buyer's profile.
        assertEquals("9812345678", ((TextView) book.findViewById(R.id.et_mobile)).getText().toString());
        // The result is set before pay is tapped, so the payment step receives a completed status.
        TestSupport.esewaPays("{\"status\":\"COMPLETE\",\"referenceId\":\"0011\"}");

        tap(book.findViewById(R.id.esewapay));
        payWithEsewa(book);

        // The seat counts as booked only after payment completes, and the booking row keeps the
        // name from the form.
        assertEquals("Your seat at Summit Entrance Academy is booked", TestSupport.messageShown());
        assertEquals("Nabin Buyer", last("bookings").get("name").getAsString());
        // Confirming the success dialog moves on to the purchases screen, where the booking must
        // then be listed.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK));
        MyPurchasaeActivity mine = TestSupport.next(book);
        TestSupport.idleUntil(() -> TestSupport.shows(mine.getWindow().getDecorView(), "Summit seat booking"));
    }

    @Test
    public void bookingChecksNameAndMobileAndAnUnpaidBookingHoldsNoSeat() throws Exception {
        InstituteActivity institute = institute(buyer());
        tap(institute.findViewById(R.id.tv_book_seat));
        BookNowActivity book = TestSupport.next(institute);
        EditText name = book.findViewById(R.id.et_name), mobile = book.findViewById(R.id.et_mobile);
        // The counts are taken before any tap, so the later checks only measure rows this test
        // adds.
        int orders = server().table("orders").size(), bookings = server().table("bookings").size();

        name.setText("");
        tap(book.findViewById(R.id.esewapay));
        // Validation runs first: an empty name is flagged on its field.
        assertEquals("Name is required", name.getError().toString());
        name.setText("Nabin Buyer");
        mobile.setText("12345");
        tap(book.findViewById(R.id.esewapay));
        assertEquals("Invalid mobile number", mobile.getError().toString());
        // A five-digit number fails the mobile check, and no order row is created.
        assertEquals(orders, server().table("orders").size());

        mobile.setText("9812345678");
        tap(book.findViewById(R.id.esewapay));
        // No payment result is set in this test, and the assertions below expect the payment to
        // come back canceled.
        payWithEsewa(book);
        assertEquals("Canceled By User", ShadowToast.getTextOfLatestToast());
        // The order made when payment began stays pending, and no booking row is added for it.
        assertEquals("pending", last("orders").get("status").getAsString());
        assertEquals(bookings, server().table("bookings").size());

        tap(book.findViewById(R.id.callus));
        assertEquals("tel:9800000000", shadowOf(book).getNextStartedActivity().getDataString());
        // get returns a JsonElement whose string form keeps the JSON quotes, so the expected value
        // is quoted. On an empty table the value is null, valueOf gives "null", and the wait
        // continues.
        TestSupport.idleUntil(() -> "\"bookingpage\"".equals(String.valueOf(last("adviews").get("referrer"))));
    }
}

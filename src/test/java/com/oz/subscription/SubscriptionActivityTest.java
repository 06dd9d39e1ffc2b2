/*
 * Tests buying and redeeming subscription packages against the TestSupport server. buyer registers
 * a fresh account through the API client and logs it in, so purchases never touch the seeded
 * users. open reaches the subscription screen from the home screen, and buy taps a package's
 * purchase button and, when a dialog of methods opens, picks one from its grid. payWithEsewa runs
 * the eSewa screen that the activity started and returns its result. Each test then compares the
 * server's orders, purchases, vouchers and cash-on-delivery tables with the messages and screens
 * shown.
 */
package com.oz.subscription;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.esewa.android.sdk.payment.ESewaPaymentActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oz.TestSupport;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.home.HomeActivity;
import com.oz.ioe.R;
import com.oz.mypurchase.MyPurchasaeActivity;
import com.oz.subscription.cod.CODActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.oz.TestSupport.server;
import static com.oz.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {

    @Before
    public void setUp() {
        server();
    }

    /** Logs in a new account, so that what it buys changes none of the seeded users. */
    public static HomeActivity buyer() throws Exception {
        // System.nanoTime gives each call its own email address.
        String email = "buyer" + System.nanoTime() + "@example.com";
        // The Retrofit call's execute runs the registration synchronously, and empty strings fill
        // the remaining fields.
        ApiClient.getApiService().registerUser("", "", "", "normal", "Nabin Buyer", email, "secret123", "9812345678", "", "", "").execute();
        return TestSupport.home(email);
    }

    /** Plays the host's part for the eSewa screen: runs the one the activity started and hands its result back. */
    public static void payWithEsewa(final Activity from) throws Exception {
        ShadowActivity.IntentForResult started;
        do { // starts recorded earlier (startActivity records one too) are passed over
            // Waits until some start for a result is recorded, then takes it off the queue; the
            // loop keeps taking starts until one carries request code 199.
            TestSupport.idleUntil(() -> shadowOf(from).peekNextStartedActivityForResult() != null);
            started = shadowOf(from).getNextStartedActivityForResult();
        } while (started.requestCode != 199);
        // Only create is run on the payment activity, and the result it sets then is read from its
        // shadow and delivered to the starting activity with the same intent.
        ESewaPaymentActivity pay = Robolectric.buildActivity(ESewaPaymentActivity.class, started.intent).create().get();
        shadowOf(from).receiveResult(started.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
    }

    /**
     * Unlike the row helper in the subject tests, this returns the matching TextView itself,
     * searched depth first, or null when nothing matches.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The list row (RecyclerView or GridView item) that shows the text. */
    public static View row(View root, String text) throws Exception {
        TestSupport.idleUntil(() -> TestSupport.shows(root, text));
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView || v.getParent() instanceof GridView)) v = (View) v.getParent();
        return v;
    }

    private static SubscriptionActivity open(HomeActivity home) throws Exception {
        tap(home.findViewById(R.id.subscription));
        return TestSupport.next(home);
    }

    /** Taps "Subscribe Now" on the package's row and, when the sheet of payment methods opens, the method. */
    private static void buy(SubscriptionActivity sub, String pkg, String method) throws Exception {
        // The package row is found by its name, and that row's own purchase button is tapped.
        tap(row(sub.getWindow().getDecorView(), pkg).findViewById(R.id.purchase));
        if (method != null) {
            // The method is looked up in the latest dialog's window, and the grid's item-click
            // path is triggered with the item's position.
            View item = row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), method);
            GridView grid = (GridView) item.getParent();
            grid.performItemClick(item, grid.getPositionForView(item), 0);
        }
    }

    /**
     * Takes the newest row as the one at the end of the table.
     */
    private static JsonObject last(String table) {
        JsonArray rows = server().table(table);
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    @Test
    public void buyGoldWithEsewaGrantsItAndOpensMyPurchases() throws Exception {
        SubscriptionActivity sub = open(buyer());
        // The eSewa result is prepared before buying, so the payment screen reports COMPLETE with
        // this reference.
        TestSupport.esewaPays("{\"status\":\"COMPLETE\",\"referenceId\":\"0007\"}");

        buy(sub, "Gold", "Pay with eSewa");
        payWithEsewa(sub);

        assertTrue(TestSupport.messageShown().startsWith("Thank you! Your Gold package is active until "));
        assertEquals("paid", last("orders").get("status").getAsString());
        // Gold is recorded at 1400 when paid online, against the Rs. 1500 shown later on the
        // cash-on-delivery screen.
        assertEquals("1400", last("orders").get("amount").getAsString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK));
        // Dismissing the thank-you dialog opens My Purchases, where a row reading Purchased via
        // esewa must appear.
        MyPurchasaeActivity mine = TestSupport.next(sub);
        row(mine.getWindow().getDecorView(), "Purchased via esewa");
        assertTrue(TestSupport.shows(mine.getWindow().getDecorView(), "Gold"));
    }

    @Test
    public void buyGroupWithMelderelMakesThreeVouchers() throws Exception {
        SubscriptionActivity sub = open(buyer());
        // The card token is prepared ahead, so buy alone completes the card payment without any
        // further step.
        TestSupport.melderelPays("mel-token-1");

        buy(sub, "Group", "Pay by card");

        assertTrue(TestSupport.messageShown().startsWith("Thank you! Your Group package is active until "));
        JsonObject bought = last("purchases");
        assertEquals("melderel", bought.get("method").getAsString());
        int vouchers = 0;
        // Vouchers are matched to the purchase through a purchase field equal to the purchase id,
        // and one Group purchase yields 3.
        for (JsonElement v : server().table("vouchers")) if (bought.get("id").equals(v.getAsJsonObject().get("purchase"))) vouchers++;
        assertEquals(3, vouchers);
    }

    @Test
    public void unpaidCheckoutsGrantNothing() throws Exception {
        SubscriptionActivity sub = open(buyer());
        int purchases = server().table("purchases").size();

        buy(sub, "Sky", null); // its one method, eSewa, opens without the sheet
        payWithEsewa(sub);
        // This time the eSewa screen reports a cancellation, which shows as a toast and leaves the
        // order pending.
        assertEquals("Canceled By User", ShadowToast.getTextOfLatestToast());
        assertEquals("pending", last("orders").get("status").getAsString());

        buy(sub, "Gold", "Pay by card");
        // The card order stays unpaid: the test waits until the newest order uses melderel and the
        // method dialog has closed, then checks that it is still pending.
        TestSupport.idleUntil(() -> "melderel".equals(last("orders").get("method").getAsString()) && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("pending", last("orders").get("status").getAsString());

        // a confirmation that no payment proved: the server refuses it
        ESewaPaymentActivity.setNextResult(Activity.RESULT_OK, "{\"status\":\"COMPLETE\",\"referenceId\":\"made-up\"}");
        buy(sub, "Sky", null);
        payWithEsewa(sub);
        assertEquals("The payment could not be verified", TestSupport.messageShown());
        assertEquals("pending", last("orders").get("status").getAsString());
        // Across all three checkouts the purchases count is unchanged from the start.
        assertEquals(purchases, server().table("purchases").size());
    }

    @Test
    public void cashOnDeliveryTakesAValidPhoneAndRecordsTheOrderOnly() throws Exception {
        SubscriptionActivity sub = open(buyer());
        int purchases = server().table("purchases").size();

        buy(sub, "Gold", "Cash on delivery");
        CODActivity cod = TestSupport.next(sub);
        // The cash screen prices Gold at Rs. 1500 for 90 days.
        assertTrue(TestSupport.shows(cod.getWindow().getDecorView(), "Rs. 1500 / 90 days"));
        ((TextView) cod.findViewById(R.id.et_full_name)).setText("Nabin Buyer");
        ((TextView) cod.findViewById(R.id.et_phone_number)).setText("812");
        ((TextView) cod.findViewById(R.id.address)).setText("Baneshwor, Kathmandu");
        tap(cod.findViewById(R.id.subscribe));
        // The three-digit phone number is refused, and the dialog is dismissed before the form is
        // submitted again.
        assertEquals("Invalid mobile mumber", TestSupport.messageShown());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK));

        ((TextView) cod.findViewById(R.id.et_phone_number)).setText("9812345678");
        tap(cod.findViewById(R.id.subscribe));

        // The order is kept only as a codrequests row with its address, and no purchase row is
        // added.
        assertTrue(TestSupport.messageShown().startsWith("Your order has been placed. We will call you at 9812345678"));
        assertEquals("Baneshwor, Kathmandu", last("codrequests").get("address").getAsString());
        assertEquals(purchases, server().table("purchases").size());
    }

    @Test
    public void redeemAVoucher() throws Exception {
        SubscriptionActivity sub = open(buyer());
        TextView code = sub.findViewById(R.id.voucher);

        // Three codes are tried in turn: one the server calls invalid, one already used, and an
        // unused one that applies the Group package.
        code.setText("GRP12");
        tap(sub.findViewById(R.id.buyvoucher));
        assertEquals("Invalid voucher code", TestSupport.messageShown());
        code.setText("GRPQ4M81");
        tap(sub.findViewById(R.id.buyvoucher));
        assertEquals("This voucher has already been used", TestSupport.messageShown());

        code.setText("GRPX7K29");
        tap(sub.findViewById(R.id.buyvoucher));
        assertTrue(TestSupport.messageShown().startsWith("Voucher applied. Your Group package is active until "));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK));
        MyPurchasaeActivity mine = TestSupport.next(sub);
        row(mine.getWindow().getDecorView(), "Purchased via voucher");
    }

    @Test
    public void theLivePackageShowsActive() throws Exception {
        SubscriptionActivity sub = open(TestSupport.home("ram@example.com"));

        // The seeded user's live Gold package shows Active on its button, while Sky keeps
        // Subscribe Now.
        assertEquals("Active", ((TextView) row(sub.getWindow().getDecorView(), "Gold").findViewById(R.id.purchase)).getText().toString());
        assertEquals("Subscribe Now", ((TextView) row(sub.getWindow().getDecorView(), "Sky").findViewById(R.id.purchase)).getText().toString());
    }
}

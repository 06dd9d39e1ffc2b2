/*
 * Robolectric tests that open PurchaseDialog with a "type" extra and check what a completed
 * payment and a refused payment leave behind, using the fake server from TestSupport.server().
 * paywall() signs in a buyer, builds the dialog and waits until its content is visible, so every
 * test starts from a loaded paywall. lastOrder() reads the newest row of the server's orders
 * table, so each check on an order must come after the tap that creates the order.
 */
package com.oz.subscription.purchasedialog;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.oz.TestSupport;
import com.oz.ioe.R;
import com.oz.subscription.SubscriptionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.oz.TestSupport.server;
import static com.oz.TestSupport.tap;
import static com.oz.subscription.SubscriptionActivityTest.buyer;
import static com.oz.subscription.SubscriptionActivityTest.payWithEsewa;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PurchaseDialogTest {

    @Before
    public void setUp() {
        // Runs before each test so the fake server exists before any screen is built or any table
        // is read.
        server();
    }

    /** The paywall as ApiRequest opens it on a 402, with the server's source as "type". */
    private static PurchaseDialog paywall(String type) throws Exception {
        // The buyer is signed in before the activity is built, so the dialog's first load runs as
        // that user.
        buyer();
        final PurchaseDialog dialog = Robolectric.buildActivity(PurchaseDialog.class,
                new Intent(RuntimeEnvironment.getApplication(), PurchaseDialog.class).putExtra("type", type)).setup().get();
        // The tests treat a visible parent_cntn as the dialog having loaded its offer, so the text
        // checks below do not run against an empty layout.
        TestSupport.idleUntil(() -> dialog.findViewById(R.id.parent_cntn).getVisibility() == View.VISIBLE);
        return dialog;
    }

    private static JsonObject lastOrder() {
        JsonArray orders = server().table("orders");
        // Takes the last row as the newest order; on an empty table the index is -1 and get
        // throws, for example when no order was placed.
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    @Test
    public void buyTheOfferedPackageWithEsewa() throws Exception {
        // The "oldquestion" source passed here is expected back as the order's "context" further
        // down, which ties the order to what opened the paywall.
        PurchaseDialog dialog = paywall("oldquestion");
        assertTrue(TestSupport.shows(dialog.getWindow().getDecorView(), "Group"));
        assertTrue(TestSupport.shows(dialog.getWindow().getDecorView(), "Rs. 4000 for 4 friends"));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.khaltipay).getVisibility());
        // The payment reply is scripted before the tap so that the payment flow started by the tap
        // receives it; its COMPLETE status is what leads to the thank-you message.
        TestSupport.esewaPays("{\"status\":\"COMPLETE\",\"referenceId\":\"0009\"}");

        tap(dialog.findViewById(R.id.esewapay));
        payWithEsewa(dialog);

        assertTrue(TestSupport.messageShown().startsWith("Thank you! Your Group package is active until "));
        assertEquals("oldquestion", lastOrder().get("context").getAsString());
        // Pressing OK on the thank-you dialog is what finishes the paywall itself.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void refusedPaymentsGrantNothingAndSubscribeOpensThePackages() throws Exception {
        PurchaseDialog dialog = paywall("home");
        assertTrue(TestSupport.shows(dialog.getWindow().getDecorView(), "Gold"));
        // The purchase count is taken before any payment, so an equal count at the end shows that
        // neither refused payment granted anything.
        int purchases = server().table("purchases").size();

        tap(dialog.findViewById(R.id.esewapay));
        // No success reply is scripted in this test, and this payment ends in the cancel toast
        // checked next.
        payWithEsewa(dialog);
        assertEquals("Canceled By User", ShadowToast.getTextOfLatestToast());
        tap(dialog.findViewById(R.id.khaltipay));
        // Waits until the newest order uses the "melderel" method and its dialog has closed, so
        // the status read next belongs to that order.
        TestSupport.idleUntil(() -> "melderel".equals(lastOrder().get("method").getAsString()) && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("pending", lastOrder().get("status").getAsString());
        assertEquals(purchases, server().table("purchases").size());

        tap(dialog.findViewById(R.id.subscribe));
        // The subscribe button leaves the paywall for SubscriptionActivity instead of paying in
        // place.
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * A Robolectric test opens the purchases screen from home for a user with a seeded group purchase
 * and checks the shown row against the server's purchases table. It then opens the voucher dialog.
 * There it checks that a used code refuses copying and that an unused code lands on the clipboard.
 * Rows are found with SubscriptionActivityTest.row.
 */
package com.oz.mypurchase;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.oz.TestSupport;
import com.oz.home.HomeActivity;
import com.oz.ioe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.oz.TestSupport.tap;
import static com.oz.subscription.SubscriptionActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyPurchasaeActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void purchasesListVoucherCodesThatCopyUnlessUsed() throws Exception {
        HomeActivity home = TestSupport.home("sita@example.com");
        tap(home.findViewById(R.id.mypurchase));
        MyPurchasaeActivity mine = TestSupport.next(home);

        View purchase = row(mine.getWindow().getDecorView(), "Purchased via esewa");
        assertTrue(TestSupport.shows(purchase, "Group"));
        assertTrue(TestSupport.shows(purchase, "3900"));
        // The expected month is formatted from the second purchase's at field, a millisecond
        // timestamp, in the default locale and time zone.
        Date bought = new Date(TestSupport.server().table("purchases").get(1).getAsJsonObject().get("at").getAsLong());
        assertEquals(new SimpleDateFormat("MMM").format(bought), ((TextView) purchase.findViewById(R.id.month)).getText().toString());
        // Tapping the purchase row opens the voucher list as a dialog.
        tap(purchase);

        Dialog vouchers = ShadowDialog.getLatestDialog();
        assertTrue(TestSupport.shows(vouchers.getWindow().getDecorView(), "Purchased Voucher Codes"));
        View used = row(vouchers.getWindow().getDecorView(), "GRPQ4M81");
        // A used code shows its used date.
        assertEquals(View.VISIBLE, used.findViewById(R.id.useddate).getVisibility());
        tap(used.findViewById(R.id.code));
        // Tapping a used code only explains when it was used; the date follows the fixed prefix.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Voucher code already used on "));

        tap(row(vouchers.getWindow().getDecorView(), "GRPM3T55").findViewById(R.id.copy));
        assertEquals("Voucher code copied!", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) mine.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the bare code in the clip's first item.
        assertEquals("GRPM3T55", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}

// Stand-in for the eSewa Android SDK (not served): the payment screen. No payment service is reached, so it
// finishes unpaid (RESULT_CANCELED) unless a test has set the next result with setNextResult.
package com.esewa.android.sdk.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ESewaPaymentActivity extends Activity {
    private static int nextResultCode = RESULT_CANCELED;
    private static String nextConfirmation;

    /** For tests only: the result the next payment screen gives (e.g. RESULT_OK and a confirmation JSON). */
    public static void setNextResult(int resultCode, String confirmation) {
        nextResultCode = resultCode;
        nextConfirmation = confirmation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen shows nothing and returns at once, unlike the eSewa SDK's payment screen,
        // which waits for the user to pay or cancel.
        Intent data = nextConfirmation == null ? null
                : new Intent().putExtra("com.esewa.android.sdk.paymentConfirmation", nextConfirmation);
        setResult(nextResultCode, data);
        setNextResult(RESULT_CANCELED, null);
        finish();
    }
}

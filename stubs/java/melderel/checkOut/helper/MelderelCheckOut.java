// Stand-in for the Melderel checkout SDK (not served): no payment service is reached, so show() reports
// the checkout as not paid (onError) unless a test has set the next payment token with setNextToken.
package melderel.checkOut.helper;

import android.app.Activity;

import java.util.HashMap;

import melderel.checkOut.api.ApiCall;
import melderel.checkOut.api.Config;
import melderel.utils.Store;

public class MelderelCheckOut {
    private static String nextToken;
    private final Config config;

    /** For tests only: the token the next checkout succeeds with. */
    public static void setNextToken(String token) {
        nextToken = token;
    }

    public MelderelCheckOut(Activity activity, Config config) {
        this.config = config;
    }

    public void show() {
        Store.setConfig(config);
        String token = nextToken;
        nextToken = null;
        if (token == null) {
            config.getOnCheckOutListener().onError(ApiCall.CHECK_OUT.getValue(), "Payment not completed");
        } else {
            HashMap<String, Object> data = new HashMap<>();
            data.put("token", token);
            config.getOnCheckOutListener().onSuccess(data);
        }
    }
}

// Stand-in for the Melderel checkout SDK (not served): merchant key, product, amount (paisa) and listener.
package melderel.checkOut.api;

import java.io.Serializable;
import java.util.Map;

public class Config implements Serializable {
    private final String merchantKey;
    private final String productId;
    private final String productName;
    private final Map<String, Object> additionalData;
    private final long amount;
    private final transient OnCheckOutListener onCheckOutListener;

    public Config(String merchantKey, String productId, String productName, Map<String, Object> additionalData,
                  long amount, OnCheckOutListener onCheckOutListener) {
        this.merchantKey = merchantKey;
        this.productId = productId;
        this.productName = productName;
        this.additionalData = additionalData;
        this.amount = amount;
        this.onCheckOutListener = onCheckOutListener;
    }

    public OnCheckOutListener getOnCheckOutListener() {
        return onCheckOutListener;
    }
}

/*
 * Gson model of one voucher code, with its used date and used flag, mapped from lowercase JSON
 * keys.
 */
package com.oz.mypurchase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Voucher {

    @SerializedName("vouchercode")
    @Expose
    private String voucherCode;
    @SerializedName("useddate")
    @Expose
    private String usedDate;
    /**
     * A Boolean object, so it is null when the key is absent.
     */
    @SerializedName("isused")
    @Expose
    private Boolean isUsed;

    public String getUsedDate() {
        return usedDate;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public Boolean getIsUsed() {
        return isUsed;
    }
}

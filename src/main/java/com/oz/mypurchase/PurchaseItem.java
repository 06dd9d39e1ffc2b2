/*
 * Gson model of one purchase that maps lowercase JSON keys to fields. Every value, including the
 * amount and date, is kept as a string and read only through getters.
 */
package com.oz.mypurchase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseItem {

    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("purchasedfrom")
    @Expose
    private String purchasedFrom;
    @SerializedName("purchaseddate")
    @Expose
    private String purchasedDate;
    @SerializedName("packagename")
    @Expose
    private String packageName;

    /**
     * Stays null when the JSON has no vouchers key; the adapter uses null to hide the voucher icon
     * and the row click.
     */
    @SerializedName("vouchers")
    @Expose
    private List<Voucher> vouchers = null;

    public String getPackageName() {
        return packageName;
    }

    public String getAmount() {
        return amount;
    }

    public String getPurchasedFrom() {
        return purchasedFrom;
    }

    public String getPurchasedDate() {
        return purchasedDate;
    }


    public List<Voucher> getVouchers() {
        return vouchers;
    }

}

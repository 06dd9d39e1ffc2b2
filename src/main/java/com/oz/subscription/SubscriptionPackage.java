/*
 * Gson model for one package in the package list response. Each field is filled from the JSON key
 * named in its SerializedName, and the getters return the raw strings. Money values are text, so
 * callers parse them, as the adapter does with Long.parseLong.
 */
package com.oz.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscriptionPackage {
    public String getSingleDescription(){
        return singleDescription;
    }

    public String getTerms() {
        return terms;
    }

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    @Expose
    @SerializedName("packagecode")
    private String packageCode;
    @Expose
    @SerializedName("packagename")
    private String packageName;
    @Expose
    @SerializedName("packagetype")
    private String packageType;
    @Expose
    @SerializedName("packagedays")
    private String packageDays;
    /**
     * amount is the figure the adapter subtracts discounts from and charges, while price is only
     * displayed by SubscriptionView.bind.
     */
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("singledescription")
    private String singleDescription;
    @Expose
    @SerializedName("terms")
    private String terms;
    /**
     * Read from the "paymethod" key. The adapter takes element 0 for the single-method path and
     * for the discount, so it expects at least one entry.
     */
    @Expose
    @SerializedName("paymethod")
    private List<PaymentMethod> paymentMethods;

    public String getPackageCode() {
        return packageCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackageType() {
        return packageType;
    }

    public String getPackageDays() {
        return packageDays;
    }

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

}

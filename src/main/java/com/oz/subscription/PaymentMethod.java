/*
 * Gson fills each field from the JSON key named in SerializedName, always as a string; a key
 * missing from the JSON leaves its field null.
 */
package com.oz.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one way to pay for a package, from the package's "paymethod" list.
 */
public class PaymentMethod {

    /**
     * "esewa", "melderel" or "cod", compared case-insensitively.
     */
    @SerializedName("method")
    @Expose
    private String method;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Integer text, subtracted from the package amount.
     */
    @SerializedName("discount")
    @Expose
    private String discount;

    @SerializedName("productid")
    @Expose
    private String productId;

    @SerializedName("note")
    @Expose
    private String note;

    public String getMethod() {
        return method;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the raw text, which must be parsed as an integer before subtracting; a null or
     * non-numeric value makes Integer.parseInt throw.
     */
    public String getDiscount() {
        return discount;
    }

    public String getProductId() {
        return productId;
    }

    public String getNote() {
        return note;
    }
}

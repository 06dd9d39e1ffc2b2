/*
 * Carries one institute's details, filled by Gson from the keys named in each SerializedName and
 * read back through plain getters. There are no setters, so an instance stays as parsed.
 */
package com.oz.callback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one institute. Serializable because it is passed to BookNowActivity as the
 * "instituteObject" extra.
 */
public class Institute implements Serializable {

    /**
     * Every field is a String, which is Serializable; a field of a non-Serializable type would
     * make writing the extra fail with NotSerializableException.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("contact")
    @Expose
    private String contact;
    /**
     * Without a scheme; the screen prefixes "http://".
     */
    @SerializedName("website")
    @Expose
    private String website;
    /**
     * Seats, time, fee and offer are kept as text, just as received, and nothing here parses or
     * checks their format.
     */
    @SerializedName("seats")
    @Expose
    private String seats;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("fee")
    @Expose
    private String fee;
    @SerializedName("offer")
    @Expose
    private String offer;
    @SerializedName("image")
    @Expose
    private String imageUrl;
    /**
     * Integer text, charged as the booking amount.
     */
    @SerializedName("bookingprice")
    @Expose
    private String bookingPrice;
    @SerializedName("productname")
    @Expose
    private String productName;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getAddress() { return address; }
    public String getContact() { return contact; }
    public String getWebsite() { return website; }
    public String getSeats() { return seats; }
    public String getTime() { return time; }
    public String getFee() { return fee; }
    public String getOffer() { return offer; }
    public String getImageUrl() { return imageUrl; }
    /**
     * Returns the raw text; turning it into a number is left to the caller, which has to handle
     * null or non-numeric text itself.
     */
    public String getBookingPrice() { return bookingPrice; }
    public String getProductName() { return productName; }
}

/*
 * Gson fills each field from the JSON key named in SerializedName. Every part of a card is a
 * string, and a key missing from the JSON leaves its field null.
 */
package com.oz.taketest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one summary card of the test report (the "report" list).
 */
public class ReportSummary {

    @SerializedName("header")
    @Expose
    private String header;

    /**
     * value and subvalue are text even when they hold numbers, so any arithmetic on them needs
     * parsing first.
     */
    @SerializedName("value")
    @Expose
    private String value;

    @SerializedName("subvalue")
    @Expose
    private String subvalue;

    @SerializedName("footer")
    @Expose
    private String footer;

    /**
     * Picks the card's highlight.
     */
    @SerializedName("type")
    @Expose
    private String type;

    public String getHeader() {
        return header;
    }

    public String getValue() {
        return value;
    }

    public String getSubvalue() {
        return subvalue;
    }

    public String getFooter() {
        return footer;
    }

    public String getType() {
        return type;
    }
}

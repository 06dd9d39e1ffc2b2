/*
 * Gson fills each field from the JSON key named in SerializedName. Every value, counts and time
 * included, is a string, and a key missing from the JSON leaves its field null.
 */
package com.oz.taketest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one test in the test list (the "history" list): an upcoming test or a result.
 */
public class TestListItem {

    /**
     * Sent back to set up the test.
     */
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("subject")
    @Expose
    private String subject;

    /**
     * Kept as received; no unit or format is fixed here.
     */
    @SerializedName("timetaken")
    @Expose
    private String timeTaken;

    /**
     * correct, attempted and total are counts held as text, so they need parsing before
     * arithmetic, and a missing count is null rather than 0.
     */
    @SerializedName("correct")
    @Expose
    private String correct;

    @SerializedName("attempted")
    @Expose
    private String attempted;

    @SerializedName("total")
    @Expose
    private String total;

    /**
     * "upcoming" for a test that can be started; anything else is a taken test.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getTimeTaken() {
        return timeTaken;
    }

    public String getCorrect() {
        return correct;
    }

    public String getAttempted() {
        return attempted;
    }

    public String getTotal() {
        return total;
    }

    public String getStatus() {
        return status;
    }
}

/*
 * Gson model for a report response: the "report" JSON array fills reports and the "history" array
 * fills history, each read through a plain getter.
 */
package com.oz.taketest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportResponse {

    @SerializedName("report")
    @Expose
    private List<ReportSummary> reports;
    @SerializedName("history")
    @Expose
    private List<TestListItem> history = null;


    public List<ReportSummary> getReports() {
        return reports;
    }

    public List<TestListItem> getHistory() {
        return history;
    }
}

/*
 * Holds one grid row: a type string that picks the view, plus the single payload that type needs.
 * Each constructor fills only its own fields and leaves the rest null. As the activity uses them,
 * "user" rows carry a title and subtitle, "title" rows a title, "report" rows a ReportSummary and
 * "list" rows a TestListItem. Readers should ask only for the field that matches the type.
 */
package com.oz.taketest;

import com.oz.taketest.model.ReportSummary;
import com.oz.taketest.model.TestListItem;

public class TakeTestItem {
    ReportSummary reportItem;
    TestListItem listItem;
    String type;
    String title;
    String subtitle;

    public TakeTestItem(String type, String title, String subtitle) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
    }

    public TakeTestItem(String type, String title) {
        this.type = type;
        this.title = title;
    }

    public TakeTestItem(String type, ReportSummary reportItem) {
        this.type = type;
        this.reportItem = reportItem;
    }

    public TakeTestItem(String type, TestListItem listItem) {
        this.type = type;
        this.listItem = listItem;
    }

    public ReportSummary getReport() {
        return reportItem;
    }

    public TestListItem getListItem() {
        return listItem;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}

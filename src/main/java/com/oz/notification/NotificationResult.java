/*
 * Pairs a label with either an ad item or a notification payload. Each constructor sets only one
 * of the two, so the other getter returns null and callers must check which one is present.
 */
package com.oz.notification;

import com.oz.base.baseutils.retrofit.AdItem;

public class NotificationResult {

    String label;
    NotificationPayload notification;
    AdItem response;

    public NotificationResult(String label, AdItem response) {
        this.label = label;
        this.response = response;
    }

    public NotificationResult(String label, NotificationPayload notification) {
        this.label = label;
        this.notification = notification;
    }

    public String getLabel() {
        return label;
    }

    public NotificationPayload getNotification() {
        return notification;
    }

    public AdItem getResponse() {
        return response;
    }
}

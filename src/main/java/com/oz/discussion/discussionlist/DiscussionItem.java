/*
 * Holds one list row: a type string plus either a question or an ad. Which field is set depends on
 * the constructor used, the other stays null, and the adapter reads the type to decide which one
 * to show.
 */
package com.oz.discussion.discussionlist;

import com.oz.base.baseutils.retrofit.AdItem;

public class DiscussionItem {
    String type;
    DiscussionQuestion question;
    AdItem ad;

    public DiscussionItem(){

    }

    public DiscussionItem(String type, AdItem ad) {
        this.type = type;
        this.ad = ad;
    }

    public DiscussionItem(String type, DiscussionQuestion question) {
        this.type = type;
        this.question = question;
    }

    public String getType() {
        return type;
    }

    public DiscussionQuestion getQuestion() {
        return question;
    }

    public AdItem getAd() {
        return ad;
    }
}

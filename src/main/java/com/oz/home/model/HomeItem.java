/*
 * Holds the data for one row of the home list. Each row pairs a key string with one kind of
 * payload: a subject, a card, a section, a prompt text, a list of ads, or a list of nested items.
 * Each constructor fills the key and one payload and leaves the other payload fields null, so
 * readers must use the getter that matches how the item was built. The ad, discussion, subtitle
 * and description can be added later through setters that return the same item, so calls can be
 * chained.
 */
package com.oz.home.model;

import com.oz.base.baseutils.retrofit.AdItem;
import com.oz.database.tables.CourseSubject;
import com.oz.discussion.discussionlist.DiscussionItem;

import java.util.List;

public class HomeItem {
    /**
     * Read back through getKey. Every constructor sets it.
     */
    String key;
    CourseSubject topic;
    CardData cardData;
    HomeSection section;
    String prompt;
    List<HomeItem> subItems;
    List<AdItem> advertisements;
    AdItem advertisement;
    DiscussionItem discussion;
    String subtitle;
    String description;

    public HomeItem(String key) {
        this.key = key;
    }

    /**
     * The subject payload here is what SubjectAdapter reads through getTopic.
     */
    public HomeItem(String key, CourseSubject item) {
        this.key = key;
        this.topic = item;
    }

    public HomeItem(String key, CardData item) {
        this.key = key;
        this.cardData = item;
    }

    public HomeItem(String key, HomeSection item) {
        this.key = key;
        this.section = item;
    }

    /**
     * The text becomes the prompt, returned by getPrompt.
     */
    public HomeItem(String key, String text) {
        this.key = key;
        this.prompt = text;
    }

    public HomeItem(String key, List<AdItem> items) {
        this.key = key;
        this.advertisements = items;
    }

    /**
     * Builds an item that holds nested HomeItems, returned by getSubItems.
     */
    public HomeItem(String key, List<HomeItem> items, String title) {
        this.key = key;
        this.subItems = items;
    }

    /**
     * Returns this item so the call can be chained onto a constructor.
     */
    public HomeItem setAdvertisement(AdItem advertisement) {
        this.advertisement = advertisement;
        return this;
    }

    public HomeItem setDiscussion(DiscussionItem data) {
        this.discussion = data;
        return this;
    }

    public HomeItem setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public HomeItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getDescription() {
        return description;
    }


    public DiscussionItem getDiscussion() {
        return discussion;
    }

    public List<HomeItem> getSubItems() {
        return subItems;
    }

    public List<AdItem> getAdvertisements() {
        return advertisements;
    }

    public AdItem getAdvertisement() {
        return advertisement;
    }

    public String getPrompt() {
        return prompt;
    }

    public CardData getCardData() {
        return cardData;
    }

    public HomeSection getSection() {
        return section;
    }

    public String getKey() {
        return key;
    }

    public CourseSubject getTopic() {
        return topic;
    }
}

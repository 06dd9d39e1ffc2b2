/*
 * Groups a title with a list of Video cards for one section of the home screen.
 */
package com.oz.home.model;

import com.oz.database.tables.Video;

import java.util.ArrayList;

public class HomeSection {
    String title;
    /**
     * Starts as an empty list, so the title-only constructor never leaves cards null.
     */
    ArrayList<Video> cards = new ArrayList<>();

    public HomeSection(String title) {
        this.title = title;
    }

    /**
     * Replaces the default list with the one passed in, keeping the same reference.
     */
    public HomeSection(String title, ArrayList<Video> cards) {
        this.title = title;
        this.cards = cards;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<Video> getCards() {
        return cards;
    }
}

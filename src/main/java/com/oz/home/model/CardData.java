/*
 * Holds the text and resource ids of one card in one of two shapes. The six-argument constructor
 * sets title, description, tint and icon and leaves topic null. The three-argument one sets only
 * type, menuTitle and topic, leaving the other strings null and both ints 0.
 */
package com.oz.home.model;

/**
 * One menu card of the home and subject screens. tint and menuIcon are resource ids (a colour
 * and a drawable), not values.
 */
public class CardData {

    String type;
    String menuTitle;
    String title;
    String menuDescription;
    /**
     * This is 0 after the three-argument constructor, which is never a valid resource id, so only
     * six-argument cards have a tint or icon to show.
     */
    int tint;
    int menuIcon;
    String topic;

    public CardData(String type, String menuTitle, String title, String menuDescription, int tint, int menuIcon) {
        this.type = type;
        this.menuTitle = menuTitle;
        this.title = title;
        this.menuDescription = menuDescription;
        this.tint = tint;
        this.menuIcon = menuIcon;
    }

    /**
     * Grid cell of the subject screen; topic is the text it shows.
     */
    public CardData(String type, String menuTitle, String topic) {
        this.type = type;
        this.menuTitle = menuTitle;
        this.topic = topic;
    }

    public String getType() {
        return type;
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getMenuDescription() {
        return menuDescription;
    }

    public int getTint() {
        return tint;
    }

    public int getMenuIcon() {
        return menuIcon;
    }

    public String getTopic() {
        return topic;
    }
}

/*
 * Holds the display title for one tab of the subject feature tab strip.
 */
package com.oz.subjectfeatures;

public class FeatureTab {

    String title;

    public FeatureTab(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}

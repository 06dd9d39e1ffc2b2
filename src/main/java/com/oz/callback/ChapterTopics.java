/*
 * Gson model for a response holding chapter and topic lists. Each list stays null when its key is
 * missing, so callers must check for null before iterating.
 */
package com.oz.callback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oz.database.tables.Chapter;
import com.oz.database.tables.Topic;

import java.util.List;

public class ChapterTopics {

    @SerializedName("chapters")
    @Expose
    private List<Chapter> chapters = null;
    @SerializedName("topics")
    @Expose
    private List<Topic> topics = null;

    public List<Chapter> getChapters() {
        return chapters;
    }

    public List<Topic> getTopics() {
        return topics;
    }

}

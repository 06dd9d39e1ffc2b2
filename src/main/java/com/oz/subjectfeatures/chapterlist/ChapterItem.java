/*
 * One row of the chapter list: a type string plus either a Chapter or a Topic. Whichever
 * constructor was not used leaves the other field null.
 */
package com.oz.subjectfeatures.chapterlist;

import com.oz.database.tables.Chapter;
import com.oz.database.tables.Topic;

public class ChapterItem {

    /**
     * The adapter treats exactly "chapter" as a chapter row and any other value as a topic row.
     */
    String type;
    Chapter chapter;
    Topic topic;

    public ChapterItem(String type, Chapter chapter) {
        this.type = type;
        this.chapter = chapter;
    }


    public ChapterItem(String type, Topic topic) {
        this.type = type;
        this.topic = topic;
    }

    public String getType() {
        return type;
    }

    public Chapter getChapter() {
        return chapter;
    }

    public Topic getTopic() {
        return topic;
    }
}

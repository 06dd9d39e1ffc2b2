/*
 * One row of the video lists: a type tag ("video", "ad" or "loading", as the adapter and
 * activities use them) plus either a video or an ad, with the other left null.
 */
package com.oz.video;

import com.oz.base.baseutils.retrofit.AdItem;
import com.oz.database.tables.Video;

public class VideoItem {

    String type;
    Video video;
    AdItem ad;

    public VideoItem(String type) {
        this.type = type;
    }

    public VideoItem(String type, AdItem ad) {
        this.type = type;
        this.ad = ad;
    }

    public VideoItem(String type, Video video) {
        this.type = type;
        this.video = video;
    }

    public String getType() {
        return type;
    }

    public Video getVideo() {
        return video;
    }

    public AdItem getAd() {
        return ad;
    }
}

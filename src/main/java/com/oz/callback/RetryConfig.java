/*
 * Gson model for two retry timings read from "startdelaymins" and "repeatmins". Both are boxed
 * Integers and are null when their key is missing.
 */
package com.oz.callback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetryConfig {
    @SerializedName("startdelaymins")
    @Expose
    private Integer startDelayMins;
    @SerializedName("repeatmins")
    @Expose
    private Integer repeatMins;

    public Integer getRepeatMins() {
        return repeatMins;
    }

    public Integer getStartDelayMins() {
        return startDelayMins;
    }
}

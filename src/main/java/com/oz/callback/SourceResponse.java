/*
 * Gson model wrapping a single "source" string, which is null when the key is absent.
 */
package com.oz.callback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SourceResponse {
    @SerializedName("source")
    @Expose
    private String source;

    public String getSource() {
        return source;
    }
}

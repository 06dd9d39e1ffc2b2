/*
 * Generic envelope for replies whose "response" key holds a JSON array, parsed by Gson next to a
 * message and an optional extraparams block; a JSON object under that key fails to parse.
 */
package com.oz.base.baseutils.retrofit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListResponse<T> {

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("response")
    @Expose
    private List<T> response;

    @SerializedName("extraparams")
    @Expose
    private ExtraParams extraParams;

    public String getMessage() {
        return message;
    }

    public List<T> getResponse() {
        return response;
    }

    public ExtraParams getExtraParams() {
        return extraParams;
    }

}

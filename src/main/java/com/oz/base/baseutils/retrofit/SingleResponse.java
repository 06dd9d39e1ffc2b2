/*
 * Generic envelope for replies whose "response" key holds one value of type T, with the same
 * message and extraparams keys as ListResponse.
 */
package com.oz.base.baseutils.retrofit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SingleResponse<T> {

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("response")
    @Expose
    private T response;

    @SerializedName("extraparams")
    @Expose
    private ExtraParams extraParams;

    public String getMessage() {
        return message;
    }

    public T getResponse() {
        return response;
    }

    public ExtraParams getExtraParams() {
        return extraParams;
    }

}

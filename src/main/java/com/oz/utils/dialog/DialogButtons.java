package com.oz.utils.dialog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Button settings filled in by Gson. ok and cancel are boxed and stay null when their key is
 * absent; their getters read a missing key as false.
 */
public class DialogButtons {

    @SerializedName("ok")
    @Expose
    private Boolean ok;
    @SerializedName("cancel")
    @Expose
    private Boolean cancel;
    @SerializedName("buttontext")
    @Expose
    private String buttonText;
    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("url")
    @Expose
    private String url;

    public Boolean getOk() {
        return Boolean.TRUE.equals(ok);
    }

    public Boolean getCancel() {
        return Boolean.TRUE.equals(cancel);
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getAction() {
        return action;
    }

    public String getUrl() {
        return url;
    }

}

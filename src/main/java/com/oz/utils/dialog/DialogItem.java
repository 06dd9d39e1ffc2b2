/*
 * Gson model for one dialog in a sequence: type picks which dialog DialogSequencer builds, and
 * dialogId is sent back with the user's answer. Absent keys leave fields null; the sequencer
 * replaces null buttons with defaults and reads options only for radio and checkbox types.
 */
package com.oz.utils.dialog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DialogItem {

    @SerializedName("dialogid")
    @Expose
    private String dialogId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("buttons")
    @Expose
    private DialogButtons buttons;
    @SerializedName("options")
    @Expose
    private List<DialogOption> options = null;

    public String getDialogId() {
        return dialogId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }


    public DialogButtons getButtons() {
        return buttons;
    }

    public List<DialogOption> getOptions() {
        return options;
    }
}

/*
 * One selectable choice: label is shown, and value must parse as an integer because it serves as
 * view id and answer.
 */
package com.oz.utils.dialog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DialogOption {

    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("value")
    @Expose
    private String value;

    public String getLabel() {
        return label;
    }

    public Integer getValue() {
        return Integer.parseInt(value);
    }

}

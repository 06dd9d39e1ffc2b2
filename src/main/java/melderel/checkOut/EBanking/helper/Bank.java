/*
 * Gson fills the four strings from the JSON keys of the same names; BankListAdapter copies all
 * four into the map it emits when this bank is tapped.
 */
package melderel.checkOut.EBanking.helper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One bank of the e-banking list; its four fields are the keys of a bank selection.
 */
public class Bank {

    @SerializedName("idx")
    @Expose
    private String idx;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("logo")
    @Expose
    private String logo;

    @SerializedName("icon")
    @Expose
    private String icon;

    public String getIdx() {
        return idx;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getIcon() {
        return icon;
    }
}

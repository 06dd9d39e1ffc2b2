/*
 * Holds one college as Gson reads it from the API's JSON. Each field takes the key named in its
 * annotation, and the class has only getters, so values come solely from deserialization.
 */
package com.oz.collegelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class College {

    @SerializedName ( "name" )
    @Expose
    private String name;
    @SerializedName ( "address" )
    @Expose
    private String address;
    @SerializedName ( "image" )
    @Expose
    private String image;
    @SerializedName ( "phoneno" )
    @Expose
    private String  phone;
    @SerializedName ( "website" )
    @Expose
    private String  website;
    @SerializedName ( "location" )
    @Expose
    private String  location;
    @SerializedName ( "price" )
    @Expose
    private String  price;
    /**
     * Stays false when the key is absent, since Gson leaves the primitive at its default.
     */
    @SerializedName ( "isfeatured" )
    @Expose
    private boolean featured;
    @SerializedName ( "type" )
    @Expose
    private String  type;
    @SerializedName ( "shift" )
    @Expose
    private String  shift;
    /**
     * Null when the JSON has no quota key; the row view checks for null before tinting the quota
     * icon or opening the dialog.
     */
    @SerializedName ( "quota" )
    @Expose
    private List <CollegeQuota> quota = null;


    public String getName() { return name; }
    public String getAddress() { return address; }
    public String getImage() { return image; }
    public String getPhone() { return phone; }
    public String getWebsite() { return website; }
    public String getLocation() { return location; }
    public List <CollegeQuota> getQuota() { return quota; }
    public String getPrice() { return price; }
    public boolean isFeatured() { return featured; }
    public String getType() { return type; }
    public String getShift() { return shift; }


}

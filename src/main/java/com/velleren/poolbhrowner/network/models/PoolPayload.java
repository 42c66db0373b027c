/*
 * Describes one pool as Gson reads it: id, name, a first image and a list of calendar entries. It
 * also has property_name and type, which carry no annotation and so take their field names as JSON
 * keys. It does not implement Serializable.
 */
package com.velleren.poolbhrowner.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PoolPayload {
    /**
     * Calendar here is this package's type, not java.util.Calendar, since only java.util.List is
     * imported.
     */
    @SerializedName("calendar")
    private List<Calendar> mCalendar;
    @SerializedName("firstImage")
    private FirstImage mFirstImage;
    @SerializedName("id")
    private String mId;
    @SerializedName("name")
    private String mName;
    private String property_name;
    private String type;

    public String getProperty_name() {
        return property_name;
    }

    public void setProperty_name(String property_name) {
        this.property_name = property_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Calendar> getCalendar() {
        return mCalendar;
    }

    public void setCalendar(List<Calendar> calendar) {
        mCalendar = calendar;
    }

    public FirstImage getFirstImage() {
        return mFirstImage;
    }

    public void setFirstImage(FirstImage firstImage) {
        mFirstImage = firstImage;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

}

/*
 * Holds one section entry read by Gson, with all six values as strings that stay null when their
 * key is absent.
 */
package com.velleren.poolbhrowner.network.models;

import com.google.gson.annotations.SerializedName;

public class Section {

    @SerializedName("section_description")
    private String mSectionDescription;
    @SerializedName("section_icon")
    private String mSectionIcon;
    @SerializedName("id")
    private String mSectionId;
    @SerializedName("image")
    private String mSectionImage;
    /**
     * Keywords arrive as a single string, and nothing here splits them into separate terms.
     */
    @SerializedName("section_keywords")
    private String mSectionKeywords;
    @SerializedName("name")
    private String mSectionName;

    public String getSectionDescription() {
        return mSectionDescription;
    }

    public void setSectionDescription(String section_description) {
        mSectionDescription = section_description;
    }

    public String getSectionIcon() {
        return mSectionIcon;
    }

    public void setSectionIcon(String section_icon) {
        mSectionIcon = section_icon;
    }

    public String getSectionId() {
        return mSectionId;
    }

    public void setSectionId(String id) {
        mSectionId = id;
    }

    public String getSectionImage() {
        return mSectionImage;
    }

    public void setSectionImage(String image) {
        mSectionImage = image;
    }

    public String getSectionKeywords() {
        return mSectionKeywords;
    }

    public void setSectionKeywords(String section_keywords) {
        mSectionKeywords = section_keywords;
    }

    public String getSectionName() {
        return mSectionName;
    }

    public void setSectionName(String name) {
        mSectionName = name;
    }

}

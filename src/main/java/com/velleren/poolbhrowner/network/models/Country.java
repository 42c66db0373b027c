package com.velleren.poolbhrowner.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * One country of the login spinner. length is the phone number length as text ("8" or "9").
 */
public class Country {

    @SerializedName("id")
    private String mId;
    @SerializedName("code")
    private String mCode;
    /**
     * The length stays text as sent, so it must be parsed before it is compared with a typed
     * number's length.
     */
    @SerializedName("length")
    private String mLength;
    @SerializedName("image")
    private String mImage;

    public String getId() {
        return mId;
    }

    public String getCode() {
        return mCode;
    }

    public String getLength() {
        return mLength;
    }

    public String getImage() {
        return mImage;
    }
}

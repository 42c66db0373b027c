/*
 * Holds one rating entry read by Gson: the comment, date-time and score as strings, plus the
 * user's id and name as untyped values.
 */
package com.velleren.poolbhrowner.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemsRating implements Serializable {

    @SerializedName("rating_comment")
    private String mRatingComment;
    @SerializedName("rating_datetime")
    private String mRatingDatetime;
    @SerializedName("rating_number")
    private String mRatingNumber;
    /**
     * Typed Object, so Gson fills it with whatever the JSON holds: a String for text, a Double for
     * any number (an id of 5 arrives as 5.0), a map for an object, or null. Callers must check the
     * runtime type before casting, and mUserName below works the same way.
     */
    @SerializedName("user_id")
    private Object mUserId;
    @SerializedName("user_name")
    private Object mUserName;

    public String getRatingComment() {
        return mRatingComment;
    }

    public void setRatingComment(String ratingComment) {
        mRatingComment = ratingComment;
    }

    public String getRatingDatetime() {
        return mRatingDatetime;
    }

    public void setRatingDatetime(String ratingDatetime) {
        mRatingDatetime = ratingDatetime;
    }

    public String getRatingNumber() {
        return mRatingNumber;
    }

    public void setRatingNumber(String ratingNumber) {
        mRatingNumber = ratingNumber;
    }

    public Object getUserId() {
        return mUserId;
    }

    public void setUserId(Object userId) {
        mUserId = userId;
    }

    public Object getUserName() {
        return mUserName;
    }

    public void setUserName(Object userName) {
        mUserName = userName;
    }

}

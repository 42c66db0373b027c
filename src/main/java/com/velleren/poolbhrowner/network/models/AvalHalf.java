/*
 * Gson model for one entry with a date string and a lock string, read from the JSON keys date and
 * lock.
 */
package com.velleren.poolbhrowner.network.models;

import com.google.gson.annotations.SerializedName;

public class AvalHalf {
    @SerializedName("date")
    private String mDate;
    @SerializedName("lock")
    private String mLock;

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public String getLock() {
        return mLock;
    }

    public void setLock(String lock) {
        mLock = lock;
    }
}

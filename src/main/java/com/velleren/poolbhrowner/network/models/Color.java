/*
 * Gson model with the same JSON keys as AvalHalf, date and lock, except that lock is read here as
 * a Long number rather than text.
 */
package com.velleren.poolbhrowner.network.models;

import com.google.gson.annotations.SerializedName;

public class Color {
    @SerializedName("date")
    private String mDate;
    @SerializedName("lock")
    private Long mLock;

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public Long getLock() {
        return mLock;
    }

    public void setLock(Long lock) {
        mLock = lock;
    }
}
